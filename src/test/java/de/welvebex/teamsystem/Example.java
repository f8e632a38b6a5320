/*
 * Runs the plugin on the stub server. It loads the plugin from plugin.yml and registers Rot in
 * slot 0 and Blau in slot 1. Steve then right-clicks with a bed to open the selector menu and
 * clicks slot 1, which holds Blau's icon. The program prints his team and display name, then
 * disables the plugin.
 */
package de.welvebex.teamsystem;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Example {
	public static void main(String[] args) throws Exception {
		Bukkit.setServer(new Server());
		Bukkit.getServer().loadPlugin();
		TeamManager tm=TeamManager.getTeamManager();
		tm.registerTeam("Rot", "§c", (byte)14, 0);
		tm.registerTeam("Blau", "§9", (byte)11, 1);
		Player p=new Player("Steve");
		p.itemInHand=new ItemStack(Material.BED, 1, (short)0);
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		Bukkit.getPluginManager().callEvent(new InventoryClickEvent(p, p.openInventory, 1));
		System.out.println(p.getName()+" is in team "+tm.getTeamByPlayer(p).getName()+" as "+p.displayName);
		Bukkit.getServer().disablePlugin();
	}
}
