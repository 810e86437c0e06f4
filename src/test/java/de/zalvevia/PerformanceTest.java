package de.zalvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class PerformanceTest extends PluginTest {

    @Test
    void performanceOpensViewWhoseClicksAreCancelled() throws Exception {
        run("op Alice", "join Alice", "Alice /performance");
        Inventory view = Bukkit.getPlayer("Alice").getOpenInventory();
        assertEquals("§7Server-Performance", view.getName());
        assertEquals(45, view.getSize());
        assertTrue(view.getItem(4).getItemMeta().getDisplayName().startsWith("§7Ram-Auslastung ["));
        assertTrue(view.getItem(4).getItemMeta().getLore().get(0).matches("§.\\d+ §7MB/§.\\d+ §7MB"));
        assertEquals(List.of("§a1§7/§a20"), view.getItem(29).getItemMeta().getLore());
        assertEquals("Alice clicks slot 4 of §7Server-Performance: cancelled\n", run("click Alice 4"));
        Bukkit.getPlayer("Alice").openInventory(Bukkit.createInventory(null, 9, "Kiste"));
        assertEquals("Alice clicks slot 4 of Kiste: not cancelled\n", run("click Alice 4"));
    }

    @Test
    void performanceNeedsPermission() throws Exception {
        assertEquals(PREFIX + "§eBob §7hat den Server betreten.\n[Bob] " + PREFIX + "§cDazu hast du keine Rechte.\n[Bob] /performance\n", run("join Bob", "Bob /performance"));
        assertNull(Bukkit.getPlayer("Bob").getOpenInventory());
    }
}
