// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit;

public enum Material {
	TNT(46, 64), TRIPWIRE_HOOK(131, 64),
	FLINT_AND_STEEL(259, 1), BOW(261, 1), ARROW(262, 64),
	IRON_SWORD(267, 1), WOOD_SWORD(268, 1), STONE_SWORD(272, 1), DIAMOND_SWORD(276, 1), MUSHROOM_SOUP(282, 1), GOLD_SWORD(283, 1), STRING(287, 64),
	LEATHER_HELMET(298, 1), LEATHER_CHESTPLATE(299, 1), LEATHER_LEGGINGS(300, 1), LEATHER_BOOTS(301, 1),
	CHAINMAIL_HELMET(302, 1), CHAINMAIL_CHESTPLATE(303, 1), CHAINMAIL_LEGGINGS(304, 1), CHAINMAIL_BOOTS(305, 1),
	IRON_HELMET(306, 1), IRON_CHESTPLATE(307, 1), IRON_LEGGINGS(308, 1), IRON_BOOTS(309, 1),
	DIAMOND_HELMET(310, 1), DIAMOND_CHESTPLATE(311, 1), DIAMOND_LEGGINGS(312, 1), DIAMOND_BOOTS(313, 1),
	GOLD_HELMET(314, 1), GOLD_CHESTPLATE(315, 1), GOLD_LEGGINGS(316, 1), GOLD_BOOTS(317, 1),
	REDSTONE(331, 64), EGG(344, 16), CAKE(354, 1), ENDER_PEARL(368, 16), POTION(373, 1);

	private final int id;
	private final int max;

	Material(int id, int max) {
		this.id = id;
		this.max = max;
	}

	public int getId() {
		return id;
	}

	public int getMaxStackSize() {
		return max;
	}

	/**
	 * An id not listed in this enum gives null here, though Bukkit would return that material.
	 */
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
