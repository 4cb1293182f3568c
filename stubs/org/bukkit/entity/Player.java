// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Keeps only getLocation of Bukkit's Player.
 */
public interface Player extends CommandSender {
    Location getLocation();
}
