// Bukkit API stand-in: an operator.
package org.bukkit.command;

public interface CommandSender {
    default boolean hasPermission(String name) {
        return true;
    }

    default void sendMessage(String message) {
        System.out.println(message);
    }
}
