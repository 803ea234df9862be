/*
 * Builds one shared scoreboard with red and blue teams that colour names, and a sidebar objective
 * showing each team's lives. setup must run before refreshScoreboard or broadcastScoreboard, since
 * both use the fields it fills. refresh copies the LaserWars lives into the two rows, and
 * broadcast shows the board to everyone online. StartManager adds players to the red and blue
 * teams directly.
 */
package io.github.galnotro.laserwars;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ScoreboardManager {
	
	//SINGLETON
	
	private ScoreboardManager() {}
	private static ScoreboardManager manager = new ScoreboardManager();
	public static ScoreboardManager getManager() {return manager;}
	
	//CLASS ITSELF
	
	Scoreboard scB;
	
	Team red;
	Team blue;
	
	Objective obj;
	
	Score redL;
	Score blueL;
	
	public void setup() {
		scB = Bukkit.getScoreboardManager().getNewScoreboard();
		
		red = scB.registerNewTeam("red");
		blue = scB.registerNewTeam("blue");
		
		red.setPrefix(ChatColor.RED.toString());
		blue.setPrefix(ChatColor.BLUE.toString());
		
		// With the "dummy" criterion, scores change only when code sets them.
		obj = scB.registerNewObjective("Lives", "dummy");
		obj.setDisplayName(ChatColor.BOLD.toString() + ChatColor.GOLD + "LIVES");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		// Each sidebar row is keyed by a coloured RED or BLUE label fetched as an offline player.
		redL = obj.getScore(Bukkit.getOfflinePlayer(ChatColor.RED + "RED"));
		blueL = obj.getScore(Bukkit.getOfflinePlayer(ChatColor.BLUE + "BLUE"));
		
	}
	
	public void refreshScoreboard() {
		
		// Scores are copied, not linked, so the board goes stale unless this runs after every
		// change in lives.
		redL.setScore(LaserWars.getLW().getLives(LaserWars.Team.RED));
		blueL.setScore(LaserWars.getLW().getLives(LaserWars.Team.BLUE));
		
		
	}
	
	/**
	 * Players who join after this call do not see the board unless it runs again.
	 */
	public void broadcastScoreboard() {
		for (Player oPl: Bukkit.getOnlinePlayers()) {
			oPl.setScoreboard(scB);
		}
	}
}
