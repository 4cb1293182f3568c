/*
 * Bukkit plugin that slowly wears the block under a walking player into a path, with a command to
 * switch the effect on and off and another to reload settings. Each move that crosses into a new
 * block column draws one random number from 1 to 100. It then runs the block below the player
 * through a fixed series of config-driven checks, numbered 6 down to 1 and then Replaced, all
 * using that same number. A check replaces the block when the type matches, the entry is enabled
 * and the number is within its percentage. The enable flag is shared between the move handler and
 * the toggle command.
 */
package me.union;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class pathes extends JavaPlugin implements Listener {
    /**
     * Read on every move and flipped by /plever for all players at once; it is reset to true on
     * each enable, so a toggle does not survive a restart.
     */
    boolean leavingPaths;
        Random random = new Random();

    /**
     * Overwritten on every move event, so it only holds the roll for the event being handled.
     */
    int chance;

    @Override
    public void onEnable() {
        leavingPaths = true;
        getConfig().options().copyDefaults();
        // Writes the bundled config.yml to the plugin folder only if no file exists there yet.
        this.saveDefaultConfig();
        getServer().getPluginManager().registerEvents(this, this);
        System.out.println("[Paths] Successfully enabled!");
    }

    @Override
    public void onDisable() {
        System.out.println("[Paths] Successfully disabled!");
    }


    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {

        // The roll is 1 to 100, so a Percentage of 30 fires for rolls 1 to 30. A Percentage of 0
        // never fires, and 100 always fires.
        chance = random.nextInt(100) + 1;

        // Cloning keeps the subtraction from moving the player's own location, so this points at
        // the block directly under the feet.
        Location loc = e.getPlayer().getLocation().clone().subtract(0.0, 1.0, 0.0);

        // Only X and Z block coordinates are compared, so turning the head, jumping in place or
        // moving within one block never counts.
        if ((e.getFrom().getBlockZ() != e.getTo().getBlockZ() || e.getFrom().getBlockX() != e.getTo().getBlockX()) && leavingPaths == true) {

            // Each later check reads the block type again, so it sees this replacement with the
            // same roll. For example, with a roll of 20, a block changed here is changed again by
            // step 5 if the new type equals Blocks.5.Block_Type and that entry's Percentage is at
            // least 20.
            if (loc.getBlock().getType() == Material.getMaterial(getConfig().getString("Blocks.6.Block_Type"))
                    && getConfig().getBoolean("Blocks.6.IsGenerated") == true
                    && chance <= getConfig().getLong("Blocks.6.Percentage")) {
                loc.getBlock().setType(Material.getMaterial(getConfig().getString("Blocks.7.Block_Type")));
            }

            if (loc.getBlock().getType() == Material.getMaterial(getConfig().getString("Blocks.5.Block_Type"))
                    && getConfig().getBoolean("Blocks.5.IsGenerated") == true
                    && chance <= getConfig().getLong("Blocks.5.Percentage")) {
                loc.getBlock().setType(Material.MOSSY_COBBLESTONE_SLAB);
            }

            if (loc.getBlock().getType() == Material.getMaterial(getConfig().getString("Blocks.4.Block_Type"))
                    && getConfig().getBoolean("Blocks.4.IsGenerated") == true
                    && chance <= getConfig().getLong("Blocks.4.Percentage")) {
                loc.getBlock().setType(Material.MOSSY_COBBLESTONE);
            }

            if (loc.getBlock().getType() == Material.getMaterial(getConfig().getString("Blocks.3.Block_Type"))
                    && getConfig().getBoolean("Blocks.3.IsGenerated") == true
                    && chance <= getConfig().getLong("Blocks.3.Percentage")) {
                loc.getBlock().setType(Material.COBBLESTONE);
            }

            if (loc.getBlock().getType() == Material.getMaterial(getConfig().getString("Blocks.2.Block_Type"))
                    && getConfig().getBoolean("Blocks.2.IsGenerated") == true
                    && chance <= getConfig().getLong("Blocks.2.Percentage")) {
                loc.getBlock().setType(Material.STONE);
            }

            if (loc.getBlock().getType() == Material.getMaterial(getConfig().getString("Blocks.1.Block_Type"))
                    && getConfig().getBoolean("Blocks.1.IsGenerated") == true
                    && chance <= getConfig().getLong("Blocks.1.Percentage")) {
                loc.getBlock().setType(Material.COARSE_DIRT);
            }

            // This entry is switched on by IsReplaced rather than IsGenerated.
            if (loc.getBlock().getType() == Material.getMaterial(getConfig().getString("Blocks.Replaced.Block_Type"))
                    && getConfig().getBoolean("Blocks.Replaced.IsReplaced") == true
                    && chance <= getConfig().getLong("Blocks.Replaced.Percentage")) {
                loc.getBlock().setType(Material.DIRT);
            }
        }
    }

    /**
     * Returns true in every case, so Bukkit never prints the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equals("plever") && sender.hasPermission("path.lever")) {
            if (sender instanceof Player) {
                leavingPaths = !leavingPaths;
                if (leavingPaths == true) {
                sender.sendMessage(ChatColor.BLUE + "Leaving paths is now set to " + ChatColor.GREEN + leavingPaths);
                } else {
                    sender.sendMessage(ChatColor.BLUE + "Leaving paths is now set to " + ChatColor.RED + leavingPaths);
                }
            } else {
                // The console's refusal goes to standard output instead of back to the sender.
                System.out.println(ChatColor.RED + "To run this command you must be a player!");
            }
        }

        if (command.getName().equals("preload") && sender.hasPermission("path.reload")) {
            // The move handler reads getConfig() on every event, so reloaded values take effect on
            // the next move.
            reloadConfig();
            if (sender instanceof Player) {
                sender.sendMessage(ChatColor.GREEN +"Configuration successfully reloaded");
            } else {
                System.out.println(ChatColor.GREEN +"Configuration successfully reloaded");
            }
        }
        return true;
        }
    }
