/*
 * Keeps each player's integer balance in one YAML file for the command classes. Each writer loads
 * the file, changes one key and saves the whole file back. A failed save only prints a stack
 * trace, and the method still returns normally.
 */
package de.zalvevia.cfg;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Balances live in plugins/ZalveviaSystem/Money.yml under the key "<name>.money". Every method
 * reloads the file, so nothing is cached between calls.
 */
public class MoneyCfg {


    /**
     * getInt gives 0 for a name with no entry, so an unknown player reads as 0. Null comes only
     * from an exception inside the try.
     */
    public static Integer getMoney(String name) {

        try {
            File file = new File("plugins/ZalveviaSystem", "Money.yml");
            YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

            return cfg.getInt(name + ".money");
        } catch (Exception e) {

        }
        return null;
    }


    public static void addMoney(String name, int amount) {



        File file = new File("plugins/ZalveviaSystem", "Money.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        int i = cfg.getInt(name + ".money");

        // Plain int addition with no bound, so 2147483647 plus 1 wraps to -2147483648 before it is
        // stored.
        i = i + amount;

        cfg.set(name + ".money", i);

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public static void removeMoney(String name, int amount) {

        File file = new File("plugins/ZalveviaSystem", "Money.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        int i = cfg.getInt(name + ".money");

        // The result is stored even when it is negative: 5 minus 10 saves -5.
        i = i - amount;

        cfg.set(name + ".money", i);


        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    public static void setMoney(String name, int amount){

        File file = new File("plugins/ZalveviaSystem", "Money.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

        cfg.set(name + ".money", amount);

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

}
