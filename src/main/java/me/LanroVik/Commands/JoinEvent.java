/*
 * Replaces the default join announcement with Prefix, then the joining player's display name, then
 * the JoinMessage text, all from config with '&' colour codes applied. The parts are joined with
 * no separator, so any spacing must be inside the config texts.
 */
package me.LanroVik.Commands;

import me.LanroVik.CubeHub.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {
	
	private Main plugin;
	public JoinEvent(Main main) {
		plugin = main;
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		String JoinMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("JoinMessage"));
		String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
		Player p = event.getPlayer();
		event.setJoinMessage(Prefix + p.getDisplayName() + JoinMessage);
	}
}
