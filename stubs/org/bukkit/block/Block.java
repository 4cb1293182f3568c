// Bukkit API stand-in.
package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public record Block(int x, int y, int z) {
    public static final Map<Block, Material> WORLD = new HashMap<>();

    public Material getType() {
        // Unset blocks are grass at y 0, else air.
        return WORLD.getOrDefault(this, y == 0 ? Material.GRASS_BLOCK : Material.AIR);
    }

    public void setType(Material type) {
        WORLD.put(this, type);
    }
}
