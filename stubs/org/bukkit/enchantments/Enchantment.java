// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public enum Enchantment {
	ARROW_DAMAGE(5, Enchantment.BOW), ARROW_FIRE(1, Enchantment.BOW), ARROW_KNOCKBACK(2, Enchantment.BOW), ARROW_INFINITE(1, Enchantment.BOW),
	DAMAGE_ALL(5, Enchantment.SWORD), KNOCKBACK(2, Enchantment.SWORD), FIRE_ASPECT(2, Enchantment.SWORD),
	PROTECTION_FIRE(4, Enchantment.ARMOR), PROTECTION_PROJECTILE(4, Enchantment.ARMOR);

	private static final String BOW = "BOW", SWORD = ".*_SWORD", ARMOR = ".*_(HELMET|CHESTPLATE|LEGGINGS|BOOTS)";

	private final int max;
	/** The material names that this enchantment fits. */
	private final String fits;

	Enchantment(int max, String fits) {
		this.max = max;
		this.fits = fits;
	}

	public int getMaxLevel() {
		return max;
	}

	public boolean canEnchantItem(ItemStack item) {
		return item.getType().name().matches(fits);
	}
}
