// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {
    private final Inventory clickedInventory;
    private boolean cancelled;

    public InventoryClickEvent(Inventory clickedInventory) {
        this.clickedInventory = clickedInventory;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
