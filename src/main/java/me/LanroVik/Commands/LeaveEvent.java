/*
 * Replaces the default quit announcement with Prefix, then the leaving player's display name, then
 * the LeaveMessage text, all from config with '&' colour codes applied. The parts are joined with
 * no separator, so any spacing must be inside the config texts.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveEvent implements Listener {
	
	private Main plugin;
	public LeaveEvent(Main main) {
		plugin = main;
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event){
		String LeaveMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("LeaveMessage"));
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
		Player p = event.getPlayer();
		event.setQuitMessage(Prefix + p.getDisplayName() + LeaveMessage);
	}

}
