// Stand-in for the Minecraft server API: loads a plug-in the way a server does, from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {

	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	/** Makes plugin.yml's main class, with the data folder plugins/name/, its commands and permissions. */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		for (String label : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.commands.put(label, new PluginCommand());
		}
		for (Map.Entry<String, Map<String, Object>> p : ((Map<String, Map<String, Object>>) description.get("permissions")).entrySet()) {
			Bukkit.permissions.put(p.getKey(), String.valueOf(p.getValue().get("default")));
		}
		return plugin;
	}

	public void onEnable() {
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	/** Copies the bundled config.yml into the data folder when it is missing there. */
	@Override
	public void saveDefaultConfig() {
		File config = new File(dataFolder, "config.yml");
		if (config.exists()) return;
		dataFolder.mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, config.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
