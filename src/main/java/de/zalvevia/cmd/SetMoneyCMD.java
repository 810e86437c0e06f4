/*
 * Looks up the named online player, writes the parsed amount as their new balance in Money.yml,
 * confirms this to the sender and refreshes the target's scoreboard. Each failed check answers
 * with its own message: NoPermissions, the usage line, or NotOnline from the Payment config
 * section.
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

/**
 * /setmoney overwrites an online player's balance. It needs the zalvevia.setmoney permission and
 * exactly two arguments.
 */
public class SetMoneyCMD implements CommandExecutor {

    protected FileConfiguration config = Main.plugin.getConfig();
    protected String prefix = Main.plugin.prefix.replace('&', '§');
    protected String currency = Main.plugin.getConfig().getConfigurationSection("Payment").getString("Currency").replace('&','§');

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        try {
            // The cast throws ClassCastException for a console sender, and the catch turns that
            // into false, so only players get past this line.
            Player p = (Player) sender;
            if(cmd.getName().equalsIgnoreCase("setmoney")){
                if(p.hasPermission("zalvevia.setmoney")){
                    if(args.length == 2){
                        String Tname = args[0];
                        if(Bukkit.getPlayer(Tname) != null){
                            Player target = Bukkit.getPlayer(Tname);
                            // Any int is accepted, including 0 and negatives. A non-number throws
                            // and the catch returns false, so Bukkit sends the usage text.
                            Integer amount = Integer.parseInt(args[1]);
                            // The balance is written before the confirmation is sent. A failed
                            // save is only printed inside setMoney, so the confirmation still goes
                            // out.
                            MoneyCfg.setMoney(target.getName(), amount);
                            sender.sendMessage(prefix + " §7Du hast das Geld von §e"+ target.getName() +" §7auf §e" + amount + " "+ currency+" §7gesetzt.");
                            Scoreboard.updateScoreboard(target);
                        }else{
                            // Tname is the raw argument, so the message names what was typed, not
                            // a resolved player.
                            p.sendMessage(prefix + " " +config.getConfigurationSection("Payment").getString("NotOnline").replace('&', '§').replaceAll("%target%",Tname));
                        }
                    }else{
                        p.sendMessage(prefix + " §7/setmoney <§eName§7> <§eAmount§7>");
                    }
                }else{
                    p.sendMessage(prefix + " " +config.getConfigurationSection("Payment").getString("NoPermissions").replace('&', '§'));
                }
            }

        }catch (Exception e){
            return false;
        }

        return true;
    }


}
