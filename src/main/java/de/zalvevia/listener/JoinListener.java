/*
 * Sets up first-time players and the join broadcast. A player who has never played before gets the
 * configured StarterMoney amount through MoneyCfg. The join message then becomes the plugin prefix
 * plus the JoinMessage text, or is removed when disabled. All settings are read from Main.plugin's
 * config once, when the listener is constructed, so Main.plugin must be assigned first and later
 * config edits are not seen.
 */
package de.zalvevia.listener;

import de.zalvevia.cfg.MoneyCfg;
import de.zalvevia.main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {



    protected FileConfiguration config = Main.plugin.getConfig();
    protected String prefix = Main.plugin.prefix.replace('&', '§');
    protected String enabled = Main.plugin.getConfig().getConfigurationSection("JoinMessage").getString("Enabled");
    protected String joinmessage = Main.plugin.getConfig().getConfigurationSection("JoinMessage").getString("Name").replace('&', '§');
    protected int startermoney = Main.plugin.getConfig().getConfigurationSection("StarterMoney").getInt("Amount");

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        try{
            Player p = e.getPlayer();
            if(!p.hasPlayedBefore()) {
                MoneyCfg.setMoney(p.getName(), startermoney);
            }
            // Enabled is kept as text, so only a value reading true in any letter case turns the
            // custom message on.
            if(enabled.equalsIgnoreCase("true")) {
                e.setJoinMessage(prefix+' '+joinmessage.replaceAll("%player%", p.getName()));
            } else {
                e.setJoinMessage(null);
            }
        } catch(Exception exc) {}
    }
}
