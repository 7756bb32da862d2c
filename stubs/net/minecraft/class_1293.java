// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft;

public class class_1293
{
	public int amplifier;

	public int method_5578()
	{
		return amplifier;
	}
}
