/*
 * Prepares a match when GameStartEvent arrives. Players without a team are balanced into RED or
 * BLUE. Every online player is then told their team, added to the matching scoreboard team, has
 * their name coloured, and is teleported to that team's spawn with only an iron hoe in the
 * inventory. setup must cache LaserWars before the event, and ScoreboardManager.setup must have
 * run, because its teams are used here.
 */
package io.github.galnotro.laserwars;

import io.github.galnotro.gamecore.events.GameStartEvent;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class StartManager implements Listener {

	/*
	 * 	This class handles the teams, sends them to their spawn, sets hand items and so on 
	 * 	when the game starts. 
	 */
	
	//SINGLETON
	
	private StartManager() {}
	private static StartManager mgr = new StartManager();
	public static StartManager getManager() {return mgr;}
	
	//CODE ITSELF
	
	LaserWars lw;
	public void setup() {
		this.lw = LaserWars.getLW();
	}
	
	@EventHandler
	public void onStart(GameStartEvent e) {
		//TEAM FETCHING
		for (Player oPl: Bukkit.getOnlinePlayers()) {
			
			if (lw.getTeam(oPl).equals(LaserWars.Team.NONE)) {
				// Ties go to BLUE. Starting from 0 and 0, the first player goes BLUE, the second
				// RED because BLUE 1 > RED 0, and the third BLUE because 1 > 1 is false. The
				// counts include stored names of players no longer online.
				if (lw.getPlayerCount(LaserWars.Team.BLUE) > lw.getPlayerCount(LaserWars.Team.RED)) lw.setTeam(oPl, LaserWars.Team.RED);
				else lw.setTeam(oPl, LaserWars.Team.BLUE);
			}
			
		}
		
		//SEND TO SPAWN		
		for (Player oPl: Bukkit.getOnlinePlayers()) {
			// After the first loop no online player is NONE, so the else branch only handles RED.
			if (lw.getTeam(oPl).equals(LaserWars.Team.BLUE)) {
				oPl.sendMessage(ChatColor.GREEN + "You are on team: " + ChatColor.BLUE + "BLUE");
				ScoreboardManager.getManager().blue.addPlayer(oPl);
				// The colour is prepended to the display name, which GibManager later uses in its
				// messages.
				oPl.setDisplayName(ChatColor.BLUE + oPl.getDisplayName());
				oPl.teleport(lw.getSpawn(LaserWars.Team.BLUE));
			} else {
				oPl.sendMessage(ChatColor.GREEN + "You are on team: " + ChatColor.RED + "RED");
				ScoreboardManager.getManager().red.addPlayer(oPl);
				oPl.setDisplayName(ChatColor.RED + oPl.getDisplayName());
				oPl.teleport(lw.getSpawn(LaserWars.Team.RED));
			}
			
			// The hoe is the item Gibber checks for before it fires a shot.
			oPl.getInventory().clear();
			oPl.getInventory().addItem(new ItemStack(Material.IRON_HOE));
		}
		
		//SCOREBOARD FETCH
		ScoreboardManager.getManager().refreshScoreboard();
		
		//SCOREBOARD BROADCASTING
		ScoreboardManager.getManager().broadcastScoreboard();
		
	}
	
}
