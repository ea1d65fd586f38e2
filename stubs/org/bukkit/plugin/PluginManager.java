// Stand-in for Bukkit's PluginManager: hands each event to the registered listeners' @EventHandler methods.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			// Only public methods are found, and handlers run in registration order; Bukkit also
			// finds non-public handlers and orders them by priority.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						System.out.println("[SEVERE] Could not pass event " + event.getClass().getSimpleName() + " to "
								+ listener.getClass().getName());
						(e.getCause() == null ? e : e.getCause()).printStackTrace(System.out);
					}
				}
			}
		}
	}
}
