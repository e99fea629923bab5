/*
 * Exercises the kitpvp plug-in through the host Server, which start() builds fresh for each test
 * by loading plugin.yml and enabling its main class. Tests then join players, run commands, shoot
 * bows or throw eggs, and compare the outcome. Kit tests compare one string: Server.describe
 * (hand, armour, stacks, effects) followed by the last chat line with colour codes stripped. The
 * times helper and the LEATHER, DIAMOND and ARCHER constants build those expected strings.
 */
package com.evlanix.kitpvp;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

import host.Server;

/** Drives the plug-in as the server loads it from plugin.yml, and as a player would. */
public class KitpvpTest {

	/**
	 * Armour pieces are listed helmet, chestplate, leggings, boots, which is the order
	 * Server.describe prints them in.
	 */
	private static final String LEATHER = "LEATHER_HELMET x1, LEATHER_CHESTPLATE x1, LEATHER_LEGGINGS x1, LEATHER_BOOTS x1";
	private static final String DIAMOND = "DIAMOND_HELMET x1, DIAMOND_CHESTPLATE x1, DIAMOND_LEGGINGS x1, DIAMOND_BOOTS x1";
	/**
	 * The archer kit's whole describe output without the chat line; the bow shows twice because
	 * the hand is storage slot 0, which describe also lists among the stacks.
	 */
	private static final String ARCHER = "hand BOW x1 {ARROW_DAMAGE=1}; armour " + LEATHER
			+ "; stacks [BOW x1 {ARROW_DAMAGE=1}] [STONE_SWORD x1] [ARROW x64] [ARROW x64]" + times(9, "MUSHROOM_SOUP x1") + "; effects []";

	private Server s;

	@Before
	public void start() throws Exception {
		s = new Server();
	}

	/**
	 * Gives n copies of " [stack]", each with a leading space; for example times(2, "CAKE x1") is
	 * " [CAKE x1] [CAKE x1]", and an n of 0 or less gives an empty string.
	 */
	private static String times(int n, String stack) {
		String r = "";
		for (int i = 0; i < n; i++) {
			r += " [" + stack + "]";
		}
		return r;
	}

	/**
	 * The newest chat line with each section sign and the character after it removed, so
	 * "§a[Kitpvp]" reads "[Kitpvp]"; a player with no messages makes get(-1) throw.
	 */
	private static String last(Player p) {
		return p.messages.get(p.messages.size() - 1).replaceAll("\u00a7.", "");
	}

	/**
	 * Joins a new "Steve" at z 0 holding only the given nodes, runs "/label", and joins the
	 * describe output to the reply with "; ", the form each kit test expects.
	 */
	private String kit(String label, String... permissions) {
		Player p = s.join("Steve", 0, permissions);
		s.command(p, "/" + label);
		return Server.describe(p) + "; " + last(p);
	}

	/**
	 * The entity added to the world last; join adds the players first, so a projectile added by a
	 * shot comes after them.
	 */
	private Entity launched() {
		List<Entity> e = s.world.getEntities();
		return e.get(e.size() - 1);
	}

