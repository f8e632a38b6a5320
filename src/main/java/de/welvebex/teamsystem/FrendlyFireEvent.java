/*
 * Custom Bukkit event raised by TeamEvents when a player damages a teammate. Listeners read the
 * team and may call setFrendlyFire(true), because the damage is cancelled unless the flag ends up
 * true.
 */
package de.welvebex.teamsystem;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class FrendlyFireEvent extends Event{
	
	private static final HandlerList handlers = new HandlerList();
	private Team team;
	private boolean frendlyFire;

	public FrendlyFireEvent(Team team, boolean frendlyFire) {
		this.team=team;
		this.frendlyFire=frendlyFire;
	}
	
	public Team getTeam(){
		return team;
	}
	
	public void setFrendlyFire(boolean frendlyFire){
		this.frendlyFire=frendlyFire;
	}
	public boolean isFrendlyFireOn(){
		return frendlyFire;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}

}
