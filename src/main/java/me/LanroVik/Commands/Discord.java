/*
 * Replies to a player's Discord command with the configured Prefix plus the Discord text, or
 * Prefix plus NoPermissions when the player lacks EpicLobby.Media.Discord. Each call reads all
 * three texts from the plugin config and turns their '&' codes into colours.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Discord implements CommandExecutor {
	
	private Main plugin;
	public Discord(Main main) {
		plugin = main;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player player = sender instanceof Player ? (Player) sender : null;
		String Discord = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Discord"));
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
		String NoPerms = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NoPermissions"));

		// Non-player senders get no reply, and this instanceof test keeps the null player from
		// being used below.
		if (cmd.getName().equalsIgnoreCase("Discord") && sender instanceof Player) {
			if (player.hasPermission("EpicLobby.Media.Discord")) {
				player.sendMessage(Prefix + Discord);
			}else {
				player.sendMessage(Prefix + NoPerms);
			}
		}
		return true;
	}

}
