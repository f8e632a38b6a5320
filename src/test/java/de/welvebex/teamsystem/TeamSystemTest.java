/*
 * JUnit tests that drive the plugin through the stub server. Before each test a new server enables
 * the plugin and registers Rot (slot 0) and Blau (cap 2, slot 1). Events are fired by hand through
 * the plugin manager, and the tests then check lookup, ranking, distribution, the selector menu,
 * voting, name prefixes, team chat and friendly fire.
 */
package de.welvebex.teamsystem;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class TeamSystemTest {
	private Main plugin;
	private TeamManager tm;
	private Team rot, blau;
	private Player a=new Player("a"), b=new Player("b"), c=new Player("c");

	@Before
	public void start() throws Exception {
		Bukkit.setServer(new Server());
		plugin=(Main)Bukkit.getServer().loadPlugin();
		tm=TeamManager.getTeamManager();
		rot=tm.registerTeam("Rot", "§c", (byte)14, 0);
		// In the five-argument form the member cap (2) comes before the slot (1). Rot's
		// four-argument call gives only a slot.
		blau=tm.registerTeam("Blau", "§9", (byte)11, 2, 1);
	}

	/**
	 * Returns the event after dispatch, so a test can read what listeners changed: the cancelled
	 * flag, the recipients or the message.
	 */
	private <E extends Event> E call(E e) {
		Bukkit.getPluginManager().callEvent(e);
		return e;
	}

	private void rightClick(Material item, Action action) {
		a.itemInHand=new ItemStack(item, 1, (short)0);
		call(new PlayerInteractEvent(a, action));
	}

	private void teams() {
		rot.addToTeam(a);
		rot.addToTeam(b);
		blau.addToTeam(c);
	}

	/**
	 * Every message starts with all three players as recipients, so a smaller set shows the
	 * plugin's filtering.
	 */
	private AsyncPlayerChatEvent chat(String message) {
		return call(new AsyncPlayerChatEvent(a, message, new HashSet<Player>(Arrays.asList(a, b, c))));
	}

	@Test
	public void serverEnablesPluginFromPluginYml() {
		assertSame(plugin.tm, tm);
		assertEquals(Material.BED, tm.getTeamAuswahlItem());
		Bukkit.getServer().disablePlugin();
	}

	@Test
	public void registersFindsAndRanksTeams() {
		tm.setMaxTeamMemberWhenNonSet(1);
		Team gruen=tm.registerTeam("Gruen", "§a", (byte)5, 2);
		assertEquals(Arrays.asList(rot, blau, gruen), tm.getTeams());
		assertSame(blau, tm.getTeamByName("Blau"));
		assertSame(blau, tm.getTeamByPrefix("§9"));
		assertSame(blau, tm.getTeamByData((byte)11));
		assertSame(gruen, tm.getTeamByInvSlot(2));
		teams();
		gruen.addToTeam(new Player("d"));
		assertSame(rot, tm.getFullstTeam());
		assertSame(blau, tm.getLowstTeam());
		assertSame(gruen, tm.getPerCentFullstTeam());
		assertSame(rot, tm.getPerCentLowstTeam());
	}

	@Test
	public void spreadsTeamlessPlayersOverSmallestTeams() {
		rot.addToTeam(a);
		Bukkit.getOnlinePlayers().addAll(Arrays.asList(a, b, c));
		tm.teamVerteilung();
		assertEquals(Arrays.asList(a, c), rot.getPlayers());
		assertEquals(Arrays.asList(b), blau.getPlayers());
	}

	@Test
	public void onlyRightClickWithSelectorOpensMenu() {
		rightClick(Material.STONE, Action.RIGHT_CLICK_AIR);
		rightClick(Material.BED, Action.LEFT_CLICK_AIR);
		assertNull(a.openInventory);
		rightClick(Material.BED, Action.RIGHT_CLICK_BLOCK);
		assertEquals("§eTeamauswahl", a.openInventory.getTitle());
	}

	@Test
	public void clickingIconJoinsTeamUnlessVoteCancelled() {
		tm.setIconMaterial(Material.STONE);
		rot.addToTeam(a);
		rightClick(Material.BED, Action.RIGHT_CLICK_AIR);
		assertEquals(blau.getIcon(Material.STONE), a.openInventory.getItem(1));
		assertTrue(call(new InventoryClickEvent(a, a.openInventory, 1)).isCancelled());
		assertEquals(Arrays.asList(a), blau.getPlayers());
		assertFalse(rot.isInTeam(a));
		assertEquals("§9a", a.playerListName);
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onVote(TeamVoteEvent e) {
				e.setCancelled(true);
			}
		}, plugin);
		call(new InventoryClickEvent(a, a.openInventory, 0));
		assertSame(blau, tm.getTeamByPlayer(a));
	}

	@Test
	public void prefixModeOffLeavesNamesPlain() {
		rot.addToTeam(a);
		assertEquals("§ca", a.displayName);
		rot.removeTeam(a);
		assertEquals("a", a.displayName);
		tm.setIsPrefix(false);
		blau.addToTeam(b);
		assertEquals("b", b.displayName);
	}

	@Test
	public void teamChatReachesTeamUnlessAt() {
		teams();
		assertEquals(3, chat("hi").getRecipients().size());
		tm.setTeamChat(true);
		assertEquals(new HashSet<Player>(Arrays.asList(a, b)), chat("hi").getRecipients());
		AsyncPlayerChatEvent all=chat("@hi");
		assertEquals(3, all.getRecipients().size());
		assertEquals("hi", all.getMessage());
	}

	@Test
	public void noFriendlyFireUnlessListenerAllows() {
		assertFalse(call(new EntityDamageByEntityEvent(a, b)).isCancelled());
		teams();
		assertTrue(call(new EntityDamageByEntityEvent(a, b)).isCancelled());
		assertEquals(1, a.messages.size());
		assertFalse(call(new EntityDamageByEntityEvent(a, c)).isCancelled());
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onFire(FrendlyFireEvent e) {
				e.setFrendlyFire(e.getTeam() == rot);
			}
		}, plugin);
		assertFalse(call(new EntityDamageByEntityEvent(a, b)).isCancelled());
	}
}
