// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {

	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<PotionEffectType, PotionEffect>(PotionEffectType.class);

	public LivingEntity(EntityType type) {
		super(type);
	}

	/** Changes nothing and answers false where an effect of that type is active. */
	public boolean addPotionEffect(PotionEffect effect) {
		if (effects.containsKey(effect.getType())) {
			return false;
		}
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	/** Makes the projectile here, with this entity as its shooter, and puts it in the world. */
	public <T extends Projectile> T launchProjectile(Class<? extends T> kind) {
		T p;
		try {
			p = kind.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		p.setShooter(this);
		p.teleport(getLocation());
		getWorld().getEntities().add(p);
		return p;
	}
}
