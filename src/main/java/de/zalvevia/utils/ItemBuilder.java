/*
 * Makes item stacks with a display name and, for BuildLoreItem, a lore of one line. Each method
 * changes the item's meta and writes it back with setItemMeta, because Bukkit applies a changed
 * meta only then.
 */
package de.zalvevia.utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the named items of the performance view.
 */
public class ItemBuilder {

    public static ItemStack BuildItem(Material material, int amount, String name) {
        ItemStack item = new ItemStack(material, amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack BuildLoreItem(Material material, int amount, String name, String lore) {
        ItemStack item = BuildItem(material, amount, name);
        ItemMeta meta = item.getItemMeta();
        meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        return item;
    }
}
