// Bukkit API stand-in
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{
	private Material type;
	private int amount;
	private short damage;
	private String displayName;
	public ItemStack(Material type,int amount,short damage){this.type=type;this.amount=amount;this.damage=damage;}
	public Material getType(){return type;}
	public ItemMeta getItemMeta(){ItemMeta meta=new ItemMeta();meta.setDisplayName(displayName);return meta;}
	/**
	 * Keeps only the meta's display name; Bukkit stores the whole meta.
	 */
	public void setItemMeta(ItemMeta meta){displayName=meta.getDisplayName();}
	public boolean equals(Object o){
		if(!(o instanceof ItemStack))return false;
		ItemStack i=(ItemStack)o;
		return type==i.type&&amount==i.amount&&damage==i.damage&&Objects.equals(displayName,i.displayName);
	}
}
