// Stand-in for the GameCore plug-in: fired when a game begins.
package io.github.galnotro.gamecore.events;

import org.bukkit.event.Event;

public class GameStartEvent extends Event {
}
