// Bukkit API stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.*;

public class EntityDamageByEntityEvent extends Event implements Cancellable{
	private static final HandlerList handlers=new HandlerList();
	private Entity damager;
	private Entity entity;
	private boolean cancelled;
	/**
	 * Takes no damage cause or amount, unlike Bukkit's constructor, which needs both.
	 */
	public EntityDamageByEntityEvent(Entity damager,Entity entity){this.damager=damager;this.entity=entity;}
	public Entity getDamager(){return damager;}
	public Entity getEntity(){return entity;}
	public boolean isCancelled(){return cancelled;}
	public void setCancelled(boolean cancel){cancelled=cancel;}
	public HandlerList getHandlers(){return handlers;}
}
