// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** Reads plugin.yml from the plug-in's own class path; its data folder is plugins/<name>. */
public abstract class JavaPlugin {
    private final YamlConfiguration description = resource("plugin.yml");
    private final File dataFolder = new File("plugins", description.getString("name"));
    private final Map<String, Command> commands = new HashMap<>();
    private YamlConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** plugins/<name>/config.yml, with the jar's config.yml as its defaults. */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
            config.setDefaults(resource("config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig();
            config.save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The command of that name from plugin.yml, or null. */
    public Command getCommand(String name) {
        if (description.getConfigurationSection("commands." + name) == null) {
            return null;
        }
        return commands.computeIfAbsent(name, n -> new Command(n, description.getString("commands." + n + ".usage")));
    }

    private YamlConfiguration resource(String name) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8));
    }
}
