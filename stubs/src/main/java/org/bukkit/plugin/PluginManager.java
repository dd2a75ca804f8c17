// Stand-in of the Bukkit API for building and running the plug-in here; not the real API.
package org.bukkit.plugin;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public interface PluginManager {
	/** Hands each event to the listener's @EventHandler methods that take its type. */
	void registerEvents(Listener listener, JavaPlugin plugin);
}
