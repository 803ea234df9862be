/*
 * Plays a game to its end with ten gib events against the only blue player. It checks the result
 * both in chat and in the GameEndEvent that reaches a listener: the reason, the winner and loser
 * lists, the cleared gameStarted flag, and that both players are left flying with empty
 * inventories. The test class is its own listener and keeps the last GameEndEvent in a static
 * field.
 */
package io.github.galnotro.laserwars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.galnotro.gamecore.GameCore;
import io.github.galnotro.gamecore.events.GameEndEvent;
import io.github.galnotro.laserwars.events.PlayerGibEvent;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.Test;

public class EndTest extends ServerTest implements Listener {

	/**
	 * Static, because a fresh EndTest instance is registered as the listener and the test instance
	 * reads the event through the class.
	 */
	static GameEndEvent ended;

	@EventHandler
	public void onEnd(GameEndEvent e) {
		ended = e;
	}

	@Test
	public void teamOutOfLivesLosesAndGameCoreIsTold() {
		Bukkit.getPluginManager().registerEvents(new EndTest(), null);
		// gone joins red and quits before start, so the winners list must hold only w and not the
		// player who left.
		run("join w", "join l", "join gone", "w /team red", "l /team blue", "gone /team red", "quit gone", "start");
		// Ten gibs use up the 10 lives a team starts with, which GibTest sees drop from 10 to 9
		// after one gib.
		for (int i = 0; i < 10; i++) Bukkit.getPluginManager().callEvent(new PlayerGibEvent(player("w"), player("l")));
		assertTrue(messages("l").contains("The winning team is: RED"));
		assertEquals(GameCore.StopReason.GAME_END, ended.getReason());
		assertEquals(Arrays.asList(player("w")), ended.getWinners());
		assertEquals(Arrays.asList(player("l")), ended.getLosers());
		assertFalse(GameCore.gameStarted);
		assertTrue(player("w").isFlying() && player("l").isFlying());
		assertTrue(player("w").getInventory().items.isEmpty() && player("l").getInventory().items.isEmpty());
	}
}
