/*
 * Gives a player one of ten fixed PvP kits when they run a command whose label names that kit, and
 * registers two listener objects when the plugin starts. onEnable hands ex and sj to the server's
 * plugin manager so they receive events, while onCommand does all of the kit work itself. Every
 * kit follows the same order: strip the potion effects that kits grant, clear the inventory, build
 * and enchant armour and a weapon, put them into the armour and held slots, add loose items, then
 * confirm in chat. Seven of the kits also require a permission node and otherwise only send a
 * denial message, leaving the player unchanged.
 */
package com.evlanix.kitpvp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Kitpvp extends JavaPlugin implements Listener{
	/**
	 * Short aliases for the enchantments the kits apply. Each kit refers to them through these
	 * fields, so changing one alias changes every kit that uses it; for example, sharpness is used
	 * by the swordsman, medic and dwarf swords, and knockback by the engineer, medic, chemist and
	 * dwarf swords.
	 */
	private static final Enchantment power = Enchantment.ARROW_DAMAGE;
	private static final Enchantment firebow = Enchantment.ARROW_FIRE;
	private static final Enchantment knockbow = Enchantment.ARROW_KNOCKBACK;
	private static final Enchantment sharpness = Enchantment.DAMAGE_ALL;
	private static final Enchantment knockback = Enchantment.KNOCKBACK;
	private static final Enchantment fire = Enchantment.FIRE_ASPECT;
	private static final Enchantment infinite = Enchantment.ARROW_INFINITE;
	private static final Enchantment pfire = Enchantment.PROTECTION_FIRE;
	private static final Enchantment pprojectile = Enchantment.PROTECTION_PROJECTILE;
	/**
	 * Uses the server's shared logger named "Minecraft" rather than JavaPlugin's own getLogger(),
	 * so these lines appear without the plugin-name prefix that the plugin logger would add.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Kitpvp plugin;
	/**
	 * Built during field initialisation, when the plugin object is constructed, so Explosion
	 * receives this plugin before onEnable has run.
	 */
	public final Explosion ex = new Explosion(this);
	public final Soilderjump sj = new Soilderjump();
	public final HashMap<Player, ArrayList<Block>> hashmap = new HashMap<Player, ArrayList<Block>>();
	/**
	 * Only logs. Nothing is saved or torn down here, and the listeners registered in onEnable are
	 * tied to this plugin by the plugin manager.
	 */
	public void onDisable(){
		logger.info("Disabled Kitpvp");
	}
	public void onEnable(){
		logger.info("Enabled Kitpvp!");
		// registerEvents requires each object to be a Listener and binds its handlers to this
		// plugin. Only ex and sj are registered, not this class.
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(this.ex, this);
		pm.registerEvents(this.sj, this);
		logger.info("Enabled Listeners");
	}
	/**
	 * Covers the deprecated numeric-ID ItemStack constructors and setItemInHand used throughout
	 * the kit branches.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Only players can run these commands. Any other sender is refused before the cast, and
		// Bukkit then sends it the command's usage text.
		if(!(sender instanceof Player)){
			return false;
		}
		// The cast cannot fail, because the check above has already returned for anything that is
		// not a Player.
		Player player = (Player)sender;
		// Dispatch compares the label the player typed, ignoring case, with fixed words. The
		// branches are separate ifs, but no label can equal two of these words, so at most one kit
		// runs. A label that matches none of them changes nothing and still returns true.
		if(commandLabel.equalsIgnoreCase("archer")){
			// Existing effects are removed first because addPotionEffect without force does not
			// replace an effect of the same type the player already has. Removing them also stops
			// effects granted by another kit from carrying over; for example, a ninja switching to
			// archer loses jump and speed here.
			player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			player.removePotionEffect(PotionEffectType.JUMP);
			player.removePotionEffect(PotionEffectType.SLOW);
			player.removePotionEffect(PotionEffectType.SPEED);
			player.removePotionEffect(PotionEffectType.REGENERATION);
			// Clearing first means the addItem calls below fill an otherwise empty inventory. This
			// happens before any enchanting, so if addEnchantment threw, the player would be left
			// cleared with no kit.
			player.getPlayer().getInventory().clear();
			ItemStack bow = new ItemStack(Material.BOW, 1);
			ItemStack lhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
			ItemStack lboots = new ItemStack(Material.LEATHER_BOOTS, 1);
			ItemStack lchest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
			ItemStack llegs = new ItemStack(Material.LEATHER_LEGGINGS, 1);
			// addEnchantment checks that the level is within the enchantment's range and that the
			// enchantment fits the item, and throws IllegalArgumentException otherwise. Power at
			// level 1 on a bow passes both checks.
			bow.addEnchantment(power, 1);
			// tempInv is the same inventory object that player.getInventory() and
			// player.getPlayer().getInventory() return, so writes through any of them land in one
			// place.
			PlayerInventory tempInv = player.getInventory();
			// setItemInHand writes to the currently selected hotbar slot. That slot is then
			// occupied, so the addItem calls below place items around it rather than over it.
			player.getInventory().setItemInHand(bow);
			player.getPlayer().getInventory().setHelmet(lhelmet);
			player.getPlayer().getInventory().setBoots(lboots);
			player.getPlayer().getInventory().setChestplate(lchest);
			player.getPlayer().getInventory().setLeggings(llegs);
			// Each numeric constructor takes an item type ID and a stack amount. The map of items
			// that did not fit, which addItem returns, is ignored, so anything that finds no room
			// is simply not given.
			tempInv.addItem(new ItemStack(272, 1));
			tempInv.addItem(new ItemStack(262, 128));
			// Each call adds a single item. addItem tops up matching partial stacks before using
			// empty slots, so whether these nine end up in one slot or in several depends on the
			// item's maximum stack size.
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			// sender and player are the same object, so the confirmation goes to the player who
			// asked for the kit.
			sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.GREEN + "Archer " + ChatColor.WHITE + "kit selected");
		}
		// Swordsman, like archer and tank, has no permission check, so any player can select it.
		if(commandLabel.equalsIgnoreCase("swordsman")){
			player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			player.removePotionEffect(PotionEffectType.JUMP);
			player.removePotionEffect(PotionEffectType.SLOW);
			player.removePotionEffect(PotionEffectType.SPEED);
			player.removePotionEffect(PotionEffectType.REGENERATION);
			player.getPlayer().getInventory().clear();
			ItemStack sword = new ItemStack(Material.IRON_SWORD, 1);
			ItemStack ihelmet = new ItemStack(Material.IRON_HELMET, 1);
			ItemStack iboots = new ItemStack(Material.IRON_BOOTS, 1);
			ItemStack ichest = new ItemStack(Material.IRON_CHESTPLATE, 1);
			ItemStack ilegs = new ItemStack(Material.IRON_LEGGINGS, 1);
			// Sharpness at level 2 is within its allowed range and fits a sword, so this call does
			// not throw.
			sword.addEnchantment(sharpness, 2);
			PlayerInventory tempInv = player.getInventory();
			player.getPlayer().getInventory().setBoots(iboots);
			player.getPlayer().getInventory().setHelmet(ihelmet);
			player.getPlayer().getInventory().setChestplate(ichest);
			player.getPlayer().getInventory().setLeggings(ilegs);
			player.getPlayer().getInventory().setItemInHand(sword);	
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.GREEN + "Swordsman " + ChatColor.WHITE + "kit selected");
		}
		// Tank adds no enchantments, so nothing in this branch can throw between the clear and the
		// confirmation message.
		if(commandLabel.equalsIgnoreCase("tank")){
			player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			player.removePotionEffect(PotionEffectType.JUMP);
			player.removePotionEffect(PotionEffectType.SLOW);
			player.removePotionEffect(PotionEffectType.SPEED);
			player.removePotionEffect(PotionEffectType.REGENERATION);
			player.getPlayer().getInventory().clear();
			PlayerInventory tempInv = player.getInventory();
			ItemStack ssword = new ItemStack(Material.STONE_SWORD, 1);
			ItemStack dhelmet = new ItemStack(Material.DIAMOND_HELMET, 1);
			ItemStack dboots = new ItemStack(Material.DIAMOND_BOOTS, 1);
			ItemStack dchest = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
			ItemStack dlegs = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
			player.getPlayer().getInventory().setBoots(dboots);
			player.getPlayer().getInventory().setHelmet(dhelmet);
			player.getPlayer().getInventory().setChestplate(dchest);
			player.getPlayer().getInventory().setLeggings(dlegs);
			player.getPlayer().getInventory().setItemInHand(ssword);				
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			tempInv.addItem(new ItemStack(282, 1));
			sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.GREEN + "Tank " + ChatColor.WHITE + "kit selected");
		}
		if(commandLabel.equalsIgnoreCase("engineer")){
			// The permission check comes before the effects are removed and the inventory is
			// cleared, so a denied player keeps their current kit and effects.
			if(player.hasPermission("kitpvp.engineer")){
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				player.removePotionEffect(PotionEffectType.JUMP);
				player.removePotionEffect(PotionEffectType.SLOW);
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				player.getPlayer().getInventory().clear();
				PlayerInventory tempInv = player.getInventory();
				ItemStack lhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
				ItemStack lboots = new ItemStack(Material.LEATHER_BOOTS, 1);
				ItemStack lchest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				ItemStack llegs = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				ItemStack wsword = new ItemStack(Material.WOOD_SWORD, 1);
				player.getPlayer().getInventory().setBoots(lboots);
				player.getPlayer().getInventory().setHelmet(lhelmet);
				player.getPlayer().getInventory().setChestplate(lchest);
				player.getPlayer().getInventory().setLeggings(llegs);
				wsword.addEnchantment(knockback, 1);
				player.getPlayer().getInventory().setItemInHand(wsword);
				// Item ID 131 is added here with amount 2 and again below with amount 2, giving
				// four in total if the two stacks merge.
				tempInv.addItem(new ItemStack(131, 2));
				tempInv.addItem(new ItemStack(287, 5));
				tempInv.addItem(new ItemStack(46, 2));
				tempInv.addItem(new ItemStack(331, 8));
				tempInv.addItem(new ItemStack(131, 2));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.GREEN + "Engineer " + ChatColor.WHITE + "kit selected");
			}else{
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.RED + "Permission Denied!");
			}
		}
		if(commandLabel.equalsIgnoreCase("medic")){
			if(player.hasPermission("kitpvp.medic")){
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				player.removePotionEffect(PotionEffectType.JUMP);
				player.removePotionEffect(PotionEffectType.SLOW);
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				player.getPlayer().getInventory().clear();
				PlayerInventory tempInv = player.getInventory();
				ItemStack gsword = new ItemStack(Material.GOLD_SWORD, 1);
				ItemStack ghelmet = new ItemStack(Material.GOLD_HELMET, 1);
				ItemStack gboots = new ItemStack(Material.GOLD_BOOTS, 1);
				ItemStack gchest = new ItemStack(Material.GOLD_CHESTPLATE, 1);
				ItemStack glegs = new ItemStack(Material.GOLD_LEGGINGS, 1);
				gsword.addEnchantment(knockback, 1);
				gsword.addEnchantment(sharpness, 2);
				// The duration is counted in ticks, and the server runs 20 ticks per second, so
				// 1000 ticks gives 50 seconds of regeneration. Amplifier 0 means level I. Adding
				// it after the removal above means an earlier regeneration effect cannot block it.
				player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000, 0));
				player.getPlayer().getInventory().setItemInHand(gsword);
				player.getPlayer().getInventory().setBoots(gboots);
				player.getPlayer().getInventory().setHelmet(ghelmet);
				player.getPlayer().getInventory().setChestplate(gchest);
				player.getPlayer().getInventory().setLeggings(glegs);
				tempInv.addItem(new ItemStack(354, 4));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.GREEN + "Medic " + ChatColor.WHITE + "kit selected");
			}else{
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.RED + "Permission Denied!");
			}
		}
		if(commandLabel.equalsIgnoreCase("ninja")){
			if(player.hasPermission("kitpvp.ninja")){
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				player.removePotionEffect(PotionEffectType.JUMP);
				player.removePotionEffect(PotionEffectType.SLOW);
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				player.getPlayer().getInventory().clear();
				PlayerInventory tempInv = player.getInventory();
				// A stack of 8 eggs. The copy constructor used further down adds a new ItemStack
				// built from this one.
				ItemStack egg = new ItemStack(Material.EGG, 8);
				ItemStack nsword = new ItemStack(Material.WOOD_SWORD, 1);
				ItemStack nhelmet = new ItemStack(Material.DIAMOND_HELMET, 1);
				ItemStack nboots = new ItemStack(Material.GOLD_BOOTS, 1);
				ItemStack nchest = new ItemStack(Material.GOLD_CHESTPLATE, 1);
				ItemStack nlegs = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
				player.getPlayer().getInventory().setItemInHand(nsword);
				player.getPlayer().getInventory().setHelmet(nhelmet);
				player.getPlayer().getInventory().setChestplate(nchest);
				player.getPlayer().getInventory().setLeggings(nlegs);
				player.getPlayer().getInventory().setBoots(nboots);
				// Fire aspect is added after the sword was first placed in hand, and the sword is
				// then placed in hand again on the following line.
				nsword.addEnchantment(fire, 1);
				player.getPlayer().getInventory().setItemInHand(nsword);
				// 100000 ticks at 20 per second is 5000 seconds, about 83 minutes. Jump uses
				// amplifier 0 (level I), and speed uses amplifier 1 (level II).
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100000, 0));
				player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 1));
				tempInv.addItem(new ItemStack(egg));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.GREEN + "Ninja " + ChatColor.WHITE + "kit selected");
			}else{
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.RED + "Permission Denied!");
			}
		}
		if(commandLabel.equalsIgnoreCase("chemist")){
			if(player.hasPermission("kitpvp.chemist")){
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				player.removePotionEffect(PotionEffectType.JUMP);
				player.removePotionEffect(PotionEffectType.SLOW);
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				player.getPlayer().getInventory().clear();
				PlayerInventory inv = player.getInventory();
				// Each potion is built from a numeric item ID, an amount and a short data value
				// that selects the variant. Amounts are four for poison, harm, slow and weak and
				// two for the other four, giving 24 potions in total.
				ItemStack poison = new ItemStack(373, 4, (short)16388);
				ItemStack harm = new ItemStack(373, 4, (short)16396);
				ItemStack slow = new ItemStack(373, 4, (short)16394);
				ItemStack fire_resistance = new ItemStack(373, 2, (short)16387);
				ItemStack weak = new ItemStack(373, 4, (short)16392);
				ItemStack swiftness = new ItemStack(373, 2, (short)8258);
				ItemStack regeneration = new ItemStack(373, 2, (short)8225);
				ItemStack strength = new ItemStack(373, 2, (short)8265);
				// inv and tempInv both hold the player's inventory, so the potions and the later
				// items fill the same inventory.
				PlayerInventory tempInv = player.getInventory();
				ItemStack ssword = new ItemStack(Material.STONE_SWORD, 1);
				ItemStack chelmet = new ItemStack(Material.CHAINMAIL_HELMET, 1);
				ItemStack cchest = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
				ItemStack clegs = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
				ItemStack cboots = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
				// Knockback at level 2 is within its range and fits a sword.
				ssword.addEnchantment(knockback, 2);
				player.getPlayer().getInventory().setItemInHand(ssword);
				player.getPlayer().getInventory().setHelmet(chelmet);
				player.getPlayer().getInventory().setChestplate(cchest);
				player.getPlayer().getInventory().setLeggings(clegs);
				player.getPlayer().getInventory().setBoots(cboots);
				inv.addItem(strength);
				inv.addItem(regeneration);
				inv.addItem(swiftness);
				inv.addItem(fire_resistance);
				inv.addItem(weak);
				inv.addItem(harm);
				inv.addItem(poison);
				inv.addItem(slow);
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.GREEN + "Chemist" + ChatColor.WHITE + " kit selected");
			}else{
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.RED + "Permission Denied!");
			}
		}
		if(commandLabel.equalsIgnoreCase("dwarf")){
			if(player.hasPermission("kitpvp.dwarf")){
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				player.removePotionEffect(PotionEffectType.JUMP);
				player.removePotionEffect(PotionEffectType.SLOW);
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				player.getPlayer().getInventory().clear();
				PlayerInventory tempInv = player.getInventory();
				// Slowness is applied before the armour is set. Amplifier 1 gives level II,
				// lasting 100000 ticks (about 83 minutes).
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100000, 1));
				ItemStack dsword = new ItemStack(Material.DIAMOND_SWORD, 1);
				ItemStack dhelm = new ItemStack(Material.DIAMOND_HELMET, 1);
				ItemStack dchest = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
				ItemStack dleggs = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
				ItemStack dboots = new ItemStack(Material.DIAMOND_BOOTS, 1);
				// Sharpness 2 and knockback 2 are stacked on the same diamond sword. Each call
				// runs its own range and item check.
				dsword.addEnchantment(sharpness, 2);
				dsword.addEnchantment(knockback, 2);
				player.getPlayer().getInventory().setItemInHand(dsword);
				player.getPlayer().getInventory().setHelmet(dhelm);
				player.getPlayer().getInventory().setChestplate(dchest);
				player.getPlayer().getInventory().setLeggings(dleggs);
				player.getPlayer().getInventory().setBoots(dboots);
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.GREEN + "Dwarf" + ChatColor.WHITE + " kit selected");
			}else{
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.RED + "Permission Denied!");
			}
		}
		if(commandLabel.equalsIgnoreCase("pyro")){
			if(player.hasPermission("kitpvp.pyro")){
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				player.removePotionEffect(PotionEffectType.JUMP);
				player.removePotionEffect(PotionEffectType.SLOW);
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				player.getPlayer().getInventory().clear();
				PlayerInventory tempInv = player.getInventory();
				ItemStack bow = new ItemStack(Material.BOW, 1);
				ItemStack lhelmet = new ItemStack(Material.LEATHER_HELMET, 1);
				ItemStack lchest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
				ItemStack llegs = new ItemStack(Material.LEATHER_LEGGINGS, 1);
				ItemStack lboots = new ItemStack(Material.LEATHER_BOOTS, 1);
				// Flame at level 1 and punch at level 2 go on the same bow, each within its
				// allowed range.
				bow.addEnchantment(firebow, 1);
				bow.addEnchantment(knockbow, 2);
				player.getPlayer().getInventory().setItemInHand(bow);
				player.getPlayer().getInventory().setHelmet(lhelmet);
				player.getPlayer().getInventory().setChestplate(lchest);
				player.getPlayer().getInventory().setLeggings(llegs);
				player.getPlayer().getInventory().setBoots(lboots);
				// Unlike archer, which receives a stack of 128 through the numeric-ID constructor,
				// pyro gets 20 arrows by material.
				tempInv.addItem(new ItemStack(Material.ARROW, 20));
				tempInv.addItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.GREEN + "Pyro" + ChatColor.WHITE + " kit selected");
			}else{
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.RED + "Permission Denied!");
			}
		}
		if(commandLabel.equalsIgnoreCase("enderarcher")){
			if(player.hasPermission("Kitpvp.enderarcher")){
				player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
				player.removePotionEffect(PotionEffectType.JUMP);
				player.removePotionEffect(PotionEffectType.SLOW);
				player.removePotionEffect(PotionEffectType.SPEED);
				player.removePotionEffect(PotionEffectType.REGENERATION);
				player.getPlayer().getInventory().clear();
				PlayerInventory tempInv = player.getInventory();
				ItemStack bow = new ItemStack(Material.BOW, 1);
				ItemStack gchest = new ItemStack(Material.GOLD_CHESTPLATE, 1);
				ItemStack dboots = new ItemStack(Material.DIAMOND_BOOTS, 1);
				// Infinity goes on the bow. Fire protection goes on the gold chestplate and
				// projectile protection on the diamond boots, each at level 1, which armour
				// accepts.
				bow.addEnchantment(infinite, 1);
				gchest.addEnchantment(pfire, 1);
				dboots.addEnchantment(pprojectile, 1);
				// Only the chestplate and boots slots are set for this kit. The sword goes into the
				// general inventory while the bow is held.
				player.getPlayer().getInventory().setChestplate(gchest);
				player.getPlayer().getInventory().setBoots(dboots);
				player.getPlayer().getInventory().setItemInHand(bow);
				// An infinity bow still needs at least one arrow in the inventory to fire, so a
				// single arrow is enough for this kit.
				tempInv.addItem(new ItemStack(Material.ARROW, 1));
				// Eighteen ender pearls are given in one addItem call, followed by a diamond sword
				// placed as a loose item in the general inventory.
				tempInv.addItem(new ItemStack(Material.ENDER_PEARL, 18));
				tempInv.addItem(new ItemStack(Material.DIAMOND_SWORD, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				tempInv.addItem(new ItemStack(282, 1));
				// Sent only after every item has been added, so the message appears only when the
				// branch ran to its end without an exception.
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.GREEN + "Enderarcher" + ChatColor.WHITE + " kit selected");
				
			}else{
				sender.sendMessage(ChatColor.GOLD + "[Kitpvp] " + ChatColor.RED + "Permission Denied!");
			}
		}
		// A player's command is handled on every path, so Bukkit sends no usage text after it.
		return true;
	}
}
