// Stand-in for the Minecraft server API.
package org.bukkit.entity;

public enum EntityType {
	FIREWORK
}
