// Stand-in of the Bukkit API for building and running the plug-in here; not the real API.
package org.bukkit;

public interface World {
	void setSpawnLocation(int x, int y, int z);

	Location getSpawnLocation();
}
