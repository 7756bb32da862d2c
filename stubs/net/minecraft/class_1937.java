// Stand-in for Minecraft's Level.
package net.minecraft;

public class class_1937
{
	public class_2680 method_8320(class_2338 pos)
	{
		return new class_2680();
	}
}
