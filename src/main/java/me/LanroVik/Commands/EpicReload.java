/*
 * Runs only for players. After plugin.reloadConfig(), every handler here that reads
 * plugin.getConfig() on each call sees the new values.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Reads the config again from disk for players with EpicLobby.Reload. Otherwise the player gets
 * the NoPermissions text.
 */
public class EpicReload implements CommandExecutor {

	private Main plugin;
	public EpicReload(Main main) {
		plugin = main;
	}
	@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		Player p = sender instanceof Player ? (Player) sender : null;
		// Prefix and NoPerms are read before the reload, so the confirmation line still carries
		// the old Prefix text.
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
		String NoPerms = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NoPermissions"));
		if (cmd.getName().equalsIgnoreCase("EpicReload") && sender instanceof Player) {
			if (p.hasPermission("EpicLobby.Reload")) {
				plugin.reloadConfig();
				p.sendMessage(Prefix + ChatColor.LIGHT_PURPLE + "The config has been reloaded.");
			} else {
				p.sendMessage(Prefix + NoPerms);
			}
		}
		// Returning true for every sender means Bukkit never prints the command's usage text.
		return true;
	}

}
