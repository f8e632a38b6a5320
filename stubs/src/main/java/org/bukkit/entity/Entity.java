// Bukkit API stand-in
package org.bukkit.entity;

import java.util.*;

public class Entity{
	public List<String> messages=new ArrayList<>();
	/**
	 * Records and prints the text instead of sending it to a client.
	 */
	public void sendMessage(String message){messages.add(message);System.out.println(message);}
}
