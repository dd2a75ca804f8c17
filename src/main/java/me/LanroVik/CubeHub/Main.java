/*
 * Bukkit plugin entry point that, when enabled, first brings the config file up to date and then
 * binds each command name to an executor and registers three event listeners, every one built with
 * a reference to this plugin. Disabling only logs a message.
 */
package me.LanroVik.CubeHub;

import me.LanroVik.Commands.CubeHub;
import me.LanroVik.Commands.Discord;
import me.LanroVik.Commands.EpicLobby;
import me.LanroVik.Commands.EpicReload;
import me.LanroVik.Commands.Events;
import me.LanroVik.Commands.FaceBook;
import me.LanroVik.Commands.Instagram;
import me.LanroVik.Commands.JoinEvent;
import me.LanroVik.Commands.LeaveEvent;
import me.LanroVik.Commands.SetSpawn;
import me.LanroVik.Commands.Spawn;
import me.LanroVik.Commands.Twitter;
import me.LanroVik.Commands.Youtube;
import me.LanroVik.Commands.dynamap;
import me.LanroVik.Commands.elConfig;
import me.LanroVik.Commands.msg;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
   public void onEnable() {
	   System.out.println("(!) CubeHub Started Working.");
	    // Runs before any executor or listener is built, so the config file is already on disk
	    // when they are created.
	    registerConfig();
	   	// Each name must be declared in the plugin description, since getCommand returns null
	   	// otherwise.
	   	this.getCommand("Discord").setExecutor(new Discord(this));
	   	this.getCommand("Twitter").setExecutor(new Twitter(this));
	   	this.getCommand("FaceBook").setExecutor(new FaceBook(this));
	   	this.getCommand("Instagram").setExecutor(new Instagram(this));
	   	this.getCommand("CubeHub").setExecutor(new CubeHub(this));
	   	this.getCommand("Youtube").setExecutor(new Youtube(this));
	   	this.getCommand("DynaMap").setExecutor(new dynamap(this));
	   	this.getCommand("msg").setExecutor(new msg(this));
	   	this.getCommand("EpicLobby").setExecutor(new EpicLobby(this));
	   	this.getCommand("EpicReload").setExecutor(new EpicReload(this));
	   	this.getCommand("SetSpawn").setExecutor(new SetSpawn(this));
	   	this.getCommand("Spawn").setExecutor(new Spawn(this));
	   	this.getCommand("SetUp").setExecutor(new elConfig(this));
	   	// Registering with this plugin as owner lets Bukkit drop these listeners when the plugin
	   	// is disabled.
	   	getServer().getPluginManager().registerEvents(new Events(this), this);
	   	getServer().getPluginManager().registerEvents(new JoinEvent(this), this);
	   	getServer().getPluginManager().registerEvents(new LeaveEvent(this), this);
   }
   
   public void onDisable() {
	   System.out.println("(!) CubeHub Stopt Working.");
   	}
   
   private void registerConfig() {
	    // Copies default values into the loaded config, so saveConfig adds any missing keys to the
	    // file and keeps existing values.
	    getConfig().options().copyDefaults(true);
	    saveConfig();
	  }
}
