/*
 * Gives kit items their effects as a Bukkit listener. An egg striking a player blinds and confuses
 * them, and an egg landing from a player with kitpvp.ninja sets off a zero-power explosion where
 * it lands. An Infinity bow can launch an ender pearl in place of its arrow. The three handlers
 * share no state and each reacts only to its own event.
 */
package com.evlanix.kitpvp;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Explosion implements Listener {

	public Kitpvp plugin;
	
	public Explosion(Kitpvp instance){
		plugin = instance;
	}
	
	@EventHandler
	public void OnEggHit(EntityDamageByEntityEvent e) {
		if ((e.getDamager() instanceof Egg) && (e.getEntity() instanceof Player)) {
			Player player = (Player) e.getEntity();
			// 300 ticks is 15 seconds at the normal 20 ticks per second, and amplifier 0 is the
			// effect's first level.
			player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 0));
			player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 0));

		}
	}

	
	/**
	 * HIGH priority runs this after NORMAL and LOW listeners on the same event.
	 */
	@EventHandler(priority = EventPriority.HIGH, ignoreCancelled = false)
    public void onEggLand(ProjectileHitEvent e) {
        Projectile entity = e.getEntity();
        if (entity instanceof Egg) {
            Egg egg = (Egg) entity;
            LivingEntity shooter = egg.getShooter();
            if (shooter instanceof Player) {
                Player player = (Player) shooter;
                if (player.hasPermission("kitpvp.ninja")) {
                    // A power of 0.0f gives the explosion no blast strength.
                    player.getWorld().createExplosion(egg.getLocation(), 0.0f);
                }
            }
        }
    }
	
	@EventHandler
	   public void onFireBow(EntityShootBowEvent event){

	        // Checking the type first makes the Player cast on the next line valid.
	        if (event.getEntityType().equals(EntityType.PLAYER)) {

	            Player player = (Player) event.getEntity();
	          
	            // Only an Infinity bow needs the node, so an ordinary bow shoots without a warning.
	            if (!player.hasPermission("kitpvp.enderarcher") && player.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.ARROW_INFINITE) > 0){
	            	player.sendMessage(ChatColor.GOLD +"[Kitpvp] " + ChatColor.RED + "You don't have permission to do this.");
	            	return;
	            }
	         
	

                // Infinity level 1 or 3 marks an ender bow; level 1 uses up a pearl per shot
                if(player.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.ARROW_INFINITE) == 1 || 
                        player.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.ARROW_INFINITE) == 3 && 
	                    player.hasPermission("enderbow.fire")){

	                if (player.getInventory().contains(Material.ENDER_PEARL)) {

	                    // Cancelling drops the arrow, so only the pearl launched below flies.
	                    event.setCancelled(true);

	                    // A level 3 bow needs a pearl present but never removes one.
	                    if(player.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.ARROW_INFINITE) == 1){

	                        player.getInventory().removeItem(new ItemStack(Material.ENDER_PEARL, 1));

	                    }

	                    EnderPearl enderPearl = player.launchProjectile(EnderPearl.class);
	                    // The arrow's velocity reflects how far the bow was drawn, so the pearl
	                    // inherits the same speed and aim.
	                    enderPearl.setVelocity(event.getProjectile().getVelocity());

	                }

	                else{
	                	// With no pearl in the inventory an ender bow fires nothing at all.
	                	event.setCancelled(true);
	                }

	            }

	        }

	    }

}
