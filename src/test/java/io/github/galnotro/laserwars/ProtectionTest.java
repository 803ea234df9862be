package io.github.galnotro.laserwars;

import static org.junit.Assert.assertArrayEquals;

import console.Console;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.Test;

public class ProtectionTest extends ServerTest {

	static boolean[] cancelled(Event... events) {
		boolean[] cancelled = new boolean[events.length];
		for (int i = 0; i < events.length; i++) {
			Bukkit.getPluginManager().callEvent(events[i]);
			cancelled[i] = events[i].isCancelled();
		}
		return cancelled;
	}

	@Test
	public void damageAndBlockEditsFollowTheConfig() throws Exception {
		run("join p");
		assertArrayEquals(new boolean[] {true, true, true},
				cancelled(new EntityDamageEvent(player("p")), new BlockBreakEvent(), new BlockPlaceEvent()));
		Files.write(new File(plugins.getRoot(), "LaserWars/config.yml").toPath(), "environment_damage: true\nblock_edit: true\n".getBytes());
		Console.start(plugins.getRoot());
		assertArrayEquals(new boolean[] {false, false, false},
				cancelled(new EntityDamageEvent(player("p")), new BlockBreakEvent(), new BlockPlaceEvent()));
	}
}
