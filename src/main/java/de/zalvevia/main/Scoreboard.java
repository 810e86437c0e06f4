/*
 * Gives each joining player a fresh sidebar whose title comes from the Scoreboard section of the
 * config and which shows their balance from MoneyCfg. The balance is held in the prefix of team
 * Coins, whose single entry is an invisible colour-code string, so updateScoreboard only resets
 * that prefix instead of rebuilding scores. Any exception in either method is swallowed.
 */
package de.zalvevia.main;

import de.zalvevia.cfg.MoneyCfg;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class Scoreboard implements Listener {

    protected FileConfiguration config = Main.plugin.getConfig();

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        try{
            Player p = e.getPlayer();
            ScoreboardManager sm = Bukkit.getScoreboardManager();
            // A new board per player, so one player's balance never shows on another's sidebar.
            org.bukkit.scoreboard.Scoreboard board = sm.getNewScoreboard();
            Objective o = board.registerNewObjective("test", "dummy");
            o.setDisplaySlot(DisplaySlot.SIDEBAR);
            o.setDisplayName(config.getConfigurationSection("Scoreboard").getString("Prefix").replace('&', '§'));
            // Scores 2, 1 and 0 order the lines top to bottom: label, balance, blank line.
            o.getScore("Dein Geld:").setScore(2);

            Team coins = board.registerNewTeam("Coins");
            // The entry must equal the score name set two lines down; both concatenations yield
            // the same two colour codes, so the team prefix appears on that sidebar line.
            coins.addEntry(""+ ChatColor.RED + ChatColor.WHITE);
            coins.setPrefix("§7➥§6 "+MoneyCfg.getMoney(p.getName()));
            o.getScore(ChatColor.RED + "" + ChatColor.WHITE).setScore(1);

            o.getScore("§f").setScore(0);
            p.setScoreboard(board);
        } catch(Exception exc) {}
    }

    /**
     * Works only on a board holding team Coins, the one set on join; on any other board getTeam
     * gives null and the resulting exception is ignored.
     */
    public static void updateScoreboard(Player p) {
        try{
            org.bukkit.scoreboard.Scoreboard board = p.getScoreboard();
            board.getTeam("Coins").setPrefix("§7➥§6 "+MoneyCfg.getMoney(p.getName()));
        } catch(Exception exc) {}
    }
}
