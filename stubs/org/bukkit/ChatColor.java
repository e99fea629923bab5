// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), RED('c'), GOLD('6'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
