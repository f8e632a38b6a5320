/*
 * A cancellable Bukkit event that carries a player and the team they picked. A listener that
 * cancels it keeps the player in their old team, as the vote test shows.
 */
package de.welvebex.teamsystem;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class TeamVoteEvent extends Event implements Cancellable{
	
	/**
	 * Bukkit reaches handlers through the static getHandlerList, so both getters must return this
	 * one shared list.
	 */
	private static final HandlerList handlers = new HandlerList();
	private Player player;
	private Team team;
	private boolean cancelled;

	public TeamVoteEvent(Player player, Team team) {
		this.player=player;
		this.team=team;
	}
	
	public Player getPlayer(){
		return player;
	}
	
	public Team getTeam(){
		return team;
	}
	
	@Override
	public boolean isCancelled() {
		return cancelled;
	}
	
	@Override
	public void setCancelled(boolean cancelled) {
		this.cancelled=cancelled;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}
}
