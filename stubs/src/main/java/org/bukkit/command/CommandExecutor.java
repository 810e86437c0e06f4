// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit.command;

public interface CommandExecutor {

    /** Returning false makes the server send the command's usage text from plugin.yml. */
    boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
