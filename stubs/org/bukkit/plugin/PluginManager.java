// Stand-in for the Minecraft server API: calls each @EventHandler method whose parameter takes the event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1) handlers.put(m, listener);
		}
	}

	/** A handler that throws is reported, and the others still run, as on a server. */
	public void callEvent(Event event) {
		for (Map.Entry<Method, Listener> h : handlers.entrySet()) {
			if (!h.getKey().getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.getKey().invoke(h.getValue(), event);
			} catch (ReflectiveOperationException e) {
				System.out.println("[Server] Could not pass " + event.getClass().getSimpleName() + " to " + h.getKey());
				e.printStackTrace();
			}
		}
	}
}
