// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;

/**
 * Not cancellable and carries no item or block, unlike Bukkit.
 */
public class PlayerInteractEvent extends Event{
	private static final HandlerList handlers=new HandlerList();
	private Player player;
	private Action action;
	public PlayerInteractEvent(Player player,Action action){this.player=player;this.action=action;}
	public Player getPlayer(){return player;}
	public Action getAction(){return action;}
	public HandlerList getHandlers(){return handlers;}
}
