/*
 * Lets a player with EpicLobby.SetSpawn make their current block position the spawn point of the
 * world they stand in, and the Spawn command later teleports players there. The SpawnSet
 * confirmation is sent before the spawn changes. Players without the permission get the
 * NoPermissions text.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor {
	
	private Main plugin;
	public SetSpawn(Main main) {
		plugin = main;
	}
	@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		Player p = sender instanceof Player ? (Player) sender : null;
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
		String SpawnSet = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("SpawnSet"));
		String NoPerms = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("NoPermissions"));
		// Only players are handled, because the spawn is taken from the sender's own location.
		// Other senders get no reply.
		if (cmd.getName().equalsIgnoreCase("SetSpawn") && sender instanceof Player) {
			if (p.hasPermission("EpicLobby.SetSpawn")) {
				p.sendMessage(Prefix + SpawnSet);
				Location loc = p.getLocation();
				// Flooring gives the block the player stands in, so an x of -3.7 becomes -4. The
				// int overload drops yaw and pitch.
				p.getWorld().setSpawnLocation((int)Math.floor(loc.getX()), 
						(int)Math.floor(loc.getY()), 
						(int)Math.floor(loc.getZ())
						);
			} else {
				p.sendMessage(Prefix + NoPerms);
			}
		}
		return true;
	}

}
