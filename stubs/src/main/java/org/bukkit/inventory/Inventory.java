// Stand-in of the Bukkit API for building and running the plug-in here; not the real API.
package org.bukkit.inventory;

public interface Inventory {
	/** The title the inventory was created with. */
	String getName();

	void setItem(int slot, ItemStack item);
}
