// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {

	private final Material type;
	private int amount;
	private final short damage;
	private final Map<Enchantment, Integer> enchantments = new EnumMap<Enchantment, Integer>(Enchantment.class);

	public ItemStack(Material type, int amount) {
		this(type.getId(), amount);
	}

	public ItemStack(int type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(int type, int amount, short damage) {
		this.type = Material.getMaterial(type);
		this.amount = amount;
		this.damage = damage;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type.getId(), stack.amount, stack.damage);
		enchantments.putAll(stack.enchantments);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getEnchantmentLevel(Enchantment ench) {
		Integer level = enchantments.get(ench);
		return level == null ? 0 : level;
	}

	/** Throws IllegalArgumentException where the level is outside 1 to the maximum, or the enchantment does not fit this item. */
	public void addEnchantment(Enchantment ench, int level) {
		if (level < 1 || level > ench.getMaxLevel() || !ench.canEnchantItem(this)) {
			throw new IllegalArgumentException(ench + " " + level + " does not fit " + type);
		}
		enchantments.put(ench, level);
	}

	/** Alike but for the amount: such stacks stack together. */
	public boolean isSimilar(ItemStack stack) {
		return stack != null && type == stack.type && damage == stack.damage && enchantments.equals(stack.enchantments);
	}

	@Override
	public String toString() {
		return type + " x" + amount + (damage == 0 ? "" : " damage " + damage) + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
