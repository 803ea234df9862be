// Stand-in for the Minecraft server API: a display name and slot, and a score per row name.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;

public class Objective {

	private String displayName = "";
	private DisplaySlot slot;
	private final Map<String, Score> scores = new LinkedHashMap<String, Score>();

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public DisplaySlot getDisplaySlot() {
		return slot;
	}

	public Score getScore(OfflinePlayer row) {
		if (!scores.containsKey(row.getName())) scores.put(row.getName(), new Score());
		return scores.get(row.getName());
	}

	/** The title and each row with its score, as the sidebar shows them. */
	@Override
	public String toString() {
		return ChatColor.stripColor(displayName + " " + scores);
	}
}
