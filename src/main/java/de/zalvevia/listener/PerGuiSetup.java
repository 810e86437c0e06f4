/*
 * Cancels every click in an inventory titled §7Server-Performance, the view PerformanceGUI opens,
 * so its items cannot be taken or moved; a click outside any inventory throws on the null and is
 * ignored.
 */
package de.zalvevia.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PerGuiSetup implements Listener {

    @EventHandler
    public void onInteract(InventoryClickEvent e) {
        try {
            if(e.getClickedInventory().getName().equalsIgnoreCase("§7Server-Performance")) {
                e.setCancelled(true);
            }
        } catch(Exception exc) {}
    }
}
