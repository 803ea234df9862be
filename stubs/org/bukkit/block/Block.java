// Stand-in for the Minecraft server API: one block of a world.
package org.bukkit.block;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final List<Integer> position;

	public Block(World world, List<Integer> position) {
		this.world = world;
		this.position = position;
	}

	public Material getType() {
		Material type = world.blocks.get(position);
		return type == null ? Material.AIR : type;
	}

	public void setType(Material type) {
		world.blocks.put(position, type);
	}
}
