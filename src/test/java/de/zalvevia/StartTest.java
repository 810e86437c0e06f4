/*
 * Checks enabling the plug-in: the default config.yml is written with the starter amount of 100
 * and join messages on, each of the seven commands has an executor, and /balance works right after
 * a join and reports 100 coins.
 */
package de.zalvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zalvevia.main.Main;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class StartTest extends PluginTest {

    @Test
    void enableWritesDefaultConfigAndRegistersCommands() throws Exception {
        String config = Files.readString(Path.of("plugins/ZalveviaSystem/config.yml"));
        assertTrue(config.contains("StarterMoney:\n  Amount: 100\n"), config);
        assertTrue(config.contains("JoinMessage:\n  Enabled: true\n"), config);
        for (String name : new String[] {"pay", "setmoney", "money", "balance", "addmoney", "gm", "performance"}) {
            assertNotNull(Main.plugin.getCommand(name).getExecutor(), name);
        }
        run("join Alice");
        assertEquals("[Alice] " + PREFIX + "§7Du hast §e100 Coins§7.\n", run("Alice /balance"));
    }
}
