// Bukkit API stand-in
package org.bukkit.event.player;

import java.util.Set;
import org.bukkit.entity.Player;
import org.bukkit.event.*;

/**
 * Not cancellable and has no chat format, unlike Bukkit's chat event.
 */
public class AsyncPlayerChatEvent extends Event{
	private static final HandlerList handlers=new HandlerList();
	private Player player;
	private String message;
	private Set<Player> recipients;
	public AsyncPlayerChatEvent(Player player,String message,Set<Player> recipients){this.player=player;this.message=message;this.recipients=recipients;}
	public Player getPlayer(){return player;}
	public String getMessage(){return message;}
	public void setMessage(String message){this.message=message;}
	public Set<Player> getRecipients(){return recipients;}
	public HandlerList getHandlers(){return handlers;}
}
