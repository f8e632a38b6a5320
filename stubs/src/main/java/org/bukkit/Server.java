// Bukkit API stand-in
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	private PluginManager pluginManager=new PluginManager();
	private Collection<Player> players=new ArrayList<>();
	private JavaPlugin plugin;
	public PluginManager getPluginManager(){return pluginManager;}
	/**
	 * Returns the live, mutable list, unlike Bukkit, whose online-player collection cannot be
	 * changed.
	 */
	public Collection<Player> getOnlinePlayers(){return players;}
	public JavaPlugin loadPlugin() throws Exception{
		PluginDescriptionFile d=new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin=(JavaPlugin)Class.forName(d.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this,d);
		plugin.onEnable();
		return plugin;
	}
	public void disablePlugin(){plugin.onDisable();}
}
