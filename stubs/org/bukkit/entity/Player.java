// Stand-in for the Minecraft server API: an online player, which keeps what it was sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

public class Player implements Entity, CommandSender, OfflinePlayer {

	private final String name;
	private String displayName;
	private Location location;
	private boolean op;
	private boolean allowFlight;
	private boolean flying;
	private Scoreboard scoreboard;
	private final PlayerInventory inventory = new PlayerInventory();

	public final List<String> messages = new ArrayList<String>();
	public final List<Sound> sounds = new ArrayList<Sound>();

	public Player(String name, Location location) {
		this.name = name;
		this.displayName = name;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}

	/** A node not declared in plugin.yml is for operators only. */
	@Override
	public boolean hasPermission(String node) {
		String def = Bukkit.permissions.getOrDefault(node, "op");
		// A not op default grants nothing here, while Bukkit grants it to non-operators.
		return def.equals("true") || (op && def.equals("op"));
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public boolean teleport(Location to) {
		location = to.clone();
		return true;
	}

	public Location getLocation() {
		return location.clone();
	}

	public Location getEyeLocation() {
		return getLocation().add(new Vector(0, 1.62, 0));
	}

	public World getWorld() {
		return location.getWorld();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The first item of the inventory, or AIR. */
	public ItemStack getItemInHand() {
		// The first stored item, not a selected hotbar slot as on a server.
		return inventory.items.isEmpty() ? new ItemStack(Material.AIR) : inventory.items.get(0);
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		System.out.println("[" + name + "] hears " + sound);
	}

	public void playEffect(Location at, Effect effect, int data) {
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setFlying(boolean flying) {
		// Flying without allowed flight stays false here, unlike the server, which throws.
		this.flying = flying && allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}
}
