// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.entity.Player;

/**
 * A concrete class here; Bukkit's SkullMeta is an interface.
 */
public class SkullMeta {
    private Player owner;

    public void setOwningPlayer(Player owner) { this.owner = owner; }
    public Player getOwningPlayer() { return owner; }
}
