// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public static final Server INSTANCE = new Server();
    private final List<Listener> listeners = new ArrayList<>();

    record Mob(EntityEquipment getEquipment, EntityDamageEvent getLastDamageCause) implements LivingEntity {}
    record Human(EntityEquipment getEquipment, EntityDamageEvent getLastDamageCause) implements Player {}
    record Death(Player getEntity, List<ItemStack> getDrops) implements PlayerDeathEvent {}

    public Server getPluginManager() { return this; }
    /**
     * The plugin is ignored, unlike Bukkit, which ties handlers to it.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public PlayerDeathEvent killPlayer(String killer) throws Exception {
        String[] kind = (killer + ":0").split(":");
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        sword.enchantments.put(Enchantment.getByKey(NamespacedKey.minecraft("looting")), Integer.parseInt(kind[1]));
        EntityEquipment equipment = () -> sword;
        Entity damager = kind[0].equals("player") ? new Human(equipment, null) : new Mob(equipment, null);
        EntityDamageEvent cause = kind[0].equals("fall") ? new EntityDamageEvent() {} : (EntityDamageByEntityEvent) () -> damager;
        PlayerDeathEvent event = new Death(new Human(null, cause), new ArrayList<>());
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Each @EventHandler method gets this event whatever its parameter type,
                    // unlike Bukkit, which only calls handlers declared for the event's class.
                    method.invoke(listener, event);
                }
            }
        }
        return event;
    }

    public static void main(String[] args) throws Exception {
        Properties plugin = new Properties();
        plugin.load(Server.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(plugin.getProperty("main")).getConstructor().newInstance()).onEnable();
        for (String arg : args) {
            System.out.println(arg + ": " + INSTANCE.killPlayer(arg).getDrops().size() + " head(s)");
        }
    }
}
