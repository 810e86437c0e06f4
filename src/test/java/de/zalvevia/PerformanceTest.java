/*
 * Checks the performance view. /performance from an op opens a 45-slot inventory whose RAM item,
 * bar panes and player count are read back. Clicks in that view are cancelled while clicks in
 * another inventory are not, and a player without the permission gets the refusal and no open
 * inventory.
 */
package de.zalvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class PerformanceTest extends PluginTest {

    @Test
    void performanceOpensViewWhoseClicksAreCancelled() throws Exception {
        run("op Alice", "join Alice", "Alice /performance");
        Inventory view = Bukkit.getPlayer("Alice").getOpenInventory();
        assertEquals("§7Server-Performance", view.getName());
        assertEquals(45, view.getSize());
        // The tests use far less than three fifths of the heap: "Super", the bar's first pane lime, its last white,
        // and the used RAM shown is no more than the heap holds now.
        assertEquals("§7Ram-Auslastung [§aSuper§7]", view.getItem(4).getItemMeta().getDisplayName());
        assertEquals(Material.LIME_STAINED_GLASS_PANE, view.getItem(11).getType());
        assertEquals(Material.WHITE_STAINED_GLASS_PANE, view.getItem(15).getType());
        String ram = view.getItem(4).getItemMeta().getLore().get(0);
        assertTrue(ram.matches("§a\\d+ §7MB/§a\\d+ §7MB"), ram);
        // The lore reads "§a<used> §7MB/§a<total> §7MB"; substring(2, first space) skips the
        // two-character colour code to take the used megabytes, which are compared with the heap's
        // current total in MB of 1048576 bytes.
        assertTrue(Long.parseLong(ram.substring(2, ram.indexOf(' '))) <= Runtime.getRuntime().totalMemory() / 1048576, ram);
        // Alice fills one of the console server's fixed 20 player slots.
        assertEquals(List.of("§a1§7/§a20"), view.getItem(29).getItemMeta().getLore());
        assertEquals("Alice clicks slot 4 of §7Server-Performance: cancelled\n", run("click Alice 4"));
        Bukkit.getPlayer("Alice").openInventory(Bukkit.createInventory(null, 9, "Kiste"));
        assertEquals("Alice clicks slot 4 of Kiste: not cancelled\n", run("click Alice 4"));
    }

    @Test
    void performanceNeedsPermission() throws Exception {
        assertEquals(PREFIX + "§eBob §7hat den Server betreten.\n[Bob] " + PREFIX + "§cDazu hast du keine Rechte.\n", run("join Bob", "Bob /performance"));
        assertNull(Bukkit.getPlayer("Bob").getOpenInventory());
    }
}
