// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    /**
     * Only three of Bukkit's colors.
     */
    BLUE('9'), GREEN('a'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
