// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.*;

public class class_1297
{
	public class_243 motion = class_243.field_1353;
	public float yaw;
	public boolean inWater, field_27857;
	private final List<class_1297> passengers = new ArrayList<>();

	public interface class_4738
	{
		void accept(class_1297 entity, double x, double y, double z);
	}

	public boolean method_5818(class_1297 passenger)
	{
		return passengers.isEmpty();
	}

	public void method_5865(class_1297 passenger, class_4738 moveFunction)
	{
		if(!passengers.contains(passenger))
			return;
		class_243 seat = method_52538(passenger);
		moveFunction.accept(passenger, seat.field_1352, seat.field_1351, seat.field_1350);
	}

	/**
	 * force and sendEvent are ignored, and a rider is added without leaving any vehicle it already
	 * rides, unlike Minecraft, which dismounts it first.
	 */
	public boolean method_5873(class_1297 vehicle, boolean force, boolean sendEvent)
	{
		if(!vehicle.method_5818(this))
			return false;
		vehicle.passengers.add(this);
		return true;
	}

	public List<class_1297> method_5685()
	{
		return passengers;
	}

	public boolean method_5782()
	{
		return !passengers.isEmpty();
	}

	public class_243 method_52538(class_1297 passenger)
	{
		return new class_243(0, 1, 0);
	}

	public class_243 method_55668(class_1297 vehicle)
	{
		return class_243.field_1353;
	}

	public float method_36454()
	{
		return yaw;
	}

	public boolean method_52535()
	{
		return inWater;
	}

	public double method_56989()
	{
		return 0.08D;
	}

	public class_243 method_18798()
	{
		return motion;
	}

	public void method_18800(double x, double y, double z)
	{
		motion = new class_243(x, y, z);
	}

	public class_2338 method_23314()
	{
		return new class_2338();
	}

	public class_1937 method_73183()
	{
		return new class_1937();
	}
}
