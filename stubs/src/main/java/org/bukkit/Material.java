// Stand-in of the Bukkit API for building and running the plug-in here; not the real API.
package org.bukkit;

public enum Material {
	ANVIL, IRON_BLOCK, CHEST, STAINED_GLASS_PANE, BANNER, PAPER
}
