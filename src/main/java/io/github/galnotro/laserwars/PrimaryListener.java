/*
 * Applies config switches and watches quits. With environment_damage off, damage to players is
 * cancelled. With block_edit off, breaking and placing blocks is cancelled. When a player leaves
 * during a running game, it counts the remaining online players per team and ends the match in
 * favour of the other side once one team has nobody left.
 */
package io.github.galnotro.laserwars;

import io.github.galnotro.gamecore.GameCore;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PrimaryListener implements Listener {

	//SINGLETON
	
	private PrimaryListener() {}
	private static PrimaryListener ins = new PrimaryListener();
	
	public static PrimaryListener getInstance() {
		return ins;
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player)) return;
		// The damage cause is not checked, so any damage to a player is cancelled, not only
		// environmental damage.
		if (!ConfigManager.getManager().getConfig().getBoolean("environment_damage")) {e.setCancelled(true); return;}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (!ConfigManager.getManager().getConfig().getBoolean("block_edit")) {e.setCancelled(true); return;}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (!ConfigManager.getManager().getConfig().getBoolean("block_edit")) {e.setCancelled(true); return;}
	}
	
	@EventHandler
	public void onDisconnect(PlayerQuitEvent e) {
		if (!GameCore.gameStarted) return;
		int bluePlayers = 0;
		int redPlayers = 0;
		
		for (Player oPl: Bukkit.getOnlinePlayers()) {
			// The quitting player is skipped so they do not count for their own team.
			if (e.getPlayer().equals(oPl)) continue;
			
			// Players with team NONE count for neither side. For example, with one RED and two
			// BLUE online, the RED player quitting leaves redPlayers at 0, so BLUE wins.
			if (LaserWars.getLW().getTeam(oPl).equals(LaserWars.Team.RED)) {redPlayers++; continue;}
			if (LaserWars.getLW().getTeam(oPl).equals(LaserWars.Team.BLUE)) {bluePlayers++;}
		}
		
		// Blue is checked first, so when both sides are empty RED wins.
		if (bluePlayers == 0) {
			LaserWars.getLW().end(LaserWars.Team.RED);
			return;
		}
		
		if (redPlayers == 0) {
			LaserWars.getLW().end(LaserWars.Team.BLUE);
			return;
		}
	}
}
