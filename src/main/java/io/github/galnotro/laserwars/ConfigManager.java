/*
 * Keeps two YAML files in the plugin data folder, config.yml and spawns.yml, loaded by setup and
 * then shared through one static instance. setup must run before getConfig or getSpawnData,
 * because both fields stay null until then. saveConfigs writes both files back.
 */
package io.github.galnotro.laserwars;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class ConfigManager {

	//SINGLETON - INSTANTIATE
	
	private ConfigManager() {}
	private static ConfigManager cm = new ConfigManager();
	
	//SINGLETON - ACCESS
	
	public static ConfigManager getManager() {
		return cm;
	}
	
	//ACTUAL CONFIG_MANAGER CLASS
	
	private File configF;
	private File spawnsF;
	
	private FileConfiguration config;
	private FileConfiguration spawns;
	
	public void setup(Plugin p) {
		//Config File
		if (!p.getDataFolder().exists()) {
			p.getDataFolder().mkdir();
		}
		
		configF = new File(p.getDataFolder(), "config.yml");
		
		if (!configF.exists()) {
			// saveDefaultConfig runs only when no config.yml exists, so a server's own edits are
			// kept.
			p.saveDefaultConfig();
		}
		
		config = YamlConfiguration.loadConfiguration(configF);
		
		//spawnsF
		spawnsF = new File(p.getDataFolder(), "spawns.yml");
		// On a first run a template is written that puts both team spawns in world "world" at 0,
		// 75, 0, with the coordinates stored as strings.
		if (!spawnsF.exists()) {
			try {
				spawnsF.createNewFile();
				
				spawns = YamlConfiguration.loadConfiguration(spawnsF);
				
				//TEMPLATE
				spawns.set("red.world", "world");
				spawns.set("red.x", "0");
				spawns.set("red.y", "75");
				spawns.set("red.z", "0");
				spawns.set("blue.world", "world");
				spawns.set("blue.x", "0");
				spawns.set("blue.y", "75");
				spawns.set("blue.z", "0");
				
				spawns.save(spawnsF);
			} catch (IOException e) {e.printStackTrace();}
		}
		
		// The file is loaded again on both paths, so spawns is set even when the file already
		// existed and the template block was skipped.
		spawns = YamlConfiguration.loadConfiguration(spawnsF);
	}
	
	public void saveConfigs() {
		try {
			config.save(configF);
			spawns.save(spawnsF);
		} catch (IOException e) {
			System.out.println("[LaserWars] Could not save config:");
			e.printStackTrace();
		}
	}
	
	public FileConfiguration getConfig() {
		return config;
	}
	
	public FileConfiguration getSpawnData() {
		return spawns;
	}
	
}
