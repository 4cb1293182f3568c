// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private Path configFile;
    private FileConfiguration config;

    public final void init(Server server, String name) {
        this.server = server;
        configFile = Path.of("plugins", name, "config.yml");
        reloadConfig();
    }

    /**
     * Abstract here, while Bukkit gives onEnable and onDisable empty bodies.
     */
    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveDefaultConfig() {
        try {
            if (Files.notExists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void reloadConfig() {
        // Reads the file, else the jar's config.yml, without merging jar defaults beneath the file
        // as Bukkit does.
        try (InputStream in = Files.exists(configFile) ? Files.newInputStream(configFile) : getClass().getResourceAsStream("/config.yml")) {
            config = new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
