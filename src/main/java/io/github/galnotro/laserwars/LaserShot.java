package io.github.galnotro.laserwars;

import io.github.galnotro.laserwars.events.PlayerGibEvent;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * One task per shot. It moves along vec from the shooter's eye and cancels itself on a block, a
 * hit, or the range limit.
 */
public class LaserShot extends BukkitRunnable {

	//SHOTS
	
	Player shooter;
	Location start;
	Vector vec;
	
	public LaserShot(Player combatant, Location start, Vector direction) {
		this.shooter = combatant;
		// start.add in run() changes this Location itself, so each step advances it by one vec.
		this.start = start;
		this.vec = direction;
	}
	
	private int travelled = 0;
	
	
	//CODE
	
	@Override
	public void run() {
		// travelled counts the blocks moved, so gun_range is a distance in blocks.
		if (travelled > ConfigManager.getManager().getConfig().getInt("gun_range")) {
			cancel();
			return;
		}
		
		// Each of the N steps moves the laser one block, then draws and checks it for every player.
		for (int i = 0; i < ConfigManager.getManager().getConfig().getInt("laser_blocks_per_second"); i++) {
			Location l = start.add(vec);
			//INCREASE DISTANCE
			travelled++;
			if (l.getBlock().getType() != Material.AIR) {
				cancel();
				return;
			}
			
			for (Player oPl: Bukkit.getOnlinePlayers()) {
				//EFFECT
				oPl.playEffect(l, Effect.COLOURED_DUST, 20);
				oPl.playEffect(l, Effect.COLOURED_DUST, 20);
				oPl.playEffect(l, Effect.COLOURED_DUST, 20);

				// A player in another world cannot be measured against, nor hit.
				if (!l.getWorld().equals(oPl.getWorld())) continue;

				//IF SHOT SOMEONE
				if (     (l.distance(oPl.getLocation()) < 1) ||
						 (l.distance(oPl.getEyeLocation()) < 1)
						) {
					// Passing through the shooter ends this tick without cancelling, so the shot
					// goes on next tick.
					if (oPl.equals(shooter)) return;

					//IF SAME TEAM OR NO TEAM (NONE has no spawn)
					if (LaserWars.getLW().getTeam(shooter).equals(LaserWars.getLW().getTeam(oPl)) || LaserWars.getLW().getTeam(oPl).equals(LaserWars.Team.NONE)) {
						cancel();
						return;
					}

					//IF IN SPAWN
					if (!ConfigManager.getManager().getConfig().getBoolean("spawnkill_enable")) {
						// With spawnkill_enable false, a target within 1 block of its own team
						// spawn absorbs the shot harmlessly.
						if ((oPl.getLocation().distance(LaserWars.getLW().getSpawn(LaserWars.getLW().getTeam(oPl))) < 1) ||
								oPl.getEyeLocation().distance(LaserWars.getLW().getSpawn(LaserWars.getLW().getTeam(oPl))) < 1)  {
							cancel();
							return;

						}
					}
					
					//WHEN SHOT
					Bukkit.getPluginManager().callEvent(new PlayerGibEvent(shooter, oPl));
					
					cancel();
					return;
				}
			}
		}
	}	
	
}
