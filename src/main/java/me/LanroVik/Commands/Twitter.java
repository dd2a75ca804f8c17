/*
 * Replies to a player's Twitter command with the configured Prefix plus the Twitter text, or
 * Prefix plus NoPermissions without EpicLobby.Media.Twitter. The texts are read from config at
 * call time, with '&' codes turned into colours.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Twitter implements CommandExecutor {

	private Main plugin;
	public Twitter(Main main) {
		plugin = main;
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player player = sender instanceof Player ? (Player) sender : null;
		String Twitter = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Twitter"));
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
		String NoPerms = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NoPermissions"));

		// Console senders are ignored, and this instanceof test keeps the player variable, null
		// for them, from being used.
		if (cmd.getName().equalsIgnoreCase("Twitter") && sender instanceof Player) {
			if (player.hasPermission("EpicLobby.Media.Twitter")) {
				player.sendMessage(Prefix + Twitter);
			}else {
				player.sendMessage(Prefix + NoPerms);
			}
		}	
	return true;

	}

}
