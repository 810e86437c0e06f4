/*
 * Checks /gm on the console server: the op Alice is switched to creative and told so, Bob lacks
 * the permission and so gets the refusal and stays in survival, and an index outside 0 to 3 gives
 * the usage line without changing Alice's mode.
 */
package de.zalvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.junit.jupiter.api.Test;

class GmTest extends PluginTest {

    @Test
    void gmSetsGameModeForPermittedPlayers() throws Exception {
        run("op Alice", "join Alice", "join Bob");
        assertEquals("Alice's game mode is now CREATIVE\n[Alice] " + PREFIX + "§7Du bist jetzt im §eKreativmodus§7.\n", run("Alice /gm 1"));
        assertEquals("[Bob] " + PREFIX + "§cDazu hast du keine Rechte.\n", run("Bob /gm 1"));
        assertEquals(GameMode.SURVIVAL, Bukkit.getPlayer("Bob").getGameMode());
        assertEquals("[Alice] " + PREFIX + "§7/gm <§e0§7|§e1§7|§e2§7|§e3§7>\n", run("Alice /gm 7"));
        assertEquals(GameMode.CREATIVE, Bukkit.getPlayer("Alice").getGameMode());
    }
}
