// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private SkullMeta meta = new SkullMeta();

    public ItemStack(Material type) {}
    public boolean hasItemMeta() { return !enchantments.isEmpty(); }
    /**
     * Returns the live meta, not a copy as Bukkit does.
     */
    public SkullMeta getItemMeta() { return meta; }
    public void setItemMeta(SkullMeta meta) { this.meta = meta; }
    public int getEnchantmentLevel(Enchantment enchantment) { return enchantments.getOrDefault(enchantment, 0); }
}
