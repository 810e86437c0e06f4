/*
 * Checks join and quit handling: a first join broadcasts the join text, gives the StarterMoney
 * amount of 100 and a sidebar showing it, and a later join keeps the stored balance. Quitting
 * broadcasts the leave text, and a config that disables both messages makes the console print
 * nothing.
 */
package de.zalvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.zalvevia.cfg.MoneyCfg;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class JoinQuitTest extends PluginTest {

    @Test
    void firstJoinGetsStarterMoneyMessageAndSidebar() throws Exception {
        assertEquals(PREFIX + "§eAlice §7hat den Server betreten.\n", run("join Alice"));
        assertEquals(100, MoneyCfg.getMoney("Alice"));
        assertEquals(board(100), run("board Alice"));
    }

    @Test
    void laterJoinKeepsBalance() throws Exception {
        run("join Alice");
        MoneyCfg.setMoney("Alice", 40);
        run("quit Alice", "join Alice");
        assertEquals(40, MoneyCfg.getMoney("Alice"));
        assertEquals(board(40), run("board Alice"));
    }

    @Test
    void quitMessage() throws Exception {
        run("join Alice");
        assertEquals(PREFIX + "§eAlice §7hat den Server verlassen.\n", run("quit Alice"));
    }

    @Test
    void disabledJoinAndQuitMessagesAreHidden() throws Exception {
        Files.writeString(Path.of("plugins/ZalveviaSystem/config.yml"), "JoinMessage:\n  Enabled: false\nQuitMessage:\n  Enabled: false\n");
        // restart builds a new server, so the plug-in rereads the config written just above.
        restart();
        assertEquals("", run("join Alice", "quit Alice"));
    }
}
