/*
 * Gives players a configurable percentage chance to drop their own head when they die. onEnable
 * writes default rates into the plugin config and registers this class as its own listener.
 * onPlayerDeath builds a config key from the last damage cause, the killer kind and its looting
 * level. It then rolls a random number against that rate and adds a skull owned by the victim to
 * the drops.
 */
package dev._0w0b.anotherHeadDrop;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class AnotherHeadDrop extends JavaPlugin implements Listener {
    /**
     * Assigned in onEnable before the listener is registered, so onPlayerDeath sees it set.
     */
    FileConfiguration config;

    @Override
    public void onEnable() {
        config = getConfig();

        config.addDefault("chance.default", 0.0);
        config.addDefault("chance.mob.default", 10.0);
        config.addDefault("chance.mob.looting1", 20.0);
        config.addDefault("chance.mob.looting2", 30.0);
        config.addDefault("chance.mob.looting3", 40.0);
        config.addDefault("chance.player.default", 50.0);
        config.addDefault("chance.player.looting1", 60.0);
        config.addDefault("chance.player.looting2", 70.0);
        config.addDefault("chance.player.looting3", 80.0);

        // Makes the save below write these defaults into the file for any missing key, keeping
        // values already set there.
        config.options().copyDefaults(true);
        saveConfig();

        getServer().getPluginManager().registerEvents(this, this);
    }

    @Override
    public void onDisable() {
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        Player victim = event.getEntity();

        EntityDamageEvent damageEvent = victim.getLastDamageCause();

        // Kept when the damager is not a living entity, e.g. fall damage or an arrow hit, where
        // the damager is the projectile.
        String rateKey = "chance.default";
        
        if (damageEvent instanceof EntityDamageByEntityEvent) {
            EntityDamageByEntityEvent entityDamage = (EntityDamageByEntityEvent) damageEvent;
            Entity damager = entityDamage.getDamager();

            if (damager instanceof LivingEntity) {
                LivingEntity killer = (LivingEntity) damager;

                if (killer.getEquipment() == null) {
                    // Ends the handler with no head at all, not even at the default rate.
                    return;
                }

                ItemStack weapon = killer.getEquipment().getItemInMainHand();

                int looting = 0;
                // An item without meta carries no enchantments, so looting stays 0.
                if (weapon != null && weapon.hasItemMeta()) {
                    Enchantment lootingEnchant = Enchantment.getByKey(NamespacedKey.minecraft("looting"));
                    if (lootingEnchant != null) {
                        looting = weapon.getEnchantmentLevel(lootingEnchant);
                    }
                }

                // Build the config key from killer type and looting level
                rateKey = "chance.";
                if (killer instanceof Player) {
                    rateKey += "player.";
                }
                else {
                    rateKey += "mob.";
                }

                if (looting == 1) {
                    rateKey += "looting1";
                }
                else if (looting == 2) {
                    rateKey += "looting2";
                }
                else if (looting >= 3) {
                    rateKey += "looting3";
                }
                else {
                    rateKey += "default";
                }
            }
        }

        // Every key this method can build has a default added in onEnable.
        double rate = config.getDouble(rateKey);

        getLogger().info(rateKey);
        getLogger().info("" + rate);

        // Configured rates are percentages
        double rng = Math.random();
        // Math.random is in [0,1), so a rate of 0 never drops, 100 always does, and 30 drops about
        // 30% of the time.
        if (rng < rate / 100.0) {
            ItemStack playerHead = new ItemStack(Material.PLAYER_HEAD);
            SkullMeta meta = (SkullMeta) playerHead.getItemMeta();
            if (meta != null) {
                meta.setOwningPlayer(victim);
                playerHead.setItemMeta(meta);
                event.getDrops().add(playerHead);
            }
        }
    }
}
