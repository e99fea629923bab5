// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;

/** 36 storage slots, slot 0 held, and four armour slots; every stack put in is a copy. */
public class PlayerInventory {

	private final ItemStack[] items = new ItemStack[36];
	private ItemStack helmet, chestplate, leggings, boots;

	private static ItemStack copy(ItemStack stack) {
		return stack == null ? null : new ItemStack(stack);
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	/** Empties the storage slots; the armour stays. */
	public void clear() {
		Arrays.fill(items, null);
	}

	public boolean contains(Material type) {
		for (ItemStack i : items) {
			if (i != null && i.getType() == type) {
				return true;
			}
		}
		return false;
	}

	/** Tops up similar stacks, then fills the first empty slots; what does not fit is dropped. */
	public void addItem(ItemStack... stacks) {
		for (ItemStack i : stacks) {
			int n = i.getAmount();
			int max = i.getType().getMaxStackSize();
			for (int s = 0; s < items.length && n > 0; s++) {
				if (i.isSimilar(items[s]) && items[s].getAmount() < max) {
					int put = Math.min(n, max - items[s].getAmount());
					items[s].setAmount(items[s].getAmount() + put);
					n -= put;
				}
			}
			for (int s = 0; s < items.length && n > 0; s++) {
				if (items[s] == null) {
					items[s] = copy(i);
					items[s].setAmount(Math.min(n, max));
					n -= items[s].getAmount();
				}
			}
		}
	}

	/** Takes each amount from similar stacks; returns what was not found, by argument index. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int a = 0; a < stacks.length; a++) {
			int n = stacks[a].getAmount();
			for (int s = 0; s < items.length && n > 0; s++) {
				if (stacks[a].isSimilar(items[s])) {
					int take = Math.min(n, items[s].getAmount());
					items[s].setAmount(items[s].getAmount() - take);
					n -= take;
					if (items[s].getAmount() == 0) {
						items[s] = null;
					}
				}
			}
			if (n > 0) {
				left.put(a, copy(stacks[a]));
				left.get(a).setAmount(n);
			}
		}
		return left;
	}

	public ItemStack getItemInHand() {
		return items[0];
	}

	public void setItemInHand(ItemStack stack) {
		items[0] = copy(stack);
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack stack) {
		helmet = copy(stack);
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack stack) {
		chestplate = copy(stack);
	}

	public ItemStack getLeggings() {
		return leggings;
	}

	public void setLeggings(ItemStack stack) {
		leggings = copy(stack);
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack stack) {
		boots = copy(stack);
	}
}
