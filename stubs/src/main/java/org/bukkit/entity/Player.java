// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends CommandSender {
    private final boolean playedBefore;
    private GameMode gameMode = GameMode.SURVIVAL;
    private Scoreboard scoreboard;
    private Inventory openInventory;

    public Player(String name, boolean playedBefore) {
        super(name);
        this.playedBefore = playedBefore;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
        Bukkit.getServer().out.println(name + "'s game mode is now " + gameMode);
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    /**
     * In this stub the value is null until an inventory is opened, unlike Bukkit, where
     * getOpenInventory gives an InventoryView that is never null and falls back to the player's
     * own crafting view.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    /** Shows the inventory on the console: its title, then each filled slot. */
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        PrintStream out = Bukkit.getServer().out;
        out.println(name + " opens " + inventory.getName());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                out.println("  " + slot + ": " + inventory.getItem(slot));
            }
        }
    }
}
