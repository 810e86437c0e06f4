// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

/** The one world "world"; the stand-in spawns no entities. */
public class World {

    public List<Object> getEntities() {
        return new ArrayList<>();
    }
}
