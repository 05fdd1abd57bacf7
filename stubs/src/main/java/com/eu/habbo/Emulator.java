// Stand-in for the hotel emulator, which no registry serves.
package com.eu.habbo;

import com.eu.habbo.core.ConfigurationManager;
import com.eu.habbo.core.Logging;
import com.eu.habbo.core.TextsManager;
import com.eu.habbo.habbohotel.GameEnvironment;
import com.eu.habbo.networking.gameserver.GameServer;
import com.eu.habbo.plugin.PluginManager;
import com.eu.habbo.threading.ThreadPooling;

public final class Emulator {
    public static boolean isReady = false;

    private static final PluginManager pluginManager = new PluginManager();
    private static final Logging logging = new Logging();
    private static final ConfigurationManager config = new ConfigurationManager();
    private static final TextsManager texts = new TextsManager();
    private static final GameServer gameServer = new GameServer();
    private static final ThreadPooling threading = new ThreadPooling();
    private static final GameEnvironment gameEnvironment = new GameEnvironment();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Logging getLogging() {
        return logging;
    }

    public static ConfigurationManager getConfig() {
        return config;
    }

    public static TextsManager getTexts() {
        return texts;
    }

    public static GameServer getGameServer() {
        return gameServer;
    }

    public static ThreadPooling getThreading() {
        return threading;
    }

    public static GameEnvironment getGameEnvironment() {
        return gameEnvironment;
    }
}
