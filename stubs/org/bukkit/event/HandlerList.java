// Stand-in for the Minecraft server API: the PluginManager keeps the handlers itself.
package org.bukkit.event;

public class HandlerList {
}
