/*
 * Sends a private message from one player to another online player and shows the same formatted
 * line to both. The first argument names the target and the remaining arguments form the text.
 * Without EpicLobby.Message the sender gets NoPermissions, an offline target gives
 * PlayerNotOnline, and no arguments give WrongUsage. All texts and both colours come from config.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class msg implements CommandExecutor	{
	
	private Main plugin;
	public msg(Main main) {
		plugin = main;
	}
	@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
	
		Player player = sender instanceof Player ? (Player) sender : null;
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
		String NoPerms = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NoPermissions"));
		String WrongUsage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("WrongUsage"));
		String PlayerNotOnline = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("PlayerNotOnline"));
		String MsgColor = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("MsgColor"));
		String MsgPlayerColor = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("MsgPlayerColor"));

		if (cmd.getName().equalsIgnoreCase("Msg") && sender instanceof Player) {
			if (player.hasPermission("EpicLobby.Message")) {
				if (args.length >= 1){
					
					Player target = Bukkit.getPlayer(args[0]);
					if (target == null) {
						player.sendMessage(Prefix + PlayerNotOnline);
						return true;
					}
					if (target instanceof Player) {
						// Each word after the name is added with a leading space, so args x, hi,
						// there give " hi there". A name with no words gives an empty message.
						String msg = "";
						for (int i=1; i<args.length; i++) {
							msg = msg + " " + args[i];
						}
						// For sender A, target B and words hi there, the line reads "A --> B > hi
						// there". MsgColor colours the names, and MsgPlayerColor applies from " >"
						// onward.
						player.sendMessage(Prefix + MsgColor + player.getName() + " --> "+ target.getName() + MsgPlayerColor + " " + ">" + msg);
						target.sendMessage(Prefix + MsgColor + player.getName() + " --> "+ target.getName() + MsgPlayerColor + " " + ">" + msg);
						return true;
					}
				} else {
					player.sendMessage(Prefix + WrongUsage);
				}
				
			}else {
				player.sendMessage(Prefix + NoPerms);
			}
		
		}
		return true;
	}
}
