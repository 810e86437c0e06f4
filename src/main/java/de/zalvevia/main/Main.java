/*
 * Plugin entry point: onEnable publishes the instance in the static plugin field, writes config
 * defaults to disk, registers the four listeners and binds seven commands to their executors.
 * prefix is read from the Prefix section when the instance is created, before onEnable runs, and
 * the listeners copy it at their construction.
 */
package de.zalvevia.main;

import de.zalvevia.cmd.AddMoneyCMD;
import de.zalvevia.cmd.BalanceCMD;
import de.zalvevia.cmd.MoneyCMD;
import de.zalvevia.cmd.OpenPerGuiCMD;
import de.zalvevia.cmd.PayCMD;
import de.zalvevia.cmd.SetMoneyCMD;
import de.zalvevia.cmd.ShortGmCMD;
import de.zalvevia.listener.JoinListener;
import de.zalvevia.listener.PerGuiSetup;
import de.zalvevia.listener.QuitListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Main plugin;

    //Variables

    public String prefix = getConfig().getConfigurationSection("Prefix").getString("Name");


    @Override
    public void onEnable() {
        // Must come before loadListener, because the listeners' field initializers read
        // Main.plugin and would fail while it is still null.
        plugin = this;
        loadConfig();
        loadListener();

        //Commands Register

        getCommand("pay").setExecutor(new PayCMD());
        // getCommand returns null for a name not declared in plugin.yml, which would stop onEnable
        // here and skip the registrations after it.
        getCommand("setmoney").setExecutor(new SetMoneyCMD());
        getCommand("money").setExecutor(new MoneyCMD());
        getCommand("balance").setExecutor(new BalanceCMD());
        getCommand("addmoney").setExecutor(new AddMoneyCMD());
        getCommand("gm").setExecutor(new ShortGmCMD());
        getCommand("performance").setExecutor(new OpenPerGuiCMD());
    }

    @Override
    public void onDisable() {

    }

    public void loadListener() {
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new JoinListener(), this);
        pm.registerEvents(new QuitListener(), this);
        pm.registerEvents(new PerGuiSetup(), this);
        pm.registerEvents(new Scoreboard(), this);
    }

    public void loadConfig() {
        // Keys missing from the data-folder config are filled from the bundled defaults, and
        // saveConfig writes the merged result back.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }
}
