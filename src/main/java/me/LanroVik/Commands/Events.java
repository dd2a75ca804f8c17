/*
 * Handles clicks in the two setup menus and tells them apart by inventory title. In the EpicLobby
 * menu opened by the SetUp command, the anvil opens the SocialMedia menu and the iron block asks
 * the player to type in chat; those two clicks and banner clicks are cancelled. In the SocialMedia
 * menu every click on a non-null item is cancelled. After each cancel, updateInventory resyncs the
 * client so the clicked item shows back in its slot.
 */
package me.LanroVik.Commands;

import java.util.ArrayList;
import java.util.List;

import me.LanroVik.CubeHub.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Events implements Listener{
	/**
	 * Set by the Main constructor and read only to get the Prefix when an EpicLobby-menu click is
	 * handled.
	 */
	private Main plugin;
	
	public Events(Main main) {
		plugin = main;
	}
	
	public Events() {
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();
		Inventory inv = e.getInventory();
		if (inv == null){
			return;
		}
		
		// Titles are compared exactly, colour code included, so they must match the strings passed
		// to createInventory.
		if (inv.getName().equals("§5Setup | EpicLobby")) {
			String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Prefix"));
			ItemStack is = e.getCurrentItem();
			if (is == null){
				return;
			}
			if (is.getType() == Material.ANVIL) {
				// 9 * 3 gives 27 slots, three rows of nine.
				Inventory SocialMedia =  Bukkit.createInventory(null, 9 * 3, "§5Setup | SocialMedia");
				
				ItemStack youtube = new ItemStack(Material.IRON_BLOCK);
				ItemMeta imYoutube = youtube.getItemMeta();
				imYoutube.setDisplayName("§cYoutube");
				List<String> lore = new ArrayList<String>();
				lore.add("§7Set the youtube link");
				imYoutube.setLore(lore);
				youtube.setItemMeta(imYoutube);
				player.updateInventory();
				
				// Slot 10 gets a plain chest and slot 12 a copy of the named iron block. Clicks on
				// either, and on the panes, are cancelled by the SocialMedia branch below.
				SocialMedia.setItem(10, new ItemStack(Material.CHEST));
				SocialMedia.setItem(12, new ItemStack(youtube));
				SocialMedia.setItem(13, new ItemStack(Material.STAINED_GLASS_PANE));
				SocialMedia.setItem(14, new ItemStack(Material.STAINED_GLASS_PANE));
				SocialMedia.setItem(15, new ItemStack(Material.STAINED_GLASS_PANE));
				SocialMedia.setItem(16, new ItemStack(Material.STAINED_GLASS_PANE));
				
				player.openInventory(SocialMedia);
				e.setCancelled(true);
				player.updateInventory();
			}else if (is.getType() == Material.IRON_BLOCK) {
				player.sendMessage(Prefix + ChatColor.DARK_PURPLE + "Type in the chat what you want.");
				e.setCancelled(true);
				player.updateInventory();
			}else if (is.getType() == Material.BANNER) {
				e.setCancelled(true);
				player.updateInventory();
			}
		}else if (inv.getName().equals("§5Setup | SocialMedia")) {
			
			ItemStack is = e.getCurrentItem();
			if (is == null) {
				return;
			}
			
			e.setCancelled(true);
			player.updateInventory();
			
			if (is.getType() == Material.CHEST) {
				e.setCancelled(true);
				player.updateInventory();
			}
			
		}
		
		
	}
}
