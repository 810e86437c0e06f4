// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit;

public enum Material {
    BLACK_STAINED_GLASS_PANE, GRASS_BLOCK, LIME_STAINED_GLASS_PANE, PLAYER_HEAD, RED_STAINED_GLASS_PANE,
    STONE_BUTTON, WHITE_STAINED_GLASS_PANE, YELLOW_STAINED_GLASS_PANE, ZOMBIE_HEAD
}
