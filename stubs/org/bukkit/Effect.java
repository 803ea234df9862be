// Stand-in for the Minecraft server API.
package org.bukkit;

public enum Effect {
	COLOURED_DUST
}
