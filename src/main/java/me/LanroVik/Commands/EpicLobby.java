/*
 * Prints a help list to a player who runs EpicLobby: first the configured Prefix on its own line,
 * then one light-purple line per command. No permission is checked, a non-player sender gets
 * nothing back, and the command always reports success.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EpicLobby implements CommandExecutor {
	
	private Main plugin;
	public EpicLobby(Main main) {
		plugin = main;
	}
	@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		Player player = sender instanceof Player ? (Player) sender : null;
		
		// The Prefix is read from the config on each call, so a config reload changes it without a
		// restart.
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
		
		
		if (cmd.getName().equalsIgnoreCase("EpicLobby") && sender instanceof Player) {
			// Lines are sent one by one, so their order here is the order the player sees. Only
			// the Prefix comes from config; the command lines are fixed text.
			player.sendMessage(Prefix);
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/EpicReload | Reload The Config");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/EpicLobby | Check the help");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/Twitter | Check the server twitter.");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/Instagram | Check the instagram from the server");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/Discord | Check the server discord");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/FaceBook | Check the server facebook");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/Dynamap | Check the server Dynamap");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/Youtube | Check the server Youtube");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/Msg <Player> <Message> | send a message to player!");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/SetSpawn | SetSpawn");
			player.sendMessage(ChatColor.LIGHT_PURPLE + "/Spawn | Teleport to spawn!");
		}		
		return true;
	}

}
