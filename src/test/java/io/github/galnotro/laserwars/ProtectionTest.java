/*
 * Checks that with the shipped config the plug-in cancels entity damage, block breaks and block
 * places. After config.yml is rewritten with environment_damage and block_edit set to true and the
 * plug-in is loaded again, all three events must go ahead.
 */
package io.github.galnotro.laserwars;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import console.Console;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.Test;

public class ProtectionTest extends ServerTest {

	@Test
	public void damageAndBlockEditsFollowTheConfig() throws Exception {
		run("join p");
		assertFalse(Console.call(new EntityDamageEvent(player("p"))));
		assertFalse(Console.call(new BlockBreakEvent()));
		assertFalse(Console.call(new BlockPlaceEvent()));
		// The file is replaced whole, so only these two keys remain in it.
		Files.write(new File(plugins.getRoot(), "LaserWars/config.yml").toPath(), "environment_damage: true\nblock_edit: true\n".getBytes());
		// Loads and enables the plug-in again so that the rewritten file is read.
		Console.start(plugins.getRoot());
		assertTrue(Console.call(new EntityDamageEvent(player("p"))));
		assertTrue(Console.call(new BlockBreakEvent()));
		assertTrue(Console.call(new BlockPlaceEvent()));
	}
}
