// Stand-in for Minecraft's MobEffects.
package net.minecraft;

public enum class_1294
{
	field_5906, field_5902
}
