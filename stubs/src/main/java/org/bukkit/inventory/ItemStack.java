// Stand-in of the Bukkit API for building and running the plug-in here; not the real API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public ItemStack(ItemStack other) {
		this(other.type);
		meta = other.getItemMeta();
	}

	public Material getType() {
		return type;
	}

	/** A copy: changes reach the item only through setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public void setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta.copy();
	}
}
