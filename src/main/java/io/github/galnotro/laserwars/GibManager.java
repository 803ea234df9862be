/*
 * Handles PlayerGibEvent. The hit player's team loses a life and the player is teleported back to
 * that team's spawn. Both players get a chat message and a sound, and the sidebar lives are
 * refreshed. Main registers the single instance as a listener.
 */
package io.github.galnotro.laserwars;

import io.github.galnotro.laserwars.events.PlayerGibEvent;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class GibManager implements Listener {

	//SINGLETON
	
	private GibManager() {}
	private static GibManager manager = new GibManager();
	public static GibManager getManager() {
		return manager;
	}
	
	//DEDICATED CLASS
	
	@EventHandler
	public void onGib(PlayerGibEvent e) {
		Player g = e.getGibbed();
		Player s = e.getShooter();
		
		// loseLife runs first, so a loss that takes a team to zero calls LaserWars.end before the
		// teleport and messages below.
		LaserWars.getLW().loseLife(LaserWars.getLW().getTeam(g));
		
		g.teleport(LaserWars.getLW().getSpawn(LaserWars.getLW().getTeam(g)));
		
		g.sendMessage(ChatColor.YELLOW + "Gibbed by " + ChatColor.GOLD + s.getDisplayName());
		s.sendMessage(ChatColor.YELLOW + "Gibbed " + ChatColor.GOLD + g.getDisplayName());
		
		System.out.println("[LaserWars] " + s.getName() + " gibbed " + g.getName());
		
		//SCOREBOARD
		ScoreboardManager.getManager().refreshScoreboard();
		
		//Soundzz
		g.playSound(g.getLocation(), Sound.ENTITY_GENERIC_HURT, 1f, 1f);
		s.playSound(s.getLocation(), Sound.BLOCK_WOOD_PLACE, 10f, 1f);
	}
	
}
