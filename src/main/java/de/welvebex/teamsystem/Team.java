/*
 * Holds one team's name, chat prefix, colour data value, member cap, menu slot and live list of
 * players. Each new team registers itself with the TeamManager singleton in its constructor.
 * Joining adds the player and, while coloured names are on, puts the prefix before their display
 * and list names. Leaving always restores the plain name.
 */
package de.welvebex.teamsystem;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Team {
	private String name;
	private String prefix;
	private byte colorData;
	private int maxPlayer;
	private int invSlot;
	private boolean isColoredName;
	private List<Player> players;
	
	protected Team(String name, String prefix, byte colorData, int maxPlayer, int invSlot, boolean isColoredName) {
		this.name=name;
		this.prefix=prefix;
		this.colorData=colorData;
		this.maxPlayer=maxPlayer;
		this.invSlot=invSlot;
		this.isColoredName=isColoredName;
		players=new ArrayList<Player>();
		TeamManager.getTeamManager().addTeam(this);
	}
	
	public String getName() {
		return name;
	}
	
	public String getPrefix() {
		return prefix;
	}
	
	public byte getColorData() {
		return colorData;
	}
	
	public int getMaxPlayer() {
		return maxPlayer;
	}
	
	public int getInvSlot() {
		return invSlot;
	}
	
	public int getSize() {
		return players.size();
	}
	
	/**
	 * Returns the live list, so adding through it skips the name prefixing that addToTeam does.
	 */
	public List<Player> getPlayers() {
		return players;
	}
	
	public boolean isInTeam(Player p) {
		return players.contains(p);
	}
	
	public void setIsColoredName(boolean isColoredName) {
		this.isColoredName=isColoredName;
	}
	
	/**
	 * With prefix "§c", player "a" shows as "§ca" in chat and in the player list.
	 */
	public void addToTeam(Player p) {
		players.add(p);
		if(!isColoredName)return;
		p.setDisplayName(prefix+p.getName());
		p.setPlayerListName(prefix+p.getName());
	}
	
	/**
	 * Resets the names even if the player was not a member or coloured names are off. List.remove
	 * drops only the first entry for the player.
	 */
	public void removeTeam(Player p) {
		players.remove(p);
		p.setDisplayName(p.getName());
		p.setPlayerListName(p.getName());
	}
	
	/**
	 * colorData goes in as the item's damage value, and the name joins prefix and team name, so
	 * Blau's icon is called "§9Blau".
	 */
	public ItemStack getIcon(Material m) {
		ItemStack is=new ItemStack(m,1,colorData);
		ItemMeta im=is.getItemMeta();
		im.setDisplayName(prefix+name);
		is.setItemMeta(im);
		return is;
	}
}
