// Stand-in of the Bukkit API for building and running the plug-in here; not the real API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends CommandSender {
	boolean hasPermission(String node);

	String getName();

	String getDisplayName();

	Location getLocation();

	World getWorld();

	void teleport(Location location);

	void openInventory(Inventory inventory);

	void updateInventory();
}
