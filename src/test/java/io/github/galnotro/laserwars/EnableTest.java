/*
 * Checks what enabling the plug-in leaves behind: a config.yml in the LaserWars data folder that
 * is byte-for-byte equal to the bundled resource, both team spawns read back as 0 75 0 in world,
 * and a working /team command.
 */
package io.github.galnotro.laserwars;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class EnableTest extends ServerTest {

	@Test
	public void enableWritesConfigAndSpawnTemplateAndAnswersTeam() throws Exception {
		File data = new File(plugins.getRoot(), "LaserWars");
		// Raw bytes are compared, so any rewrite of the file during enable, even one that only
		// changes formatting, fails here.
		assertArrayEquals(Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI())),
				Files.readAllBytes(new File(data, "config.yml").toPath()));
		// The template in spawns.yml, as LaserWars reads it back.
		assertEquals("world 0.00 75.00 0.00", LaserWars.getLW().getSpawn(LaserWars.Team.RED).toString());
		assertEquals("world 0.00 75.00 0.00", LaserWars.getLW().getSpawn(LaserWars.Team.BLUE).toString());

		run("join ann", "ann /team red");
		// The list holds exactly this reply, so ann was sent nothing else on joining.
		assertEquals("[Your team is now RED]", messages("ann"));
	}
}
