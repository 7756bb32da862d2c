// Stand-in for Minecraft's AbstractHorse.
package net.minecraft;

public class class_1496 extends class_1309
{
	public boolean saddled;
	private boolean tamed;

	public class_1269 method_5992(class_1657 player, class_1268 hand)
	{
		if(!method_5782())
			method_6726(player);
		return class_1269.field_5812;
	}

	protected void method_6726(class_1657 player)
	{
		player.method_5873(this, false, true);
	}

	public boolean method_6727()
	{
		return tamed;
	}

	public void method_6752(class_1657 player)
	{
		// The player is ignored and no owner is recorded; only the flag is set.
		tamed = true;
	}

	public boolean method_66672()
	{
		return saddled;
	}
}
