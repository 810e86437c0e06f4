/*
 * Handles /money the same way as /balance. A player sees their stored balance through the
 * ShowMoney template and gets a scoreboard refresh, while a console sender gets a fixed refusal.
 */
package de.zalvevia.cmd;

import de.zalvevia.cfg.MoneyCfg;
import de.zalvevia.main.Main;
import de.zalvevia.main.Scoreboard;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class MoneyCMD implements CommandExecutor {

    protected FileConfiguration config = Main.plugin.getConfig();
    protected String prefix = Main.plugin.prefix.replace('&', '§');
    protected String currency = Main.plugin.getConfig().getConfigurationSection("Payment").getString("Currency").replace('&', '§');

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        try {
            Player p = sender instanceof Player ? (Player) sender : null;
            if (cmd.getName().equalsIgnoreCase("money")) {
                if (sender instanceof Player) {
                    // getMoney returns 0 for a player with no entry, so a new player sees 0. Only
                    // a failed read gives null, which makes toString throw and onCommand return
                    // false.
                    p.sendMessage(prefix + " " + config.getConfigurationSection("Payment").getString("ShowMoney").replace('&', '§').replaceAll("%amount%", MoneyCfg.getMoney(p.getName()).toString()).replaceAll("%currency%", currency));
                    Scoreboard.updateScoreboard(p);
                } else {
                    sender.sendMessage(prefix + " §cDu bist kein Spieler!");
                }
            }
        } catch (Exception e) {
            return false;
        }


        return true;
    }

}
