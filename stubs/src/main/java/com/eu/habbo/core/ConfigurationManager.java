// Emulator stand-in.
package com.eu.habbo.core;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationManager {
    private final Map<String, String> values = new HashMap<>();

    // A value that is already set is kept.
    public void register(String key, String value) {
        values.putIfAbsent(key, value);
    }

    public String getValue(String key) {
        return values.get(key);
    }
}
