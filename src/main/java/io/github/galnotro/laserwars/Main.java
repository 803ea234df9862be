/*
 * Plugin entry point. On enable it runs setup on each manager, binds the team and setspawn
 * commands, and registers four listeners. ConfigManager goes first because LaserWars reads the
 * config and spawn data in its own setup.
 */
package io.github.galnotro.laserwars;

import io.github.galnotro.laserwars.commands.SpawnSetterCMD;
import io.github.galnotro.laserwars.commands.TeamCMD;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		ConfigManager.getManager().setup(this);
		LaserWars.getLW().setup(this);
		StartManager.getManager().setup();
		Gibber.getGibber().setup(this);
		ScoreboardManager.getManager().setup();
		
		// getCommand returns null for a command not declared in the plugin description.
		getCommand("team").setExecutor(TeamCMD.getExecutor());
		getCommand("setspawn").setExecutor(SpawnSetterCMD.getExecutor());
		
		//EVENTS
		Bukkit.getPluginManager().registerEvents(StartManager.getManager(), this);
		Bukkit.getPluginManager().registerEvents(Gibber.getGibber(), this);
		Bukkit.getPluginManager().registerEvents(GibManager.getManager(), this);
		Bukkit.getPluginManager().registerEvents(PrimaryListener.getInstance(), this);
		
	}
	
}
