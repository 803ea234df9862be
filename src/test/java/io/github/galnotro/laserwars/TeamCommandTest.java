/*
 * Checks /team: a player may take a side unless it already has more players than the other, and
 * team names are case-insensitive. The command is refused for the console, without a valid
 * argument, and once the game has started.
 */
package io.github.galnotro.laserwars;

import static org.junit.Assert.assertEquals;

import io.github.galnotro.gamecore.GameCore;

import org.junit.Test;

public class TeamCommandTest extends ServerTest {

	@Test
	public void sideIsTakenUnlessItHasMorePlayers() {
		// b asking for red finds red 1 to blue 0 and is refused; c later finds 1 to 1 and gets
		// red.
		run("join a", "join b", "join c", "a /team red", "b /team red", "b /team blue", "c /team RED");
		assertEquals("[Your team is now RED]", messages("a"));
		assertEquals("[The team is full, Your team is now BLUE]", messages("b"));
		assertEquals("[Your team is now RED]", messages("c"));
	}

	@Test
	public void refusedForConsoleStartedGameAndWrongArguments() {
		assertEquals("[Only players are allowed to use this command.]", fromConsole("team", "red"));
		run("join e", "e /team", "e /team green");
		// The flag is set by hand and cleared again so that later tests start without a game.
		GameCore.gameStarted = true;
		run("e /team red");
		GameCore.gameStarted = false;
		assertEquals("[Usage: /team [red/blue], Usage: /team [red/blue], The game has already started.]", messages("e"));
		// The refused request leaves e with Team.NONE.
		assertEquals(LaserWars.Team.NONE, LaserWars.getLW().getTeam(player("e")));
	}
}
