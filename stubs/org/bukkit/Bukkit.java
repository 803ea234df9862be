// Stand-in for the Minecraft server API: the server's state, reached through static calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	/** Online players by name, in the order they joined. */
	public static final Map<String, Player> players = new LinkedHashMap<String, Player>();
	public static final Map<String, World> worlds = new HashMap<String, World>();
	/** Permission nodes with their default from plugin.yml: "true" or "op". */
	public static final Map<String, String> permissions = new HashMap<String, String>();

	private static final PluginManager pluginManager = new PluginManager();
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();

	static {
		worlds.put("world", new World("world"));
	}

	private Bukkit() {}

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(players.values());
	}

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static OfflinePlayer getOfflinePlayer(final String name) {
		return () -> name;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public static void broadcastMessage(String message) {
		System.out.println("[Broadcast] " + ChatColor.stripColor(message));
		for (Player p : getOnlinePlayers()) p.sendMessage(message);
	}
}
