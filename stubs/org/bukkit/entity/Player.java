// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	/** What the player's chat has shown, in order. */
	public final List<String> messages = new ArrayList<String>();

	public Player(String name, Location loc, String... permissions) {
		super(EntityType.PLAYER);
		this.name = name;
		teleport(loc);
		for (String p : permissions) {
			this.permissions.add(p.toLowerCase());
		}
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** Permission nodes are compared without regard to case, as a server does. */
	public boolean hasPermission(String node) {
		return permissions.contains(node.toLowerCase());
	}

	public void sendMessage(String message) {
		messages.add(message);
	}
}
