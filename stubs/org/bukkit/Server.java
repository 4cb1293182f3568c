// Stand-in for a Minecraft server; main is its console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private Listener listener;
    private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    private Location location = new Location(0.5, 1, 0.5);
    public final Player player = () -> location;
    public final CommandSender console = new CommandSender() {
    };
    public final JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();

    public Server() throws Exception {
        Block.WORLD.clear();
        plugin.init(this, (String) description.get("name"));
        plugin.onEnable();
    }

    /**
     * Returns the server itself, where Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() {
        return this;
    }

    /**
     * Keeps only the last listener, where Bukkit's registers every one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listener = listener;
    }

    public Material walk(double x, double y, double z) throws Exception {
        PlayerMoveEvent event = new PlayerMoveEvent(player, location, new Location(x, y, z));
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.invoke(listener, event);
            }
        }
        location = event.getTo();
        return event.getFrom().subtract(0, 1, 0).getBlock().getType();
    }

    /**
     * Returns nothing, while Bukkit's dispatchCommand parses arguments from the line and returns
     * whether it ran.
     */
    public void dispatchCommand(CommandSender sender, String name) {
        if (((Map<?, ?>) description.get("commands")).containsKey(name)) {
            plugin.onCommand(sender, () -> name, name, new String[0]);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Scanner input = new Scanner(System.in);
        while (input.hasNext()) {
            String word = input.next();
            if (word.equals("walk")) {
                System.out.println(server.walk(input.nextDouble(), input.nextDouble(), input.nextDouble()));
            } else if (word.startsWith("/")) {
                server.dispatchCommand(server.player, word.substring(1));
            } else {
                server.dispatchCommand(server.console, word);
            }
        }
        server.plugin.onDisable();
    }
}
