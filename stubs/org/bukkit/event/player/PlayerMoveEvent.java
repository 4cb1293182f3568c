// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Immutable, while Bukkit's event allows setTo and cancelling.
 */
public record PlayerMoveEvent(Player getPlayer, Location getFrom, Location getTo) {
}
