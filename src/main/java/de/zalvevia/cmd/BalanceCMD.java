/*
 * Handles /balance for players. It reads the sender's stored balance, fills the ShowMoney template
 * from the Payment config section with that amount and the currency, then refreshes the sender's
 * scoreboard. Console senders get a fixed refusal instead.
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

public class BalanceCMD implements CommandExecutor {

        /**
         * These three values are read once, when the executor is created, so later edits to the
         * config are not seen by this instance.
         */
        protected FileConfiguration config = Main.plugin.getConfig();
        protected String prefix = Main.plugin.prefix.replace('&', '§');
        protected String currency = Main.plugin.getConfig().getConfigurationSection("Payment").getString("Currency").replace('&','§');

        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
            try {
                Player p = sender instanceof Player ? (Player) sender : null;
                if(cmd.getName().equalsIgnoreCase("balance")){
                    if(sender instanceof Player){
                        // '&' codes are translated in the template before %currency% is filled in,
                        // which is why the currency field was translated on its own. A null
                        // balance makes toString throw, and the catch returns false.
                        p.sendMessage(prefix + " " +config.getConfigurationSection("Payment").getString("ShowMoney").replace('&', '§').replaceAll("%amount%", MoneyCfg.getMoney(p.getName()).toString()).replaceAll("%currency%",currency));
                        Scoreboard.updateScoreboard(p);
                    }else{
                        sender.sendMessage(prefix + " §cDu bist kein Spieler!");
                    }
                }
            }catch (Exception e){
                return false;
            }


            // Returning false would make Bukkit also send the usage text from plugin.yml.
            return true;
        }

}
