// Stand-in for the Minecraft server API.
package org.bukkit;

public enum Sound {
	ENTITY_GENERIC_HURT, BLOCK_WOOD_PLACE
}
