// Bukkit API stand-in: YAML values by dotted path.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public class FileConfiguration extends HashMap<String, Object> {
    public FileConfiguration(Map<?, ?> root) {
        add("", root);
    }

    private void add(String prefix, Map<?, ?> map) {
        map.forEach((key, value) -> {
            put(prefix + key, value);
            if (value instanceof Map<?, ?> child) {
                add(prefix + key + ".", child);
            }
        });
    }

    public FileConfiguration options() {
        return this;
    }

    /**
     * Does nothing, while Bukkit's takes a boolean choosing whether defaults are copied.
     */
    public void copyDefaults() {
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return get(path) instanceof Boolean value && value;
    }

    public long getLong(String path) {
        return get(path) instanceof Number value ? value.longValue() : 0;
    }
}
