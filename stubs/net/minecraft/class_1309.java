// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297
{
	public final Map<class_1294, class_1293> effects = new HashMap<>();
	public boolean discardFriction;

	public void method_6091(class_243 input)
	{
		motion = method_26318(input, 0.6F);
	}

	/**
	 * friction is ignored and input is added to motion as is, unlike Minecraft, which also moves
	 * the entity.
	 */
	protected class_243 method_26318(class_243 input, float friction)
	{
		return motion.method_1031(input.field_1352, input.field_1351, input.field_1350);
	}

	public boolean method_6059(class_1294 effect)
	{
		return effects.containsKey(effect);
	}

	public class_1293 method_6112(class_1294 effect)
	{
		return effects.get(effect);
	}

	public boolean method_35053()
	{
		return discardFriction;
	}

	public void method_29242(boolean flying)
	{
	}
}
