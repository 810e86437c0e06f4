/*
 * Switches a player's game mode by index, where the single argument 0 to 3 picks both the mode and
 * its German name from two parallel arrays. A wrong argument gets the usage line, a missing
 * permission gets the config's Payment NoPermissions text, and a non-player sender makes the
 * method return false.
 */
package de.zalvevia.cmd;

import de.zalvevia.main.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * /gm <0|1|2|3> sets the caller's game mode: survival, creative, adventure or spectator. It needs
 * the zalvevia.gm permission.
 */
public class ShortGmCMD implements CommandExecutor {

    protected FileConfiguration config = Main.plugin.getConfig();
    protected String prefix = Main.plugin.prefix.replace('&', '§');
    /**
     * modes and names share their indexes, so both arrays must keep the same order and four
     * entries to match the [0-3] check below.
     */
    protected GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
    protected String[] names = {"Überlebensmodus", "Kreativmodus", "Abenteuermodus", "Zuschauermodus"};

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        try {
            Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("gm")) {
                if (p.hasPermission("zalvevia.gm")) {
                    // The pattern accepts exactly one digit from 0 to 3, so the parseInt and the
                    // array indexing below cannot fail; "/gm 7" or "/gm 1 x" get the usage line
                    // instead.
                    if (args.length == 1 && args[0].matches("[0-3]")) {
                        int mode = Integer.parseInt(args[0]);
                        p.setGameMode(modes[mode]);
                        p.sendMessage(prefix + " §7Du bist jetzt im §e" + names[mode] + "§7.");
                    } else {
                        p.sendMessage(prefix + " §7/gm <§e0§7|§e1§7|§e2§7|§e3§7>");
                    }
                } else {
                    p.sendMessage(prefix + " " + config.getConfigurationSection("Payment").getString("NoPermissions").replace('&', '§'));
                }
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

}
