// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

/**
 * A console server: loads the plug-in named by plugin.yml on the class path, enables it, then takes lines:
 * join NAME, quit NAME, op NAME, NAME /command args, click NAME SLOT, board NAME, stop.
 * The names of players seen so far are kept in seen-players.txt in the working directory.
 */
public class Server {
    private static final File SEEN = new File("seen-players.txt");
    public final PrintStream out;
    final Map<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final PluginManager pluginManager = new PluginManager();
    final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final Set<String> ops = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    private final Set<String> seen = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
    private final List<World> worlds = List.of(new World());
    private final JavaPlugin plugin;

    public Server(PrintStream out) throws Exception {
        this.out = out;
        Bukkit.server = this;
        if (SEEN.exists()) {
            seen.addAll(Files.readAllLines(SEEN.toPath()));
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        String main = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8)).getString("main");
        // This stub creates the plug-in class with reflection and calls onEnable directly, unlike
        // a real server, which loads plug-in jars from its plugins folder through its own class
        // loader.
        plugin = (JavaPlugin) Class.forName(main, true, loader).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        server.out.println("Server started. Lines: join NAME, quit NAME, op NAME, NAME /command args, click NAME SLOT, board NAME, stop");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.handle(line);
            } catch (Exception e) {
                server.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }

    public void handle(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        Player player = words.length > 1 ? players.get(words[1]) : null;
        switch (words[0]) {
            case "" -> { }
            case "op" -> ops.add(words[1]);
            case "join" -> {
                player = new Player(words[1], seen.contains(words[1]));
                players.put(words[1], player);
                if (seen.add(words[1])) {
                    Files.write(SEEN.toPath(), seen);
                }
                PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
                pluginManager.callEvent(event);
                broadcast(event.getJoinMessage());
            }
            case "quit" -> {
                PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
                pluginManager.callEvent(event);
                players.remove(words[1]);
                broadcast(event.getQuitMessage());
            }
            case "click" -> {
                Inventory inventory = player.getOpenInventory();
                InventoryClickEvent event = new InventoryClickEvent(inventory);
                pluginManager.callEvent(event);
                out.println(player.getName() + " clicks slot " + words[2] + " of " + (inventory == null ? "nothing" : inventory.getName()) + ": " + (event.isCancelled() ? "cancelled" : "not cancelled"));
            }
            case "board" -> {
                Scoreboard board = player.getScoreboard();
                Objective sidebar = board.getObjective(DisplaySlot.SIDEBAR);
                out.println(sidebar.getDisplayName());
                sidebar.getScores().entrySet().stream()
                        .sorted((a, b) -> Integer.compare(b.getValue().getScore(), a.getValue().getScore()))
                        .forEach(entry -> {
                            Team team = board.getEntryTeam(entry.getKey());
                            out.println("  " + (team == null ? "" : team.getPrefix()) + entry.getKey());
                        });
            }
            default -> {
                if (words.length < 2 || !words[1].startsWith("/")) {
                    out.println("Unknown line: " + line);
                    return;
                }
                String label = words[1].substring(1);
                // The command is looked up only by its lowercased name, so in this stub aliases
                // from plugin.yml and the plugin:command form do not resolve, unlike Bukkit, which
                // accepts both.
                Command command = plugin.getCommand(label.toLowerCase());
                Player sender = players.get(words[0]);
                if (command == null) {
                    sender.sendMessage("Unknown command.");
                } else if (!command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) {
                    for (String usage : command.getUsage().replace("<command>", label).split("\n")) {
                        sender.sendMessage(usage);
                    }
                }
            }
        }
    }

    private void broadcast(String message) {
        if (message != null) {
            out.println(message);
        }
    }

    public boolean isOp(String name) {
        return ops.contains(name);
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public int getMaxPlayers() {
        // This stub always gives 20, unlike a real server, where the limit comes from the
        // max-players setting of its server.properties.
        return 20;
    }

    public List<World> getWorlds() {
        return worlds;
    }
}
