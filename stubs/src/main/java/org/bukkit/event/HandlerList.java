// Stands in for Bukkit's handler list: holds the registered listeners.
package org.bukkit.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HandlerList {
	public static final List<Listener> listeners = new CopyOnWriteArrayList<>();

	public static void unregisterAll(Listener listener) {
		listeners.remove(listener);
	}
}
