// Stand-in for the GameCore plug-in: a game plug-in fires it to end the game.
package io.github.galnotro.gamecore.events;

import io.github.galnotro.gamecore.GameCore.StopReason;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class GameEndEvent extends Event {

	private final StopReason reason;
	private final List<Player> winners;
	private final List<Player> losers;

	/** The last argument is GameCore's own; the stand-in does not use it. */
	public GameEndEvent(StopReason reason, List<Player> winners, List<Player> losers, boolean flag) {
		this.reason = reason;
		this.winners = winners;
		this.losers = losers;
	}

	public StopReason getReason() {
		return reason;
	}

	public List<Player> getWinners() {
		return winners;
	}

	public List<Player> getLosers() {
		return losers;
	}
}
