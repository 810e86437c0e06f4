/*
 * Answers the performance command for player senders only: a player holding the permission gets
 * the view that PerformanceGUI.BuildGui builds, and anyone else gets the NoPermissions text of the
 * config's Payment section with & codes turned into §.
 */
package de.zalvevia.cmd;

import de.zalvevia.main.Main;
import de.zalvevia.utils.PerformanceGUI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * /performance opens the server performance view. It needs the zalvevia.performance permission.
 */
public class OpenPerGuiCMD implements CommandExecutor {

    /**
     * Both fields read Main.plugin when the executor is built, so the plug-in must be set first,
     * and the prefix is never reread afterwards.
     */
    protected FileConfiguration config = Main.plugin.getConfig();
    protected String prefix = Main.plugin.prefix.replace('&', '§');

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        try {
            // A sender that is not a Player makes this cast throw, and the catch then returns
            // false, so the command's usage text is sent instead.
            Player p = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("performance")) {
                if (p.hasPermission("zalvevia.performance")) {
                    PerformanceGUI.BuildGui(p);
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
