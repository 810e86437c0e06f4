/*
 * Moves money from the sending player to another online player on /pay. The checks run in a fixed
 * order: argument count, player sender, target online, target not the sender, then a positive
 * amount the sender can cover. Each failed check sends its own message from the Payment config
 * section. On success both players get a message, the target's balance is raised and saved before
 * the sender's is lowered and saved, and both scoreboards refresh.
 */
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

public class PayCMD implements CommandExecutor {

    protected FileConfiguration config = Main.plugin.getConfig();
    protected String prefix = Main.plugin.prefix.replace('&', '§');
    protected String currency = Main.plugin.getConfig().getConfigurationSection("Payment").getString("Currency");
    public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {
        try {
            final Player p = sender instanceof Player ? (Player)sender : null;
            if (cmd.getName().equalsIgnoreCase("pay")) {
                if (args.length == 2) {
                    if (sender instanceof Player) {
                        final String tname = args[0];
                        if (Bukkit.getPlayer(tname) != null) {
                            // getPlayer resolves the typed name to an online Player, and that
                            // object is compared with the sender. Naming yourself therefore ends
                            // in the SelfPay message.
                            if (Bukkit.getPlayer(tname) != sender) {
                                final Player target = Bukkit.getPlayer(tname);
                                // A non-numeric amount throws here and the catch returns false, so
                                // Bukkit sends the usage text and no money moves.
                                final Integer amount = Integer.parseInt(args[1]);
                                // only positive amounts may be transferred
                                if (amount > 0 && MoneyCfg.getMoney(p.getName()) >= amount) {
                                    // The messages show args[1] exactly as typed, so an input of
                                    // 007 displays 007 while 7 is moved.
                                    p.sendMessage(prefix + " " + config.getConfigurationSection("Payment").getString("SenderMessage").replace('&', '§').replaceAll("%target%", target.getName()).replaceAll("%amount%", args[1]).replaceAll("%currency%",currency));
                                    target.sendMessage(prefix + " " + config.getConfigurationSection("Payment").getString("TargetMessage").replace('&', '§').replaceAll("%player%", p.getName()).replaceAll("%amount%", args[1]).replaceAll("%currency%",currency));
                                    // Each call loads and saves Money.yml on its own, so the
                                    // credit is on disk before the debit starts.
                                    MoneyCfg.addMoney(target.getName(), amount);
                                    MoneyCfg.removeMoney(p.getName(), amount);
                                    Scoreboard.updateScoreboard(p);
                                    Scoreboard.updateScoreboard(target);
                                } else {
                                    // Reached both for amounts of 0 or less and for a balance
                                    // below the amount, for example paying 50 with a balance of
                                    // 30.
                                    p.sendMessage(prefix + " " + config.getConfigurationSection("Payment").getString("NotEnoughMoney").replace('&', '§'));
                                }
                            } else {
                                p.sendMessage(prefix + " " + config.getConfigurationSection("Payment").getString("SelfPay").replace('&', '§'));
                            }
                        } else {
                            p.sendMessage(prefix + " " + config.getConfigurationSection("Payment").getString("NotOnline").replace('&', '§').replaceAll("%target%", tname));
                        }
                    } else {
                        sender.sendMessage(prefix + " §cDu bist kein Spieler!");
                    }
                } else {
                    p.sendMessage(prefix + " §7/pay <§eName§7> <§eAmount§7>");
                }
            }
        }
        catch (Exception ex) { return false; }
        // Returning true tells Bukkit the command was handled, so no usage text follows the
        // messages above.
        return true;
    }

}
