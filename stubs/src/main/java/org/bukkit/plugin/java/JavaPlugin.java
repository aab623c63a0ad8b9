// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();
    private final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");

    public abstract void onEnable();
    public abstract void onDisable();
    public Server getServer() { return Server.INSTANCE; }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }

    public FileConfiguration getConfig() {
        // Reloads from disk on every call; Bukkit loads once and caches.
        try (Reader in = file.exists() ? new FileReader(file) : Reader.nullReader()) {
            config.load(in);
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return config;
    }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            // Writes properties format, not YAML.
            config.store(out, null);
        }
        catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
