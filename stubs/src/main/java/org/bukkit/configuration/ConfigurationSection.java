// Stand-in (stubs/) for the Bukkit API and a Minecraft server, written for ZalveviaSystem: not the real one.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values under dotted paths ("Payment.Currency"); a value missing here is read from the defaults. */
public class ConfigurationSection {
    protected final Map<String, Object> values = new LinkedHashMap<>();
    protected ConfigurationSection defaults;

    public void setDefaults(ConfigurationSection defaults) {
        this.defaults = defaults;
    }

    public Object get(String path) {
        int dot = path.indexOf('.');
        String key = dot < 0 ? path : path.substring(0, dot);
        Object value = values.get(key);
        if (value instanceof ConfigurationSection child) {
            if (child.defaults == null && defaults != null) {
                child.defaults = defaults.getConfigurationSection(key);
            }
            if (dot >= 0) {
                value = child.get(path.substring(dot + 1));
            }
        } else if (dot >= 0) {
            value = null;
        }
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof ConfigurationSection section ? section : null;
    }

    /** The text of any value, so a YAML true reads "true". */
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /** 0 when the path is missing or holds no number. */
    public int getInt(String path) {
        return get(path) instanceof Number number ? number.intValue() : 0;
    }

    public void set(String path, Object value) {
        int dot = path.indexOf('.');
        if (dot < 0) {
            values.put(path, value);
            return;
        }
        String key = path.substring(0, dot);
        if (!(values.get(key) instanceof ConfigurationSection)) {
            values.put(key, new ConfigurationSection());
        }
        ((ConfigurationSection) values.get(key)).set(path.substring(dot + 1), value);
    }

    /** Adds every value of the other section that this one lacks. */
    protected void copyFrom(ConfigurationSection other) {
        other.values.forEach((key, value) -> {
            if (value instanceof ConfigurationSection section) {
                if (!(values.get(key) instanceof ConfigurationSection)) {
                    values.put(key, new ConfigurationSection());
                }
                ((ConfigurationSection) values.get(key)).copyFrom(section);
            } else {
                values.putIfAbsent(key, value);
            }
        });
    }

    protected void read(Map<?, ?> map) {
        map.forEach((key, value) -> {
            ConfigurationSection section = new ConfigurationSection();
            if (value instanceof Map<?, ?> nested) {
                section.read(nested);
            }
            values.put(String.valueOf(key), value instanceof Map ? section : value);
        });
    }

    protected Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        values.forEach((key, value) -> map.put(key, value instanceof ConfigurationSection section ? section.toMap() : value));
        return map;
    }
}
