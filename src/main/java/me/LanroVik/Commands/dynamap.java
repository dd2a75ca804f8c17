/*
 * Replies to a player's Dynamap command with the configured Prefix plus the Dynamap text, or
 * Prefix plus NoPermissions without EpicLobby.Media.Dynamap. The texts are read from config at
 * call time, with '&' codes turned into colours.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class dynamap implements CommandExecutor {
	
	private Main plugin;
	public dynamap(Main main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player player = sender instanceof Player ? (Player) sender : null;
		String Dynamap = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Dynamap"));
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
		String NoPerms = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NoPermissions"));

		// Console senders are ignored, and this instanceof test keeps the player variable, null
		// for them, from being used.
		if (cmd.getName().equalsIgnoreCase("Dynamap") && sender instanceof Player) {
			if (player.hasPermission("EpicLobby.Media.Dynamap")) {
				player.sendMessage(Prefix + Dynamap);
			}else {
				player.sendMessage(Prefix + NoPerms);
			}
		}
		
	return true;

	}

}
