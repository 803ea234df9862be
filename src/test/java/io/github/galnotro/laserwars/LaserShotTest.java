/*
 * Fires the iron-hoe laser with simulated right clicks and advances the scheduler with tick lines,
 * then reads hits from chat: a player counts as hit when its messages contain Gibbed by. Players
 * stay joined from one test to the next within the class, so each lane is kept apart by its own x.
 */
package io.github.galnotro.laserwars;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.galnotro.gamecore.GameCore;
import io.github.galnotro.laserwars.LaserWars.Team;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

/** Each test fires along +z in a lane of its own; config.yml has gun_range 100 and 4 blocks a tick. */
public class LaserShotTest extends ServerTest {

	@Before
	public void gameRuns() {
		// Set before each test because leftClickOrClickBeforeStartFiresNothing clears it and JUnit
		// fixes no test order.
		GameCore.gameStarted = true;
	}

	/** NAME joins on TEAM, stands at "X Y Z" looking along +z and holds an iron hoe. */
	static void at(String name, Team team, String position) {
		run("join " + name, "move " + name + " " + position);
		LaserWars.getLW().setTeam(player(name), team);
		player(name).getInventory().addItem(new ItemStack(Material.IRON_HOE));
	}

	static boolean gibbed(String name) {
		return messages(name).contains("Gibbed by");
	}

	@Test
	public void enemyAheadIsGibbedWhicheverJoinedFirst() {
		run("join away");
		// away stands in another world, where Location.distance throws, and the shots must still
		// hit.
		player("away").teleport(new Location(new World("nether"), 0, 64, 0));
		// In the x 0 lane the shooter joins before the target, and in the x 10 lane after it, so
		// hits must not depend on join order.
		at("shooterFirst", Team.RED, "0 64 0");
		at("targetSecond", Team.BLUE, "0 64 3");
		at("targetFirst", Team.BLUE, "10 64 3");
		at("shooterSecond", Team.RED, "10 64 0");
		run("click shooterFirst right", "click shooterSecond right", "tick");
		assertTrue(gibbed("targetSecond"));
		assertTrue(gibbed("targetFirst"));
	}

	@Test
	public void shotEndsAtBlockTeammateSpawnAndRange() {
		at("s1", Team.RED, "20 64 0");
		at("t1", Team.BLUE, "20 64 5");
		// Eye height is 64 + 1.62 = 65.62, so this stone in block row 65 lies between s1 at z 0
		// and t1 at z 5.
		Bukkit.getWorld("world").getBlockAt(20, 65, 2).setType(Material.STONE);
		at("s2", Team.RED, "30 64 0");
		at("mate", Team.RED, "30 64 2");
		at("t2", Team.BLUE, "30 64 4");
		// The blue spawn of the template is 0 75 0.
		at("s3", Team.RED, "0 75 -3");
		// t3 stands on the blue spawn.
		at("t3", Team.BLUE, "0 75 0");
		at("s4", Team.RED, "40 64 0");
		// 110 blocks ahead, beyond gun_range 100.
		at("t4", Team.BLUE, "40 64 110");
		at("s6", Team.RED, "60 64 0");
		// t6 must stay unhit, so a Team.NONE player in between stops the shot just as the teammate
		// does in the x 30 lane.
		at("teamless", Team.NONE, "60 64 2");
		at("t6", Team.BLUE, "60 64 4");
		// 40 ticks at 4 blocks a tick is 160 blocks, past the 100-block range, so every shot has
		// ended before the checks.
		run("click s1 right", "click s2 right", "click s3 right", "click s4 right", "click s6 right", "tick 40");
		assertFalse(gibbed("t1"));
		assertFalse(gibbed("t2"));
		assertFalse(gibbed("mate"));
		assertFalse(gibbed("t3"));
		assertFalse(gibbed("t4"));
		assertFalse(gibbed("t6"));
	}

	@Test
	public void leftClickOrClickBeforeStartFiresNothing() {
		at("s5", Team.RED, "50 64 0");
		at("t5", Team.BLUE, "50 64 3");
		// A left click during a game and then a right click after gameStarted is cleared must both
		// miss t5, three blocks ahead.
		run("click s5 left", "tick 2");
		GameCore.gameStarted = false;
		run("click s5 right", "tick 2");
		assertFalse(gibbed("t5"));
	}
}
