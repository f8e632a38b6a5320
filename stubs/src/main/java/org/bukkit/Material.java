// Bukkit API stand-in
package org.bukkit;

public enum Material{BED,WOOL,STAINED_GLASS_PANE,STONE}
