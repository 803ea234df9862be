// Stand-in for the Minecraft server API.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	File getDataFolder();

	void saveDefaultConfig();
}
