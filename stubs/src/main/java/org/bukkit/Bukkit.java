// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    /** The online player of that name, ignoring case; the same object while they are online. */
    public static Player getPlayer(String name) {
        return server.players.get(name);
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static ScoreboardManager getScoreboardManager() {
        return server.scoreboardManager;
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static List<World> getWorlds() {
        return server.getWorlds();
    }
}
