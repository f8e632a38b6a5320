// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.inventory.*;

public class Player extends Entity{
	private String name;
	public String displayName,playerListName;
	public ItemStack itemInHand;
	public Inventory openInventory;
	public Player(String name){this.name=name;displayName=playerListName=name;}
	public String getName(){return name;}
	public void setDisplayName(String name){displayName=name;}
	public void setPlayerListName(String name){playerListName=name;}
	public ItemStack getItemInHand(){return itemInHand;}
	/**
	 * Only stores the inventory; Bukkit shows it and returns a view.
	 */
	public void openInventory(Inventory inventory){openInventory=inventory;}
}
