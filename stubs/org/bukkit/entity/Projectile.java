// Stands in for the Bukkit API, which no registry here serves: only what this plug-in and the console host call.
package org.bukkit.entity;

public class Projectile extends Entity {

	private LivingEntity shooter;

	public Projectile(EntityType type) {
		super(type);
	}

	public LivingEntity getShooter() {
		return shooter;
	}

	public void setShooter(LivingEntity shooter) {
		this.shooter = shooter;
	}
}
