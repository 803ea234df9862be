// Stand-in for the Minecraft server API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayerInventory {

	public final List<ItemStack> items = new ArrayList<ItemStack>();

	public void clear() {
		items.clear();
	}

	/**
	 * Bukkit merges stacks; this only appends.
	 */
	public void addItem(ItemStack... stacks) {
		items.addAll(Arrays.asList(stacks));
	}
}
