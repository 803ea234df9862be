/*
 * Starts a game with one red player and three players without a team. It checks how the three are
 * placed and equipped: a display name coloured by team, membership of the red scoreboard team, a
 * teleport to the team spawn, one iron hoe in hand, and a lives sidebar at 10 each.
 */
package io.github.galnotro.laserwars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.Test;

public class StartTest extends ServerTest {

	@Test
	public void playersWithoutTeamJoinSmallerSideAndAreEquipped() {
		// r is red; x joins the smaller side, blue, y blue on a tie, z the smaller side, red.
		run("join r", "r /team red", "join x", "join y", "join z", "move z 9 64 9", "start");
		assertEquals("[You are on team: BLUE]", messages("y"));
		assertEquals(ChatColor.BLUE + "x", player("x").getDisplayName());
		assertEquals(ChatColor.RED + "z", player("z").getDisplayName());
		assertTrue(ScoreboardManager.getManager().red.hasPlayer(player("z")));
		// z was moved to 9 64 9 before start, so this position shows the teleport to the spawn.
		assertEquals("world 0.00 75.00 0.00", player("z").getLocation().toString());
		assertEquals(1, player("z").getInventory().items.size());
		assertEquals(Material.IRON_HOE, player("z").getItemInHand().getType());
		assertEquals("LIVES {RED=10, BLUE=10}", player("r").getScoreboard().getObjective(DisplaySlot.SIDEBAR).toString());
	}
}
