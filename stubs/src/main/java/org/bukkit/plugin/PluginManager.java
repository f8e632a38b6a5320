// Bukkit API stand-in
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager{
	private List<Listener> listeners=new ArrayList<>();
	public void registerEvents(Listener listener,JavaPlugin plugin){listeners.add(listener);}
	/**
	 * Ignores priority and ignoreCancelled and calls listeners in registration order, unlike
	 * Bukkit.
	 */
	public void callEvent(Event event){
		for(Listener l:listeners)for(Method m:l.getClass().getDeclaredMethods()){
			if(!m.isAnnotationPresent(EventHandler.class)||!m.getParameterTypes()[0].isInstance(event))continue;
			try{m.setAccessible(true);m.invoke(l,event);}catch(ReflectiveOperationException e){throw new RuntimeException(e);}
		}
	}
}
