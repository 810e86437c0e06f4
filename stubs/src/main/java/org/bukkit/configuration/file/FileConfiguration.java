// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit.configuration.file;

import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration extends ConfigurationSection {

    /** The stand-in keeps its one option on the configuration itself. */
    public FileConfiguration options() {
        return this;
    }

    /** With true, the defaults this configuration lacks become its own values, and so are saved. */
    public FileConfiguration copyDefaults(boolean copy) {
        if (copy && defaults != null) {
            copyFrom(defaults);
        }
        return this;
    }
}
