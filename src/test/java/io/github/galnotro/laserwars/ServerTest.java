package io.github.galnotro.laserwars;

import io.github.galnotro.gamecore.GameCore;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

import console.Console;

/** Enables the plug-in once per test class on the stand-in server, with a fresh plugins folder. */
public abstract class ServerTest {

	@ClassRule
	public static TemporaryFolder plugins = new TemporaryFolder();

	static JavaPlugin plugin;

	@BeforeClass
	public static void enable() throws Exception {
		GameCore.gameStarted = false;
		plugin = Console.start(plugins.getRoot());
	}

	/** Plays console lines, such as "join ann" or "ann /team red". */
	static void run(String... lines) {
		for (String line : lines) Console.run(line);
	}

	static Player player(String name) {
		return Bukkit.getPlayer(name);
	}

	/** What the player was sent, without colour codes. */
	static String messages(String name) {
		return ChatColor.stripColor(player(name).messages.toString());
	}

	/** What the server console is answered when it types the command. */
	static String fromConsole(String label, String... args) {
		final List<String> answers = new ArrayList<String>();
		plugin.getCommand(label).execute(new CommandSender() {
			public void sendMessage(String message) {
				answers.add(message);
			}

			public boolean hasPermission(String node) {
				return true;
			}
		}, label, args);
		return answers.toString();
	}
}
