/*
 * Holds the match state on one shared instance: team per player name, the two spawn locations and
 * the lives left per team. setup reads spawns and team_lives from ConfigManager, so it must run
 * after ConfigManager.setup. Each hit calls loseLife, which counts down and calls end when a team
 * reaches zero. end announces the winner, collects the online winners and losers, fires
 * GameEndEvent, then lets everyone fly with an empty inventory.
 */
package io.github.galnotro.laserwars;

import io.github.galnotro.gamecore.GameCore;
import io.github.galnotro.gamecore.events.GameEndEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class LaserWars {

	//SINGLETON INSTANTIATE
	private LaserWars() {}
	private static LaserWars lw = new LaserWars();
	
	//SINGLETON ACCESS
	public static LaserWars getLW() {
		return lw;
	}
	
	//CLASS ITSELF
	
	public enum Team {
		RED, BLUE, NONE;
	}
	
	/**
	 * Keyed by player name. No method here removes an entry, so a player who left keeps a team and
	 * is still counted.
	 */
	private HashMap<String, Team> teams = new HashMap<String, Team>();
	
	private Location redspawn;
	private Location bluespawn;
	
	private int redLives;
	private int blueLives;
	
	private FileConfiguration config;
	
	public void setup(Plugin pl) {
		this.config = ConfigManager.getManager().getConfig();
		//FETCH SPAWN
		FileConfiguration spawnF = ConfigManager.getManager().getSpawnData();
		
		// The world is looked up by name when setup runs, so it must already be loaded by then.
		redspawn = new Location(Bukkit.getWorld(spawnF.getString("red.world")), spawnF.getDouble("red.x"), spawnF.getDouble("red.y"), spawnF.getDouble("red.z"));
		bluespawn = new Location(Bukkit.getWorld(spawnF.getString("blue.world")), spawnF.getDouble("blue.x"), spawnF.getDouble("blue.y"), spawnF.getDouble("blue.z"));
	
		//LIVES
		
		redLives = config.getInt("team_lives");
		blueLives = config.getInt("team_lives");
	}
	
	public Team getTeam(Player player) {
		// Unknown players get NONE rather than null, so callers can compare the result with equals
		// directly.
		if (!teams.containsKey(player.getName())) return Team.NONE;
		return teams.get(player.getName());
	}
	
	public void setTeam(Player player, Team team) {
		teams.put(player.getName(), team);
	}
	
	/**
	 * Counts every stored name, online or not. For example, two RED entries and one BLUE entry
	 * give 2 for RED.
	 */
	public int getPlayerCount(Team team) {
		int amo = 0;
		for (String key: teams.keySet()) {
			if (teams.get(key).equals(team)) amo++;
		}
		return amo;
	}
	
	/**
	 * NONE yields null, so callers must not teleport to the spawn of a player without a team.
	 */
	public Location getSpawn(Team team) {
		if (team.equals(Team.RED)) return redspawn;
		else if (team.equals(Team.BLUE)) return bluespawn;
		else return null;
	}
	
	/**
	 * Only an exact hit on zero ends the game. With team_lives 3, the third loss for BLUE leaves 0
	 * and RED wins. NONE changes nothing.
	 */
	public void loseLife(Team team) {
		if (team.equals(Team.BLUE)) {
			blueLives--;
			if (blueLives == 0) end(Team.RED);
		} else if (team.equals(Team.RED)) {
			redLives--;
			if (redLives == 0) end(Team.BLUE);
		}
	}
	
	/**
	 * NONE reports 0 lives.
	 */
	public int getLives(Team team) {
		if (team.equals(Team.BLUE)) return blueLives;
		else if (team.equals(Team.RED)) return redLives;
		else return 0;
	}
	
	/**
	 * Only BLUE or RED produce an announcement and GameEndEvent. NONE skips both but still runs
	 * the flight and inventory step at the end.
	 */
	public void end(Team winnerT) {
		if (winnerT.equals(Team.BLUE)) {
			Bukkit.broadcastMessage(ChatColor.GREEN + "The winning team is: " + ChatColor.BLUE + "BLUE");
			
			List<Player> winners = new ArrayList<Player>();
			List<Player> losers = new ArrayList<Player>();
			
			for (String name: teams.keySet()) {
				if (teams.get(name).equals(Team.BLUE)) {
					
					// For an offline name getPlayer gives null, so the add throws and lands in
					// the catch.
					try {
						// Each winner online at this point gets a firework spawned at their
						// location.
						winners.add(Objects.requireNonNull(Bukkit.getPlayer(name)));
						Bukkit.getPlayer(name).getWorld().spawnEntity(Bukkit.getPlayer(name).getLocation(), EntityType.FIREWORK);
					} catch (Exception e) {System.out.println("[LaserWars] Could not add player " + name + " into winners list. Did he disconnect?");}
				} else if (teams.get(name).equals(Team.RED)) {
					
					try {
						losers.add(Objects.requireNonNull(Bukkit.getPlayer(name)));
					} catch (Exception e) {System.out.println("[LaserWars] Could not add player " + name + " into losers list. Did he disconnect?");}
				}
			}
			
			// The two lists hold only the players who were found online.
			Bukkit.getPluginManager().callEvent(new GameEndEvent(GameCore.StopReason.GAME_END, winners, losers, true));
		} else if (winnerT.equals(Team.RED)) {
			Bukkit.broadcastMessage(ChatColor.GREEN + "The winning team is: " + ChatColor.RED + "RED");
			List<Player> winners = new ArrayList<Player>();
			List<Player> losers = new ArrayList<Player>();
			
			for (String name: teams.keySet()) {
				if (teams.get(name).equals(Team.RED)) {
					
					try {
						winners.add(Objects.requireNonNull(Bukkit.getPlayer(name)));
						Bukkit.getPlayer(name).getWorld().spawnEntity(Bukkit.getPlayer(name).getLocation(), EntityType.FIREWORK);
					} catch (Exception e) {System.out.println("[LaserWars] Could not add player " + name + " into winners list. Did he disconnect?");}
				} else if (teams.get(name).equals(Team.BLUE)) {
					
					try {
						losers.add(Objects.requireNonNull(Bukkit.getPlayer(name)));
					} catch (Exception e) {System.out.println("[LaserWars] Could not add player " + name + " into losers list. Did he disconnect?");}
				}
			}
			
			Bukkit.getPluginManager().callEvent(new GameEndEvent(GameCore.StopReason.GAME_END, winners, losers, true));
		}
		
		// Applies to every online player regardless of team, including spectators without one.
		for (Player oPl: Bukkit.getOnlinePlayers()) {
			oPl.setAllowFlight(true);
			oPl.setFlying(true);
			oPl.getInventory().clear();
		}
	}
}
