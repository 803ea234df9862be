/*
 * Checks that a quit ends a started game once a team has no players left: the remaining side is
 * announced as winner and GameCore's gameStarted flag is cleared.
 */
package io.github.galnotro.laserwars;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.galnotro.gamecore.GameCore;

import org.junit.Test;

public class DisconnectTest extends ServerTest {

	@Test
	public void lastPlayerOfATeamQuittingLetsTheOtherWin() {
		run("join b", "join r1", "join early", "quit early");
		// A quit before start must not announce a winner.
		assertFalse(messages("b").contains("winning"));
		run("join r2", "b /team blue", "r1 /team red", "r2 /team red", "start", "quit r1");
		assertTrue(GameCore.gameStarted);
		run("quit b");
		assertTrue(messages("r2").contains("The winning team is: RED"));
		assertFalse(GameCore.gameStarted);
	}
}
