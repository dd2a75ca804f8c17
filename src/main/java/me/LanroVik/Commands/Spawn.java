/*
 * Teleports a player to the spawn point of the world they are in, then sends Prefix plus the Spawn
 * text from config. No permission is checked. Only the current world's spawn is used, so a spawn
 * set in another world has no effect here.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Spawn implements CommandExecutor {

	private Main plugin;
	public Spawn(Main main) {
		plugin = main;
	}
	@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		Player p = sender instanceof Player ? (Player) sender : null;
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
		String Spawn = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Spawn"));
		
		if (cmd.getName().equalsIgnoreCase("Spawn") && sender instanceof Player) {
			Location loc = p.getWorld().getSpawnLocation();
			p.teleport(loc);
			p.sendMessage(Prefix + Spawn);
		}
	return true;
	}

}
