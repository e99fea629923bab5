// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {

	private final List<Entity> entities = new ArrayList<Entity>();
	/** Each explosion as "power at location", in the order they came. */
	public final List<String> explosions = new ArrayList<String>();

	public List<Entity> getEntities() {
		return entities;
	}

	public boolean createExplosion(Location loc, float power) {
		explosions.add(power + " at " + loc);
		return true;
	}
}
