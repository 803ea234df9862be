/*
 * Checks /setspawn: an operator's position is saved for the named team and read back after the
 * plug-in is enabled again, while the other team keeps the template spawn. The console, a
 * non-operator, a missing argument and an unknown team are all refused.
 */
package io.github.galnotro.laserwars;

import static org.junit.Assert.assertEquals;

import console.Console;

import org.junit.Test;

public class SpawnCommandTest extends ServerTest {

	@Test
	public void operatorPositionIsStoredAndUsedAfterEnable() throws Exception {
		// The team name Blue is given in mixed case. Yaw 90 and pitch 10 are set but do not appear
		// in the Location text.
		run("join admin", "op admin", "move admin 5.5 70 -3 90 10", "admin /setspawn Blue");
		assertEquals("[Successfully sat spawn of team BLUE]", messages("admin"));
		Console.start(plugins.getRoot());
		assertEquals("world 5.50 70.00 -3.00", LaserWars.getLW().getSpawn(LaserWars.Team.BLUE).toString());
		assertEquals("world 0.00 75.00 0.00", LaserWars.getLW().getSpawn(LaserWars.Team.RED).toString());
	}

	@Test
	public void refusedForConsoleNonOperatorAndWrongArguments() {
		assertEquals("[Only players are allowed to use this command.]", fromConsole("setspawn", "red"));
		// guest is refused before op, then gets the usage once for no argument and once for green.
		run("join guest", "guest /setspawn red", "op guest", "guest /setspawn", "guest /setspawn green");
		assertEquals("[You don't have permission to use this command., Usage: /setspawn [red/blue], Usage: /setspawn [red/blue]]",
				messages("guest"));
	}
}
