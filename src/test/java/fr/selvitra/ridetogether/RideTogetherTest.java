/*
 * Checks two-rider horse behaviour: a horse takes at most two riders, the second sits half a block
 * behind, using the horse tames it or seats the player behind, and a saddled horse with no rider
 * holds still.
 */
package fr.selvitra.ridetogether;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class RideTogetherTest
{
	/**
	 * JUnit Jupiter makes a new test instance for each test method, so every test starts with a
	 * fresh, riderless, untamed horse and player.
	 */
	class_1496 horse = new class_1496();
	class_1657 player = new class_1657();

	@Test
	void horseTakesTwoRiders()
	{
		assertTrue(new class_1657().method_5873(horse, false, false));
		assertTrue(player.method_5873(horse, false, false));
		assertFalse(new class_1657().method_5873(horse, false, false));
	}

	@Test
	void secondRiderSitsBehind()
	{
		new class_1657().method_5873(horse, false, false);
		player.method_5873(horse, false, false);
		double[] behind = {0};
		// A lambda cannot assign a local variable, so the z offset is stored in a one-element
		// array.
		horse.method_5865(player, (rider, x, y, z) -> behind[0] = z);
		assertEquals(-0.5, behind[0], 1e-6);
	}

	@Test
	void usingHorseTamesOrSeatsBehind()
	{
		player.creative = true;
		horse.method_5992(player, null);
		assertTrue(horse.method_6727());
		new class_1657().method_5873(horse, false, false);
		horse.method_5992(player, null);
		assertEquals(player, horse.method_5685().get(1));
	}

	@Test
	void saddledHorseStandsStillUntilRidden()
	{
		horse.saddled = true;
		horse.motion = new class_243(1, 0, 1);
		horse.method_6091(horse.motion);
		assertEquals(0, horse.motion.field_1352);
		assertEquals(-0.08 * 0.98, horse.motion.field_1351, 1e-6);
		player.method_5873(horse, false, false);
		horse.method_6091(new class_243(1, 0, 0));
		assertEquals(1, horse.motion.field_1352);
	}
}
