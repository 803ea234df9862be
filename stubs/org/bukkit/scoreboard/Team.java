// Stand-in for the Minecraft server API.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {

	private String prefix = "";
	private final Set<String> members = new HashSet<String>();

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * Bukkit also removes it from other teams.
	 */
	public void addPlayer(OfflinePlayer player) {
		members.add(player.getName());
	}

	public boolean hasPlayer(OfflinePlayer player) {
		return members.contains(player.getName());
	}
}
