package de.zalvevia.cmd;

import de.zalvevia.cfg.MoneyCfg;
import de.zalvevia.main.Main;
import de.zalvevia.main.Scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Handles /addmoney. It needs the zalvevia.addmoney permission, exactly two arguments and an
 * online target. The prefix and currency are read once, when the executor is created.
 */
public class AddMoneyCMD implements CommandExecutor {
    protected FileConfiguration config = Main.plugin.getConfig();
    protected String prefix = Main.plugin.prefix.replace('&', '§');
    protected String currency = Main.plugin.getConfig().getConfigurationSection("Payment").getString("Currency");

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        try {
            Player p = (Player)sender;
            if (cmd.getName().equalsIgnoreCase("addmoney")) {
                if (p.hasPermission("zalvevia.addmoney")) {
                    if (args.length == 2) {
                        String Tname = args[0];
                        if (Bukkit.getPlayer(Tname) != null) {
                            Player target = Bukkit.getPlayer(Tname);
                            // A non-numeric amount throws here and the outer catch returns false, so
                            // Bukkit sends the usage text and nothing is stored.
                            Integer amount = Integer.parseInt(args[1]);
                            // The confirmation goes out before the balance is written.
                            p.sendMessage(this.prefix + " §7Du hast dem Spieler §e" + target.getName() + " " + amount + " " + this.currency + " §7hinzugefügt.");
                            MoneyCfg.addMoney(target.getName(), amount);
                            // This refreshes the target's scoreboard, whose balance changed.
                            Scoreboard.updateScoreboard(target);
                        } else {
                            p.sendMessage(this.prefix + " " + this.config.getConfigurationSection("Payment").getString("NotOnline").replace('&', '§').replaceAll("%target%", Tname));
                        }
                    } else {
                        p.sendMessage(this.prefix + " §7/addmoney <§eName§7> <§eAmount§7>");
                    }
                } else {
                    p.sendMessage(this.prefix + " " + this.config.getConfigurationSection("Payment").getString("NoPermissions").replace('&', '§'));
                }
            }
        } catch (Exception e) { return false; }
        // Returning false would make Bukkit also send the command's usage text from plugin.yml.
        return true;
    }
}
