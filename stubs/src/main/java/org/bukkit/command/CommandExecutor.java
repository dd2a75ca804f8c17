// Stand-in of the Bukkit API for building and running the plug-in here; not the real API.
package org.bukkit.command;

public interface CommandExecutor {
	/** Returns false to have the sender shown the command's usage line. */
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
