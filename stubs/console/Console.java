// Stand-in for the Minecraft server's console: loads the plug-in as a server does and plays it by typed lines.
package console;

import io.github.galnotro.gamecore.GameCore;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scheduler.BukkitRunnable;

public class Console {

	static final String USAGE = "Lines: join|quit|op|show NAME, move NAME X Y Z [YAW PITCH], click NAME right|left, "
			+ "place NAME X Y Z MATERIAL, break NAME X Y Z, damage NAME, start, tick [N], [NAME] /LABEL ARGS..., stop";

	/** The server console: a sender that is not a player and holds every permission. */
	static final CommandSender SERVER = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[Console] " + ChatColor.stripColor(message));
		}

		public boolean hasPermission(String node) {
			return true;
		}
	};

	static JavaPlugin plugin;

	/** Loads GameCore's stand-in, then the plug-in from plugin.yml with its data folder under pluginsFolder, and enables it. */
	public static JavaPlugin start(File pluginsFolder) throws ReflectiveOperationException {
		Bukkit.getPluginManager().registerEvents(new GameCore(), null);
		plugin = JavaPlugin.load(pluginsFolder);
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		start(new File("plugins"));
		System.out.println("[Server] Ready. " + USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (!line.trim().isEmpty()) run(line);
		}
	}

	/** Plays one typed line; a line it does not know gets the usage. */
	public static void run(String line) {
		String[] w = line.trim().split("\\s+");
		Player p = w.length > 1 ? Bukkit.getPlayer(w[1]) : null;
		try {
			switch (w[0]) {
			case "join":
				// A joining player is only put in the map at 0 64 0; no join event is fired,
				// unlike a server, which fires PlayerJoinEvent.
				Bukkit.players.put(w[1], new Player(w[1], new Location(Bukkit.getWorld("world"), 0, 64, 0)));
				break;
			case "quit":
				call(new PlayerQuitEvent(p));
				Bukkit.players.remove(p.getName());
				break;
			case "op":
				p.setOp(true);
				break;
			case "move":
				p.teleport(new Location(p.getWorld(), num(w[2]), num(w[3]), num(w[4]),
						w.length > 6 ? (float) num(w[5]) : 0, w.length > 6 ? (float) num(w[6]) : 0));
				break;
			case "click":
				call(new PlayerInteractEvent(p, w[2].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR));
				break;
			case "place":
			case "break":
				Block b = p.getWorld().getBlockAt((int) num(w[2]), (int) num(w[3]), (int) num(w[4]));
				boolean place = w[0].equals("place");
				// These events carry no block or player, unlike the server's, which carry both.
				if (call(place ? new BlockPlaceEvent() : new BlockBreakEvent())) b.setType(place ? Material.valueOf(w[5]) : Material.AIR);
				break;
			case "damage":
				call(new EntityDamageEvent(p));
				break;
			case "start":
				GameCore.startGame();
				break;
			case "tick":
				// Time moves only when tick is typed, unlike a server, whose scheduler runs by
				// itself about 20 times a second.
				for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) BukkitRunnable.tick();
				break;
			case "show":
				System.out.println(p.getName() + ": " + ChatColor.stripColor(p.getDisplayName()) + " at " + p.getLocation()
						+ ", holding " + p.getItemInHand().getType() + ", flying " + p.isFlying() + ", sidebar "
						+ (p.getScoreboard() == null ? "none" : p.getScoreboard().getObjective(DisplaySlot.SIDEBAR)));
				break;
			default:
				int at = w[0].startsWith("/") ? 0 : 1;
				CommandSender sender = at == 0 ? SERVER : Bukkit.getPlayer(w[0]);
				PluginCommand command = plugin.getCommand(w[at].substring(1).toLowerCase());
				if (sender == null || !w[at].startsWith("/")) throw new IllegalArgumentException(line);
				if (command == null) sender.sendMessage("Unknown command.");
				else command.execute(sender, w[at].substring(1), Arrays.copyOfRange(w, at + 1, w.length));
			}
		} catch (RuntimeException e) {
			System.out.println("[Server] " + e + ". " + USAGE);
		}
	}

	/** Calls the event and tells whether a listener cancelled it; true when it goes ahead. */
	public static boolean call(Event event) {
		Bukkit.getPluginManager().callEvent(event);
		System.out.println("[Server] " + event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " done"));
		return !event.isCancelled();
	}

	static double num(String text) {
		return Double.parseDouble(text);
	}
}
