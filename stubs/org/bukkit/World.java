// Stand-in for the Minecraft server API: a world by name, whose blocks are AIR until set.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;

public class World {

	private final String name;
	/** Block types by x, y, z; AIR where none is set. */
	public final Map<List<Integer>, Material> blocks = new HashMap<List<Integer>, Material>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, Arrays.asList(x, y, z));
	}

	public void spawnEntity(Location location, EntityType type) {
		System.out.println("[Server] " + type + " at " + location);
	}
}
