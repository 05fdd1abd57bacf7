// Emulator stand-in: loads the plug-in that plugin.json names, hands events to @EventHandler methods.
package com.eu.habbo.plugin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PluginManager {
    private final Map<Method, EventListener> handlers = new HashMap<>();

    public void registerEvents(HabboPlugin plugin, EventListener listener) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    public void fireEvent(Event event) throws Exception {
        for (Map.Entry<Method, EventListener> handler : handlers.entrySet()) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                handler.getKey().invoke(handler.getValue(), event);
            }
        }
    }

    public HabboPlugin loadPlugin() throws Exception {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("plugin.json")) {
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            Matcher main = Pattern.compile("\"main\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
            main.find();
            HabboPlugin plugin = (HabboPlugin) Class.forName(main.group(1)).getDeclaredConstructor().newInstance();
            plugin.onEnable();
            return plugin;
        }
    }
}
