/*
 * Builds and opens a 45-slot chest view showing a player memory use, online players, loaded worlds
 * and total entities. BuildGui recomputes used megabytes into the shared static Ramusage, fills
 * border slots with black panes, then picks a five-pane bar for the second row by comparing usage
 * with fifths of maxMemory. The fourth row holds the counts. Any exception while building is
 * swallowed, and the view is then not opened.
 */
package de.zalvevia.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class PerformanceGUI {


    /**
     * Shared Runtime handle read on every BuildGui call.
     */
    protected static Runtime r = Runtime.getRuntime();
    /**
     * Used RAM in MB (1048576 bytes = 1 MiB), total minus free memory; BuildGui refreshes it each
     * time it builds the view, e.g. 2048 MB total and 1024 MB free give 1024.
     */
    protected static long Ramusage = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) /1048576;

    /**
     * Each call builds a new inventory; nothing is kept between calls except Ramusage.
     */
    public static void BuildGui(Player p) {
        try{
            // Recomputed here because the field initializer ran only once, at class load.
            Ramusage = (r.totalMemory() - r.freeMemory()) /1048576;
            // The title must stay equal, ignoring case, to the one PerGuiSetup checks, or clicks
            // in this view are no longer cancelled.
            Inventory gui = Bukkit.createInventory(null, 45, "§7Server-Performance");

            // Setup

            gui.setItem(0, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            gui.setItem(1, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            gui.setItem(2, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            gui.setItem(3, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            // Slot 4 is skipped here; it holds the memory button that the usage branches below
            // set.
            gui.setItem(5, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            gui.setItem(6, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            gui.setItem(7, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            gui.setItem(8, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));

            // Slots 9 and 10 open the second row; 11 to 15 take the usage bar and 16 and 17 close
            // it.
            gui.setItem(9, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            gui.setItem(10, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));

            // Performance

            if(Ramusage == r.maxMemory() /1048576) {
                // A separate if, not part of the chain below; with used equal to max, e.g. 4096 of
                // 4096 MB, none of the later bounds (at most 3276 there) hold, so these red panes
                // stay.
                gui.setItem(4, ItemBuilder.BuildLoreItem(Material.STONE_BUTTON, 1, "§7Ram-Auslastung [§cKritisch§7]", "§c"+Ramusage+" §7MB/§c"+Runtime.getRuntime().maxMemory() /1048576+" §7MB"));
                gui.setItem(11, ItemBuilder.BuildItem(Material.RED_STAINED_GLASS_PANE, 1, "§cWarning!"));
                gui.setItem(12, ItemBuilder.BuildItem(Material.RED_STAINED_GLASS_PANE, 1, "§cWarning!"));
                gui.setItem(13, ItemBuilder.BuildItem(Material.RED_STAINED_GLASS_PANE, 1, "§cWarning!"));
                gui.setItem(14, ItemBuilder.BuildItem(Material.RED_STAINED_GLASS_PANE, 1, "§cWarning!"));
                gui.setItem(15, ItemBuilder.BuildItem(Material.RED_STAINED_GLASS_PANE, 1, "§cWarning!"));
            }

            // Bounds step by a fifth of maxMemory; with 4096 MB max they are about 819, 1638, 2458
            // and 3277 MB used. Only the first block whose bound holds runs.
            if(Ramusage <= r.maxMemory() /1048576 / 5) {
                // First fifth: one lime pane, the rest white. The pane labels stay fixed per slot
                // in every branch; only the material changes.
                gui.setItem(4, ItemBuilder.BuildLoreItem(Material.STONE_BUTTON, 1, "§7Ram-Auslastung [§aSuper§7]", "§a"+Ramusage+" §7MB/§a"+Runtime.getRuntime().maxMemory() /1048576+" §7MB"));
                gui.setItem(11, ItemBuilder.BuildItem(Material.LIME_STAINED_GLASS_PANE, 1, "§7Ca. §e20% §7Auslastung"));
                gui.setItem(12, ItemBuilder.BuildItem(Material.WHITE_STAINED_GLASS_PANE, 1, "§7Ca. §e40% §7Auslastung"));
                gui.setItem(13, ItemBuilder.BuildItem(Material.WHITE_STAINED_GLASS_PANE, 1, "§7Ca. §e60% §7Auslastung"));
                gui.setItem(14, ItemBuilder.BuildItem(Material.WHITE_STAINED_GLASS_PANE, 1, "§7Ca. §e80% §7Auslastung"));
                gui.setItem(15, ItemBuilder.BuildItem(Material.WHITE_STAINED_GLASS_PANE, 1, "§7Ca. §e100% §7Auslastung"));
            }
            else if(Ramusage <= (r.maxMemory() /1048576 / 5) * 2) {
                // Above one fifth and up to two fifths, e.g. 1000 of 4096 MB against the bound
                // 1638: two lime panes.
                gui.setItem(4, ItemBuilder.BuildLoreItem(Material.STONE_BUTTON, 1, "§7Ram-Auslastung [§aSuper§7]", "§a"+Ramusage+" §7MB/§a"+Runtime.getRuntime().maxMemory() /1048576+" §7MB"));
                gui.setItem(11, ItemBuilder.BuildItem(Material.LIME_STAINED_GLASS_PANE, 1, "§7Ca. §e20% §7Auslastung"));
                gui.setItem(12, ItemBuilder.BuildItem(Material.LIME_STAINED_GLASS_PANE, 1, "§7Ca. §e40% §7Auslastung"));
                gui.setItem(13, ItemBuilder.BuildItem(Material.WHITE_STAINED_GLASS_PANE, 1, "§7Ca. §e60% §7Auslastung"));
                gui.setItem(14, ItemBuilder.BuildItem(Material.WHITE_STAINED_GLASS_PANE, 1, "§7Ca. §e80% §7Auslastung"));
                gui.setItem(15, ItemBuilder.BuildItem(Material.WHITE_STAINED_GLASS_PANE, 1, "§7Ca. §e100% §7Auslastung"));
            }

            else if(Ramusage <= (r.maxMemory() /1048576 / 5) * 3) {
                // Up to three fifths, 2457 MB for a 4096 MB max: three lime panes, still labelled
                // Super.
                gui.setItem(4, ItemBuilder.BuildLoreItem(Material.STONE_BUTTON, 1, "§7Ram-Auslastung [§aSuper§7]", "§a"+Ramusage+" §7MB/§a"+Runtime.getRuntime().maxMemory() /1048576+" §7MB"));
                gui.setItem(11, ItemBuilder.BuildItem(Material.LIME_STAINED_GLASS_PANE, 1, "§7Ca. §e20% §7Auslastung"));
                gui.setItem(12, ItemBuilder.BuildItem(Material.LIME_STAINED_GLASS_PANE, 1, "§7Ca. §e40% §7Auslastung"));
                gui.setItem(13, ItemBuilder.BuildItem(Material.LIME_STAINED_GLASS_PANE, 1, "§7Ca. §e60% §7Auslastung"));
                gui.setItem(14, ItemBuilder.BuildItem(Material.WHITE_STAINED_GLASS_PANE, 1, "§7Ca. §e80% §7Auslastung"));
                gui.setItem(15, ItemBuilder.BuildItem(Material.WHITE_STAINED_GLASS_PANE, 1, "§7Ca. §e100% §7Auslastung"));
            }

            // Reached when used memory is above three fifths and at most four fifths of maxMemory.
            else if(Ramusage <= (r.maxMemory() /1048576 / 5) *4) {
                // Label turns yellow Ok, and the first four panes turn yellow while the last stays
                // white.
                gui.setItem(4, ItemBuilder.BuildLoreItem(Material.STONE_BUTTON, 1, "§7Ram-Auslastung [§eOk§7]", "§e"+Ramusage+" §7MB/§e"+Runtime.getRuntime().maxMemory() /1048576+" §7MB"));
                gui.setItem(11, ItemBuilder.BuildItem(Material.YELLOW_STAINED_GLASS_PANE, 1, "§7Ca. §e20% §7Auslastung"));
                gui.setItem(12, ItemBuilder.BuildItem(Material.YELLOW_STAINED_GLASS_PANE, 1, "§7Ca. §e40% §7Auslastung"));
                gui.setItem(13, ItemBuilder.BuildItem(Material.YELLOW_STAINED_GLASS_PANE, 1, "§7Ca. §e60% §7Auslastung"));
                gui.setItem(14, ItemBuilder.BuildItem(Material.YELLOW_STAINED_GLASS_PANE, 1, "§7Ca. §e80% §7Auslastung"));
                gui.setItem(15, ItemBuilder.BuildItem(Material.WHITE_STAINED_GLASS_PANE, 1, "§7Ca. §e100% §7Auslastung"));
            }
            gui.setItem(16, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            gui.setItem(17, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));

            // The third row, slots 18 to 26, is all filler.
            for(int i=18;i<27;i++) {
                gui.setItem(i, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            }

            // Normale infos | Spieler, Entities, Welten

            gui.setItem(27, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            // The fourth row alternates filler and info items: players at 29, worlds at 31,
            // entities at 33.
            gui.setItem(28, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));

            //Spieleranzahl
            gui.setItem(29, ItemBuilder.BuildLoreItem(Material.PLAYER_HEAD, 1, "§7Spieleranzahl", "§a"+Bukkit.getServer().getOnlinePlayers().size()+"§7/§a"+Bukkit.getServer().getMaxPlayers()));
            gui.setItem(30, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));

            //Weltenanzahl
            gui.setItem(31, ItemBuilder.BuildLoreItem(Material.GRASS_BLOCK, 1, "§7Welten", "§a"+Bukkit.getServer().getWorlds().size()));
            gui.setItem(32, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));

            //Entityanzahl

            int mobs = 0;
            // getEntities covers every entity in a world, players included, so the Mobs figure is
            // the total across all loaded worlds.
            for(World world : Bukkit.getWorlds()) {
                mobs += world.getEntities().size();
            }
            gui.setItem(33, ItemBuilder.BuildLoreItem(Material.ZOMBIE_HEAD, 1, "§7Mobs", "§a"+mobs));
            gui.setItem(34, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            gui.setItem(35, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            // The last row, slots 36 to 44, is all filler.
            for(int i=36;i<45;i++) {
                gui.setItem(i, ItemBuilder.BuildItem(Material.BLACK_STAINED_GLASS_PANE, 1, "§0s"));
            }
            // Opened only after every slot is set; an exception in any step before this skips it.
            p.openInventory(gui);



        } catch(Exception exc) {}

    }
}
