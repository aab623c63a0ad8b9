// Bukkit API stand-in.
package org.bukkit.enchantments;

import org.bukkit.NamespacedKey;

public record Enchantment(NamespacedKey key) {
    /**
     * Never null here; Bukkit gives null for unknown keys.
     */
    public static Enchantment getByKey(NamespacedKey key) { return new Enchantment(key); }
}
