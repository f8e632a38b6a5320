// Bukkit API stand-in
package org.bukkit.inventory;

public class Inventory{
	private ItemStack[] items;
	private String title;
	/**
	 * Accepts any size; Bukkit requires a multiple of nine.
	 */
	public Inventory(int size,String title){items=new ItemStack[size];this.title=title;}
	public int getSize(){return items.length;}
	public String getTitle(){return title;}
	public ItemStack getItem(int slot){return items[slot];}
	public void setItem(int slot,ItemStack item){items[slot]=item;}
}
