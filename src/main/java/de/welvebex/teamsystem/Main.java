/*
 * Plugin entry point. onEnable logs a banner, turns team chat off, publishes the static instance
 * and sets the selector item, then builds the TeamManager and registers the listeners; onDisable
 * only logs.
 */
package de.welvebex.teamsystem;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	protected TeamManager tm;
	protected boolean isTeamChat;
	/**
	 * Read by TeamManager.getTeamManager, and stays null until onEnable runs.
	 */
	protected static Main instance;
	/**
	 * Item type whose right-click opens the team menu; it is changed through
	 * TeamManager.setTeamAuswahlItem.
	 */
	protected Material teamauswahl;
	
	private static final String HEADER = "&6==========&5[&3Team API&5]&6==========";
	
	@Override
	public void onEnable() {
		getLogger().info(ChatColor.translateAlternateColorCodes('&', HEADER));
		getLogger().info(ChatColor.translateAlternateColorCodes('&', "&3API would make by &6"+getDescription().getAuthors()));
		getLogger().info(ChatColor.translateAlternateColorCodes('&', "&3API is in Version: &6" +getDescription().getVersion()));
		isTeamChat=false;
		instance=this;
		teamauswahl = Material.BED;
		
		// tm must be assigned before TeamEvents is built, because the TeamEvents constructor reads
		// the icon material from tm.
		tm = new TeamManager(this);
		new TeamEvents(this);
		
		getLogger().info(ChatColor.translateAlternateColorCodes('&', "&3API is without Mistakes started"));
		getLogger().info(ChatColor.translateAlternateColorCodes('&', HEADER));
	}
	
	@Override
	public void onDisable() {
		getLogger().info(ChatColor.translateAlternateColorCodes('&', HEADER));
		getLogger().info(ChatColor.translateAlternateColorCodes('&', "&3API would make by &6" + getDescription().getAuthors()));
		getLogger().info(ChatColor.translateAlternateColorCodes('&', "&3API is in Version: &6" + getDescription().getVersion()));
		getLogger().info(ChatColor.translateAlternateColorCodes('&', "&3API is without Mistakes stoped"));
		getLogger().info(ChatColor.translateAlternateColorCodes('&', HEADER));
	}
	
	
}
