/*
 * Seeds a properties-style config, enables the plugin on the stub server, then checks the saved
 * config and the heads dropped by three faked deaths; the checks are assert statements, so they
 * only run when assertions are enabled.
 */
package dev._0w0b.anotherHeadDrop;

import java.nio.file.*;
import org.bukkit.Server;

public class AnotherHeadDropTest {
    public void testEnableAndDeaths() throws Exception {
        Path file = Path.of("plugins/AnotherHeadDrop/config.yml");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "chance.default=100\nchance.player.looting3=100\nchance.mob.looting3=0\n");
        new AnotherHeadDrop().onEnable();
        String saved = Files.readString(file);
        assert saved.contains("chance.default=100\n") && saved.contains("chance.mob.default=10.0");

        assert Server.INSTANCE.killPlayer("fall").getDrops().size() == 1;
        var death = Server.INSTANCE.killPlayer("player:4");
        assert death.getDrops().size() == 1 && death.getDrops().get(0).getItemMeta().getOwningPlayer() == death.getEntity();
        // Killed by a mob holding looting 3, which the seeded config gives a chance of 0.
        assert Server.INSTANCE.killPlayer("mob:3").getDrops().isEmpty();
        Files.delete(file);
    }
}
