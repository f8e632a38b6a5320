/*
 * Holds the registered teams and plugin-wide settings, and answers lookups by name, prefix, colour
 * data, slot, icon or player. Each size query scans the list once, and teamVerteilung uses the
 * smallest-team query to place unassigned online players. Team chat and selector-item settings are
 * stored on Main, so TeamEvents sees changes at once.
 */
package de.welvebex.teamsystem;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class TeamManager {
	private ArrayList<Team> teams;
	private Main plugin;
	/**
	 * Member limit used by the registerTeam overloads that take no maxPlayer.
	 */
	private int maxTeamMemberWhenNonSet=4;
	private Material m=Material.WOOL;
	private boolean isPrefix;
	
	protected TeamManager(Main main) {
		teams=new ArrayList<Team>();
		plugin=main;
		isPrefix=true;
	}
	
	public void setIsPrefix(boolean isPrefix) {
		this.isPrefix=isPrefix;
		// Existing teams get the new setting too.
		for(Team t: teams) {
			t.setIsColoredName(isPrefix);
		}
	}
	
	public boolean isPrefix() {
		return isPrefix;
	}
	
	public Material getIconMaterial() {
		return m;
	}
	
	public static TeamManager getTeamManager(){
		return Main.instance.tm;
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public List<Team> getTeams() {
		return teams;
	}
	
	public int getMaxTeamMemberWhenNonSet() {
		return maxTeamMemberWhenNonSet;
	}
	
	public Material getTeamAuswahlItem() {
		return plugin.teamauswahl;
	}
	
	public Team getTeamByIcon(ItemStack icon, Material m) {
		Team s=null;
		for(Team t: teams) {
			// There is no early return, so when several icons match the last team wins; the result
			// is null if none match.
			if(t.getIcon(m).equals(icon)) {
				s=t;
			}
		}	
		return s;
	}
	
	public Team getFullstTeam(){
		Team t=null;
		int i=-1;
		for(Team h: teams){
			// The strict comparison keeps the first team on ties, and an empty list returns null.
			if(i < h.getSize()){
				i=h.getSize();
				t=h;
			}
		}
		return t;
	}
	
	public Team getLowstTeam() {
		Team t=null;
		int i=Integer.MAX_VALUE;
		for(Team h: teams){
			if(i > h.getSize()){
				i=h.getSize();
				t=h;
			}
		}
		return t;	
	}
	
	public Team getPerCentFullstTeam() {
		Team t=null;
		double i=-1;
		for(Team h: teams){
			// The fill ratio is size over maxPlayer; for example, 3 of 4 gives 0.75 and beats 2 of
			// 4 at 0.5.
			if(i < (double)h.getSize()/h.getMaxPlayer()){
				i=(double)h.getSize()/h.getMaxPlayer();
				t=h;
			}
		}
		return t;
	}
	
	public Team getPerCentLowstTeam() {
		Team t=null;
		// Starting high makes the first team the initial pick.
		double i=Integer.MAX_VALUE;
		for(Team h: teams){
			if(i > (double)h.getSize()/h.getMaxPlayer()){
				i=(double)h.getSize()/h.getMaxPlayer();
				t=h;
			}
		}
		return t;	
	}
	
	public Team getTeamByName(String name){
		for(Team t:teams){
			if(t.getName().equals(name))return t;
		}
		return null;	
	}
	
	public Team getTeamByPrefix(String prefix) {
		for(Team t:teams){
			if(t.getPrefix().equals(prefix))return t;
		}
		return null;
	}
	
	public Team getTeamByData(byte data) {
		for(Team t:teams){
			if(t.getColorData() == data)return t;
		}
		return null;	
	}
	
	public Team getTeamByInvSlot(int invSlot) {
		for(Team t:teams){
			if(t.getInvSlot() == invSlot)return t;
		}
		return null;	
	}
	
	public Team getTeamByPlayer(Player p){
		for(Team t:teams){
			if(t.getPlayers().contains(p))return t;
		}
		return null;	
	}
	
	public int getAmountofTeam(){
		return teams.size();
	}
	
	public void setMaxTeamMemberWhenNonSet(int maxPlayer) {
		maxTeamMemberWhenNonSet=maxPlayer;
	}
	
	public void setTeamAuswahlItem(Material m) {
		plugin.teamauswahl=m;
	}
	
	/**
	 * Overloads without maxPlayer use maxTeamMemberWhenNonSet, and those without isColoredName
	 * pass true; none of them calls addTeam here.
	 */
	public Team registerTeam(String name, String prefix, byte colorData, int invSlot, boolean isColoredName){
		return new Team(name,prefix,colorData,this.maxTeamMemberWhenNonSet,invSlot, isColoredName);	
	}
	
	public Team registerTeam(String name, String prefix, byte colorData, int maxPlayer, int invSlot, boolean isColoredName){
		return new Team(name,prefix,colorData,maxPlayer,invSlot,isColoredName);	
	}
	
	public Team registerTeam(String name, String prefix, byte colorData, int invSlot){
		return new Team(name,prefix,colorData,this.maxTeamMemberWhenNonSet,invSlot,true);	
	}

	public Team registerTeam(String name, String prefix, byte colorData, int maxPlayer, int invSlot){
		return new Team(name,prefix,colorData,maxPlayer,invSlot,true);	
	}
	
	protected void addTeam(Team team){
		teams.add(team);
	}
	
	public boolean existTeam(Team team){
		return teams.contains(team);
	}
	
	/**
	 * Uses Team.isInTeam, whereas getTeamByPlayer checks getPlayers().contains; both return the
	 * first match.
	 */
	public Team isInOneTeam(Player p) {
		for(Team t: teams) {
			if(t.isInTeam(p)) {
				return t;
			}
		}
		return null;
	}
	
	public void teamVerteilung() {
		// getLowstTeam is re-evaluated for each player, so with sizes 2 and 1 the next player
		// joins the second team, and at 2 and 2 the first team wins the tie.
		Bukkit.getOnlinePlayers().stream().filter(player -> this.isInOneTeam(player) == null).forEach(all -> {
			getLowstTeam().addToTeam(all);
		});
	}
	
	public boolean isTeamChatAktivated() {
		return plugin.isTeamChat;
	}
	
	public void setTeamChat(boolean aktiveTeamChat){
		plugin.isTeamChat=aktiveTeamChat;
	}	
	
	public void setIconMaterial(Material m) {
		this.m=m;
	}
}
