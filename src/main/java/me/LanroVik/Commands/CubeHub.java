/*
 * Sends a player who runs the CubeHub command a help listing: the configured prefix line, then one
 * light-purple line per server command.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CubeHub implements CommandExecutor {
	/**
	 * Used only to read the Prefix setting from the plugin config on each command.
	 */
	private Main plugin;
	public CubeHub(Main main) {
		plugin = main;	
	}
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {	
	// Console and other non-player senders get null here; the sender check below keeps them away
	// from sendMessage.
	Player player = sender instanceof Player ? (Player) sender : null;
	// '&' codes become colors, so "&6Hub" shows as gold "Hub".
	String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));

	if (cmd.getName().equalsIgnoreCase("CubeHub") && (sender instanceof Player)) {
		player.sendMessage(Prefix);
		player.sendMessage(ChatColor.LIGHT_PURPLE + "/CubeHub | Check the help");
		player.sendMessage(ChatColor.LIGHT_PURPLE + "/Twitter | Check the server twitter.");
		player.sendMessage(ChatColor.LIGHT_PURPLE + "/Instagram | Check the instagram from the server");
		player.sendMessage(ChatColor.LIGHT_PURPLE + "/Discord | Check the server discord");
		player.sendMessage(ChatColor.LIGHT_PURPLE + "/FaceBook | Check the server facebook");
		player.sendMessage(ChatColor.LIGHT_PURPLE + "/Dynamap | Check the server Dynamap");
		player.sendMessage(ChatColor.LIGHT_PURPLE + "/Youtube | Check the server Youtube");
		player.sendMessage(ChatColor.LIGHT_PURPLE + "/Msg <Player> <Message> | send a message to player!");
    }
		// Returns true for every sender, so Bukkit never shows the command's usage message.
		return true;
	}
}
