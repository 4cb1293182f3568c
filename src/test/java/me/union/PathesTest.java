/*
 * Tests the plugin through the stub Server, whose walk returns the block under the spot the player
 * just left. Each test builds a fresh server and world, and replaces the plugin's random source so
 * that each roll equals the roll field minus one.
 */
package me.union;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.Server;
import org.junit.Test;

// Runs in target/ (see pom.xml).
public class PathesTest {
    private final Path config = Path.of("plugins/Paths/config.yml");
    private final Server server;
    private int roll = 1;

    public PathesTest() throws Exception {
        Files.deleteIfExists(config);
        server = new Server();
        ((pathes) server.plugin).random = new Random() {
            @Override
            public int nextInt(int bound) {
                // Ignores the bound. The roll field is read at each call, so a test can change it
                // between walks.
                return roll - 1;
            }
        };
    }

    @Test
    public void enableKeepsAnExistingConfig() throws Exception {
        Files.writeString(config, "{}");
        new Server();
        assertEquals("{}", Files.readString(config));
    }

    @Test
    public void stepsWearTheBlockLeft() throws Exception {
        roll = 31; // Blocks.Replaced.Percentage is 30
        // Roll 31 draws 30 and leaves grass, while roll 30 draws 29 and turns the next block to
        // dirt.
        assertEquals(Material.GRASS_BLOCK, server.walk(0.5, 1, 1.5));
        roll = 30;
        assertEquals(Material.DIRT, server.walk(0.5, 1, 0.5));
    }

    @Test
    public void pleverTurnsPathsOffAndOnForPlayers() throws Exception {
        server.dispatchCommand(server.console, "plever");
        server.dispatchCommand(server.player, "plever");
        // Roll 1 would wear this block, so grass here shows that the player's first plever turned
        // paths off.
        assertEquals(Material.GRASS_BLOCK, server.walk(1.5, 1, 0.5));
        server.dispatchCommand(server.player, "plever");
        assertEquals(Material.DIRT, server.walk(2.5, 1, 0.5));
    }

    @Test
    public void preloadAppliesAnEditedRule() throws Exception {
        Files.writeString(config, Files.readString(config).replace("30", "0"));
        assertEquals(Material.DIRT, server.walk(1.5, 1, 0.5));
        // Before preload the edited 0 had no effect, and the block above still wore to dirt.
        server.dispatchCommand(server.player, "preload");
        assertEquals(Material.GRASS_BLOCK, server.walk(2.5, 1, 0.5));
    }
}
