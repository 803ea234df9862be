/*
 * Fires one gib of blue player g by red player s in a started game and checks each effect: blue
 * lives drop from 10 to 9, g is sent back to the blue spawn, both get a chat line, g hears a hurt
 * sound, s hears a wood-place sound, and the sidebar shows the lives.
 */
package io.github.galnotro.laserwars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.github.galnotro.laserwars.events.PlayerGibEvent;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.Test;

public class GibTest extends ServerTest {

	@Test
	public void gibCostsALifeAndSendsGibbedToSpawn() {
		// g is moved away first so that the return to the spawn at 0 75 0 can be seen.
		run("join s", "join g", "s /team red", "g /team blue", "start", "move g 3 64 3");
		Bukkit.getPluginManager().callEvent(new PlayerGibEvent(player("s"), player("g")));
		assertEquals(9, LaserWars.getLW().getLives(LaserWars.Team.BLUE));
		assertEquals("world 0.00 75.00 0.00", player("g").getLocation().toString());
		assertTrue(messages("g").endsWith("on team: BLUE, Gibbed by s]"));
		assertTrue(messages("s").endsWith("on team: RED, Gibbed g]"));
		assertEquals(Sound.ENTITY_GENERIC_HURT, player("g").sounds.get(0));
		assertEquals(Sound.BLOCK_WOOD_PLACE, player("s").sounds.get(0));
		assertEquals("LIVES {RED=10, BLUE=9}", player("s").getScoreboard().getObjective(DisplaySlot.SIDEBAR).toString());
	}
}
