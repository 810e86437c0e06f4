package de.zalvevia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server with the plug-in on a fresh Money.yml, config.yml and list of seen
 * players, in the working folder that surefire gives the tests.
 */
abstract class PluginTest {
    static final String PREFIX = "§8[§6Zalvevia§8] ";
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    Server server;

    @BeforeEach
    void start() throws Exception {
        new File("plugins/ZalveviaSystem/config.yml").delete();
        new File("plugins/ZalveviaSystem/Money.yml").delete();
        new File("seen-players.txt").delete();
        restart();
    }

    void restart() throws Exception {
        server = new Server(new PrintStream(output, true, StandardCharsets.UTF_8));
    }

    /** Types the lines at the console and returns what it printed for them. */
    String run(String... lines) throws Exception {
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    String board(int balance) {
        return "§6§lZalvevia\n  Dein Geld:\n  §7➥§6 " + balance + "§c§f\n  §f\n";
    }
}
