// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * An interface here, unlike Bukkit's class.
 */
public interface EntityDamageByEntityEvent extends EntityDamageEvent {
    Entity getDamager();
}
