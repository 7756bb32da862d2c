// Stand-in for Minecraft's server, as the example.
package net.minecraft.server;

import net.minecraft.*;

public class Main
{
	public static void main(String[] args)
	{
		class_1496 horse = new class_1496();
		horse.yaw = 90;
		for(int i = 1; i <= 3; i++)
		{
			class_1657 player = new class_1657();
			horse.method_5992(player, class_1268.field_5808);
			System.out.println("Player " + i + ":");
			// If the player was not seated, only the header line is printed.
			horse.method_5865(player, (rider, x, y, z) -> System.out.println(x + " " + y + " " + z));
		}
	}
}
