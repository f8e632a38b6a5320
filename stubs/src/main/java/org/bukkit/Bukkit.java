// Bukkit API stand-in
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit{
	private static Server server;
	public static Server getServer(){return server;}
	/**
	 * Replaces any earlier server, unlike Bukkit, which refuses a second one.
	 */
	public static void setServer(Server s){server=s;}
	public static PluginManager getPluginManager(){return server.getPluginManager();}
	public static Collection<Player> getOnlinePlayers(){return server.getOnlinePlayers();}
	public static Inventory createInventory(Object holder,int size,String title){return new Inventory(size,title);}
}
