// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) {
				handlers.put(m, listener);
			}
		}
	}

	/** Calls each handler that takes the event, lowest priority first, skipping ignoreCancelled ones once it is cancelled. */
	public void callEvent(Event event) {
		for (EventPriority p : EventPriority.values()) {
			for (Map.Entry<Method, Listener> h : handlers.entrySet()) {
				EventHandler a = h.getKey().getAnnotation(EventHandler.class);
				if (a.priority() != p || !h.getKey().getParameterTypes()[0].isInstance(event) || a.ignoreCancelled() && event.isCancelled()) {
					continue;
				}
				try {
					h.getKey().invoke(h.getValue(), event);
				} catch (InvocationTargetException e) {
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
