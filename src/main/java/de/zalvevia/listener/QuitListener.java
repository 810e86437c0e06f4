/*
 * Replaces the quit broadcast with the plugin prefix, a space and the QuitMessage text, each
 * %player% swapped for the leaving player's name, or removes it when Enabled is not true in any
 * letter case. Values are read from Main.plugin's config once, at construction, so config edits
 * are not picked up by an existing listener.
 */
package de.zalvevia.listener;

import de.zalvevia.main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

    protected FileConfiguration config = Main.plugin.getConfig();
    protected String prefix = Main.plugin.prefix.replace('&', '§');
    protected String enabled = Main.plugin.getConfig().getConfigurationSection("QuitMessage").getString("Enabled");
    protected String quitmessage = Main.plugin.getConfig().getConfigurationSection("QuitMessage").getString("Name").replace('&', '§');

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        try{
            if(enabled.equalsIgnoreCase("true")) {
                e.setQuitMessage(prefix+' '+quitmessage.replaceAll("%player%", e.getPlayer().getName()));
            } else {
                e.setQuitMessage(null);
            }
        } catch(Exception exc) {}
    }
}
