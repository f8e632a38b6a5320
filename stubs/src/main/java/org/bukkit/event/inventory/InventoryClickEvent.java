// Bukkit API stand-in
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event implements Cancellable{
	private static final HandlerList handlers=new HandlerList();
	private Player whoClicked;
	private Inventory clickedInventory;
	private int slot;
	private boolean cancelled;
	/**
	 * Needs only player, inventory and slot; Bukkit's constructor also takes a view and click
	 * details.
	 */
	public InventoryClickEvent(Player whoClicked,Inventory clickedInventory,int slot){this.whoClicked=whoClicked;this.clickedInventory=clickedInventory;this.slot=slot;}
	public Player getWhoClicked(){return whoClicked;}
	public Inventory getClickedInventory(){return clickedInventory;}
	public ItemStack getCurrentItem(){return clickedInventory.getItem(slot);}
	public boolean isCancelled(){return cancelled;}
	public void setCancelled(boolean cancel){cancelled=cancel;}
	public HandlerList getHandlers(){return handlers;}
}
