/*
 * Listens for Bukkit events to drive team selection, team chat and friendly fire. Right-clicking
 * with the selector item opens a menu with one icon per team. Clicking an icon fires a cancellable
 * TeamVoteEvent, then moves the player from any old team to the chosen one. The chat and damage
 * handlers look up teams through the shared TeamManager.
 */
package de.welvebex.teamsystem;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeamEvents implements Listener{
	private Main plugin;
	/**
	 * Cached icon material, refreshed before each menu build and each click check because
	 * setIconMaterial can change it.
	 */
	private Material m;

	protected TeamEvents(Main main) {
		plugin=main;
		m=plugin.tm.getIconMaterial();
		plugin.getServer().getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p=e.getPlayer();
		
		if((p.getItemInHand() == null) ||(!p.getItemInHand().getType().equals(plugin.teamauswahl)))return;
		if((e.getAction() != Action.RIGHT_CLICK_AIR) && (e.getAction() != Action.RIGHT_CLICK_BLOCK))return;
		
		openTeamInv(p);
	}
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e){
		Player p=(Player) e.getWhoClicked();
		m=plugin.tm.getIconMaterial();
		
		// Any click on an item inside the menu is cancelled, so icons and panes cannot be taken
		// out.
		if(e.getClickedInventory() != null && (e.getCurrentItem() != null) && (e.getClickedInventory().getTitle().equalsIgnoreCase("§eTeamauswahl")))e.setCancelled(true);	
		
		if(e.getCurrentItem() == null || !e.getCurrentItem().getType().equals(m))return;
		// Icons that match no registered team stop here.
		if(!plugin.tm.existTeam(plugin.tm.getTeamByIcon(e.getCurrentItem(), m)))return;
		
		Team team = plugin.tm.getTeamByIcon(e.getCurrentItem(), m);
		if(team == null)return;
		
		TeamVoteEvent event = new TeamVoteEvent(p, team);
		Bukkit.getPluginManager().callEvent(event);
		// If a listener cancels the vote, memberships stay unchanged; the later steps read the
		// team back from the event.
		if(event.isCancelled())return;
		
		Team is=plugin.tm.isInOneTeam(p);
		if(is != null) {
			is.removeTeam(p);
		}
		event.getTeam().addToTeam(p);
		// Reopening rebuilds the menu from the current team state.
		openTeamInv(p);
		if(!plugin.tm.isPrefix()) {
			event.getPlayer().setDisplayName(event.getTeam().getPrefix()+event.getPlayer().getName());
			event.getPlayer().setPlayerListName(event.getTeam().getPrefix()+event.getPlayer().getName());
		}
	}
	
	@EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)	
	public void onChat(AsyncPlayerChatEvent e){
		if(!plugin.isTeamChat)return;
		
		Player p=e.getPlayer();

		if(plugin.tm.isInOneTeam(p) == null)return;
		
		// messages starting with "@" go to everyone, without the "@"
		if(e.getMessage().startsWith("@")) {
			e.setMessage(e.getMessage().substring(1, e.getMessage().length()));
			return;
		}
		
		Team ts=plugin.tm.getTeamByPlayer(p);
		// Without an '@', the recipients are replaced by the sender's team members only.
		e.getRecipients().clear();
		e.getRecipients().addAll(ts.getPlayers());
	}
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e){
		if(e.getEntity() instanceof Player && e.getDamager() instanceof Player && plugin.tm.getTeamByPlayer((Player) e.getEntity()) != null){
			if(plugin.tm.getTeamByPlayer((Player) e.getEntity()) == plugin.tm.getTeamByPlayer((Player) e.getDamager())) {
				// The flag starts false, so the hit is cancelled and the damager warned unless a
				// listener turns the flag on.
				FrendlyFireEvent event = new FrendlyFireEvent(plugin.tm.isInOneTeam((Player) e.getEntity()), false);
				Bukkit.getPluginManager().callEvent(event);
				
				e.setCancelled(!event.isFrendlyFireOn());
				
				if(!event.isFrendlyFireOn()) {
					e.getDamager().sendMessage("Du kannst kein Teammitglied Schaden zufügen");
				}
			}
		}	
	}
	
	public void openTeamInv(Player p){
		m=plugin.tm.getIconMaterial();
		// Rows are teams/9+1, so 4 teams give 9 slots and 9 teams give 18.
		Inventory inv = Bukkit.createInventory(null, (plugin.tm.getAmountofTeam() / 9 + 1) * 9, "§eTeamauswahl");
		ItemStack is=new ItemStack(Material.STAINED_GLASS_PANE,1,(short)9);
		ItemMeta im=is.getItemMeta();
		im.setDisplayName(" ");
		is.setItemMeta(im);
		// Every slot is first filled with a blank-named pane, and each team's icon then overwrites
		// its own slot.
		for(int i=0;i<inv.getSize();i++){
			inv.setItem(i, is);
		}
		for(Team t:plugin.tm.getTeams()){
			inv.setItem(t.getInvSlot(),t.getIcon(m));
		}
		p.openInventory(inv);
	}
}
