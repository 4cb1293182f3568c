// Bukkit API stand-in.
package org.bukkit;

import java.util.Arrays;

public enum Material {
    /**
     * Only nine of Bukkit's materials.
     */
    AIR, GRASS_BLOCK, DIRT, COARSE_DIRT, STONE, COBBLESTONE, MOSSY_COBBLESTONE, MOSSY_COBBLESTONE_SLAB, GRAVEL;

    public static Material getMaterial(String name) {
        return Arrays.stream(values()).filter(type -> type.name().equals(name)).findFirst().orElse(null);
    }
}
