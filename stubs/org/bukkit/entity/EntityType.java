// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit.entity;

public enum EntityType {
	ARROW, EGG, ENDER_PEARL, PLAYER
}
