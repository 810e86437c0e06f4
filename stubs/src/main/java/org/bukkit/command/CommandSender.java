// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
    protected final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Prints the message as "[NAME] text" on the console. */
    public void sendMessage(String message) {
        Bukkit.getServer().out.println("[" + name + "] " + message);
    }

    /** Ops have every permission, others none. */
    public boolean hasPermission(String permission) {
        return Bukkit.getServer().isOp(name);
    }
}