	@Test
	public void enableAndDisableAreLogged() throws Exception {
		final List<String> log = new ArrayList<String>();
		Handler h = new Handler() {
			public void publish(LogRecord r) {
				log.add(r.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		Logger.getLogger("Minecraft").addHandler(h);
		// The server made in start was enabled before this handler was attached, so a second one
		// is built and stopped here to capture only its enable and disable messages.
		new Server().stop();
		Logger.getLogger("Minecraft").removeHandler(h);
		assertEquals(Arrays.asList("Enabled Kitpvp!", "Enabled Listeners", "Disabled Kitpvp"), log);
	}

	@Test
	public void archer() {
		assertEquals(ARCHER + "; [Kitpvp] Archer kit selected", kit("archer"));
	}

	@Test
	public void swordsman() {
		assertEquals("hand IRON_SWORD x1 {DAMAGE_ALL=2}; armour IRON_HELMET x1, IRON_CHESTPLATE x1, IRON_LEGGINGS x1, IRON_BOOTS x1; stacks [IRON_SWORD x1 {DAMAGE_ALL=2}]"
				+ times(9, "MUSHROOM_SOUP x1") + "; effects []; [Kitpvp] Swordsman kit selected", kit("swordsman"));
	}

	@Test
	public void tank() {
		assertEquals("hand STONE_SWORD x1; armour " + DIAMOND + "; stacks [STONE_SWORD x1]" + times(9, "MUSHROOM_SOUP x1")
				+ "; effects []; [Kitpvp] Tank kit selected", kit("tank"));
	}

	@Test
	public void engineer() {
		assertEquals("hand WOOD_SWORD x1 {KNOCKBACK=1}; armour " + LEATHER
				+ "; stacks [WOOD_SWORD x1 {KNOCKBACK=1}] [TRIPWIRE_HOOK x4] [STRING x5] [TNT x2] [REDSTONE x8]" + times(9, "MUSHROOM_SOUP x1")
				+ "; effects []; [Kitpvp] Engineer kit selected", kit("engineer", "kitpvp.engineer"));
	}

	@Test
	public void medic() {
		assertEquals("hand GOLD_SWORD x1 {DAMAGE_ALL=2, KNOCKBACK=1}; armour GOLD_HELMET x1, GOLD_CHESTPLATE x1, GOLD_LEGGINGS x1, GOLD_BOOTS x1"
				+ "; stacks [GOLD_SWORD x1 {DAMAGE_ALL=2, KNOCKBACK=1}]" + times(4, "CAKE x1") + times(9, "MUSHROOM_SOUP x1")
				+ "; effects [REGENERATION amplifier 0 for 1000 ticks]; [Kitpvp] Medic kit selected", kit("medic", "kitpvp.medic"));
	}

	@Test
	public void ninja() {
		assertEquals("hand WOOD_SWORD x1 {FIRE_ASPECT=1}; armour DIAMOND_HELMET x1, GOLD_CHESTPLATE x1, DIAMOND_LEGGINGS x1, GOLD_BOOTS x1"
				+ "; stacks [WOOD_SWORD x1 {FIRE_ASPECT=1}] [EGG x8]" + times(8, "MUSHROOM_SOUP x1")
				+ "; effects [SPEED amplifier 1 for 100000 ticks, JUMP amplifier 0 for 100000 ticks]; [Kitpvp] Ninja kit selected", kit("ninja", "kitpvp.ninja"));
	}

	@Test
	public void chemist() {
		assertEquals("hand STONE_SWORD x1 {KNOCKBACK=2}; armour CHAINMAIL_HELMET x1, CHAINMAIL_CHESTPLATE x1, CHAINMAIL_LEGGINGS x1, CHAINMAIL_BOOTS x1"
				+ "; stacks [STONE_SWORD x1 {KNOCKBACK=2}]" + times(2, "POTION x1 damage 8265") + times(2, "POTION x1 damage 8225")
				+ times(2, "POTION x1 damage 8258") + times(2, "POTION x1 damage 16387") + times(4, "POTION x1 damage 16392")
				+ times(4, "POTION x1 damage 16396") + times(4, "POTION x1 damage 16388") + times(4, "POTION x1 damage 16394")
				+ times(9, "MUSHROOM_SOUP x1") + "; effects []; [Kitpvp] Chemist kit selected", kit("chemist", "kitpvp.chemist"));
	}

	@Test
	public void dwarf() {
		assertEquals("hand DIAMOND_SWORD x1 {DAMAGE_ALL=2, KNOCKBACK=2}; armour " + DIAMOND + "; stacks [DIAMOND_SWORD x1 {DAMAGE_ALL=2, KNOCKBACK=2}]"
				+ times(9, "MUSHROOM_SOUP x1") + "; effects [SLOW amplifier 1 for 100000 ticks]; [Kitpvp] Dwarf kit selected", kit("dwarf", "kitpvp.dwarf"));
	}

	@Test
	public void pyro() {
		assertEquals("hand BOW x1 {ARROW_FIRE=1, ARROW_KNOCKBACK=2}; armour " + LEATHER + "; stacks [BOW x1 {ARROW_FIRE=1, ARROW_KNOCKBACK=2}] [ARROW x20] [FLINT_AND_STEEL x1]"
				+ times(9, "MUSHROOM_SOUP x1") + "; effects []; [Kitpvp] Pyro kit selected", kit("pyro", "kitpvp.pyro"));
	}

	@Test
	public void enderarcher() {
		// The helmet and leggings slots are empty, which describe prints as null.
		assertEquals("hand BOW x1 {ARROW_INFINITE=1}; armour null, GOLD_CHESTPLATE x1 {PROTECTION_FIRE=1}, null, DIAMOND_BOOTS x1 {PROTECTION_PROJECTILE=1}"
				+ "; stacks [BOW x1 {ARROW_INFINITE=1}] [ARROW x1] [ENDER_PEARL x16] [ENDER_PEARL x2] [DIAMOND_SWORD x1]" + times(9, "MUSHROOM_SOUP x1")
				+ "; effects []; [Kitpvp] Enderarcher kit selected", kit("enderarcher", "kitpvp.enderarcher"));
	}

	@Test
	public void gatedKitsWithoutTheirNodeChangeNothing() {
		// Without nodes the archer kit is still granted, as archer() shows, while each gated kit
		// must be refused.
		Player p = s.join("Steve", 0);
		s.command(p, "/archer");
		// No kit grants this effect, so a refusal that cleared effects would change describe.
		p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 600, 0));
		String before = Server.describe(p);
		for (String k : new String[] { "engineer", "medic", "ninja", "chemist", "dwarf", "pyro", "enderarcher" }) {
			s.command(p, "/" + k);
			assertEquals(k, "[Kitpvp] Permission Denied!", last(p));
			assertEquals(k, before, Server.describe(p));
		}
	}

	@Test
	public void aNewKitClearsTheLastKitsItemsAndEffects() {
		// Ninja's speed and jump effects and its eggs must all be gone once archer is chosen,
		// since ARCHER expects effects [] and only archer items.
		Player p = s.join("Steve", 0, "kitpvp.ninja");
		s.command(p, "/ninja");
		s.command(p, "/archer");
		assertEquals(ARCHER, Server.describe(p));
	}

	@Test
	public void anEggHitBlindsAndNauseatesWithoutExploding() {
		Player p = s.join("Steve", 0), alex = s.join("Alex", 5);
		p.getInventory().addItem(new ItemStack(Material.EGG, 1));
		// Server.egg spends the egg, moves it onto Alex, and fires the damage event before the hit
		// event.
		s.egg(p, alex);
		// Effects print in PotionEffectType declaration order, because LivingEntity keeps them in
		// an EnumMap rather than in the order they were added.
		assertEquals("[CONFUSION amplifier 0 for 300 ticks, BLINDNESS amplifier 0 for 300 ticks]", alex.getActivePotionEffects().toString());
		assertEquals(0, s.world.explosions.size());
	}

	@Test
	public void aNinjasEggExplodesWhereItLands() {
		Player p = s.join("Steve", 0, "kitpvp.ninja"), alex = s.join("Alex", 5);
		s.command(p, "/ninja");
		s.egg(p, alex);
		// One explosion of power 0.0 at the egg's landing point, which egg set to Alex's location,
		// 0.0,64.0,5.0.
		assertEquals(Arrays.asList("0.0 at " + alex.getLocation()), s.world.explosions);
	}

	@Test
	public void theEnderBowFiresAPearlAndNothingWithoutOne() {
		Player p = s.join("Steve", 0, "kitpvp.enderarcher");
		s.command(p, "/enderarcher");
		s.shoot(p);
		// Server.shoot adds the arrow only when the shot is not cancelled, so a pearl as the last
		// entity means the arrow was replaced.
		assertEquals(EntityType.ENDER_PEARL, launched().getType());
		// The pearl carries the velocity Server.shoot gave the arrow, (0, 0.5, 3).
		assertEquals("0.0,0.5,3.0", launched().getVelocity().toString());
		assertEquals(2, s.world.getEntities().size());
		// The kit gave 18 pearls (16 + 2); taking 17 leaves none once the shot has spent one, so
		// the next shot has no pearl to fire.
		assertEquals(0, p.getInventory().removeItem(new ItemStack(Material.ENDER_PEARL, 17)).size());
		s.shoot(p);
		assertEquals(2, s.world.getEntities().size());
	}

	@Test
	public void anInfinityBowWithoutTheEnderNodeWarnsAndTheArrowFlies() {
		Player p = s.join("Steve", 0);
		ItemStack bow = new ItemStack(Material.BOW, 1);
		bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
		// setItemInHand fills slot 0, so addItem puts the arrow and the pearl in the next empty
		// slots.
		p.getInventory().setItemInHand(bow);
		p.getInventory().addItem(new ItemStack(Material.ARROW, 1), new ItemStack(Material.ENDER_PEARL, 1));
		s.shoot(p);
		// The shot is not cancelled: a warning is sent and the arrow is the last entity added.
		assertEquals("[Kitpvp] You don't have permission to do this.", last(p));
		assertEquals(EntityType.ARROW, launched().getType());
	}
}
