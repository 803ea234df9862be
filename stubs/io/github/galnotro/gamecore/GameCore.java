// Stand-in for the GameCore plug-in, which starts and ends games: only what LaserWars uses.
package io.github.galnotro.gamecore;

import io.github.galnotro.gamecore.events.GameEndEvent;
import io.github.galnotro.gamecore.events.GameStartEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class GameCore implements Listener {

	public static boolean gameStarted;

	public enum StopReason {
		GAME_END
	}

	public static void startGame() {
		gameStarted = true;
		Bukkit.getPluginManager().callEvent(new GameStartEvent());
	}

	@EventHandler
	public void onEnd(GameEndEvent e) {
		System.out.println("[GameCore] " + e.getReason() + ": winners " + names(e.getWinners()) + ", losers " + names(e.getLosers()));
		gameStarted = false;
	}

	private static List<String> names(List<Player> players) {
		List<String> names = new ArrayList<String>();
		for (Player p : players) names.add(p == null ? "(offline)" : p.getName());
		return names;
	}
}
