// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(double x, double y, double z) {
    @Override
    public Location clone() {
        return new Location(x, y, z);
    }

    /**
     * Returns a new Location, while Bukkit's subtract changes this one.
     */
    public Location subtract(double dx, double dy, double dz) {
        return new Location(x - dx, y - dy, z - dz);
    }

    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    public Block getBlock() {
        return new Block(getBlockX(), (int) Math.floor(y), getBlockZ());
    }
}
