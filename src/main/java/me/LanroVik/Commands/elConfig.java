/*
 * Builds and opens the EpicLobby setup menu for a player running SetUp. The menu is a 27-slot
 * inventory with a named anvil in slot 11, paper in slot 13 and a banner in slot 15, each with one
 * grey lore line. Clicks in it go to the inventory click listener, which finds the menu by its
 * title and acts on items by their material. No permission is checked.
 */
package me.LanroVik.Commands;

import java.util.ArrayList;
import java.util.List;

import me.LanroVik.CubeHub.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class elConfig implements CommandExecutor{

	/**
	 * The Main argument is not stored, since nothing in this class reads the config.
	 */
	public elConfig(Main main) {
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		Player player = sender instanceof Player ? (Player) sender : null;
		
		if (cmd.getName().equalsIgnoreCase("SetUp") && sender instanceof Player) {
			
			ItemStack an = new ItemStack(Material.ANVIL);
			ItemMeta iman = an.getItemMeta();
			iman.setDisplayName("§aSocial Media");
			List<String> lore = new ArrayList<String>();
			lore.add("§7Configurate the SocialMedia");
			iman.setLore(lore);
			an.setItemMeta(iman);
			
			ItemStack is = new ItemStack(Material.PAPER);
			ItemMeta im = is.getItemMeta();
			im.setDisplayName("§cLang");
			List<String> lore2 = new ArrayList<String>();
			lore2.add("§7Configurate the Lang");
			im.setLore(lore2);
			is.setItemMeta(im);
			
			ItemStack CO = new ItemStack(Material.BANNER);
			ItemMeta imCO = CO.getItemMeta();
			imCO.setDisplayName("§3Colors");
			List<String> lore3 = new ArrayList<String>();
			lore3.add("§7Configurate the Colors");
			imCO.setLore(lore3);
			CO.setItemMeta(imCO);
			
			
			// This title must stay identical to the one the click listener compares against, or
			// clicks in the menu are no longer recognised.
			Inventory inv = Bukkit.createInventory(null, 9 * 3, "§5Setup | EpicLobby");
			inv.setItem(11, new ItemStack(an));
			inv.setItem(13, new ItemStack(is));
			inv.setItem(15, new ItemStack(CO));
			player.openInventory(inv);
			
			
		}
		
	return true;

	}

}
