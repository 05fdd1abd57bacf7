/*
 * Logs moderation actions to webhooks. Once the emulator is loaded, it registers a default config
 * URL, avatar URL, sender name and message template for six actions, and it hooks two incoming
 * packets. Its event handlers turn kick-related command runs and user kicks into webhook messages.
 * Each handler fills a template from the texts store with usernames, sets the configured URL,
 * avatar and name, and passes the send to the emulator's threading service. The static INSTANCE
 * lets the static loaded-event handler reach the plugin object that onEnable created.
 */
package com.pridaza.discordkicklog;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.EventHandler;
import com.eu.habbo.plugin.EventListener;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.eu.habbo.plugin.events.users.UserExecuteCommandEvent;
import com.eu.habbo.plugin.events.users.UserKickEvent;

public class DiscordKickLog extends HabboPlugin implements EventListener {

    /**
     * Set in onEnable and read by onEmulatorLoaded, so it stays null until the plugin has been
     * enabled.
     */
    public static DiscordKickLog INSTANCE = null;

    public void onEnable() {
        // Assigned before this object is registered for events, so INSTANCE is already set by the
        // time the static handlers can be called.
        INSTANCE = this;
        Emulator.getPluginManager().registerEvents(this, this);

        // If the emulator finished loading before this plugin was enabled, setup runs here at
        // once; otherwise onEmulatorLoaded runs it when the loaded event arrives.
        if (Emulator.isReady) {
            checkDatabase();
        }

        Emulator.getLogging().logStart("[DiscordKickLog] Started Discord Kick Log Plugin!");
    }

    public void onDisable() {
        Emulator.getLogging().logShutdownLine("[DiscordKickLog] Stopped Discord Kick Log Plugin!");
    }

    @EventHandler
    public static void onEmulatorLoaded(EmulatorLoadedEvent event) {
        INSTANCE.checkDatabase();
    }

    @Override
    public boolean hasPermission(Habbo habbo, String permission) {
        return false;
    }

    /**
     * For each of the kickall, softkick and kickuser commands, the modtool kick, the menu kick and
     * the menu mute, registers a URL and avatar URL in config and a sender name and template in
     * texts, all under discord.webhooks. The handlers later replace the %user%, %target%,
     * %command% and %minutes% placeholders in these templates. It then hooks the packets whose
     * callables log modtool kicks and room mutes.
     */
    private void checkDatabase() {
        Emulator.getConfig().register("discord.webhooks.cmd_kickall.url", "https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN");
        Emulator.getConfig().register("discord.webhooks.cmd_kickall.avatar.url", "https://i.imgur.com/O5kafm9.png");
        Emulator.getTexts().register("discord.webhooks.cmd_kickall.username", "Webhooks!");
        Emulator.getTexts().register("discord.webhooks.cmd_kickall.text", "%user% has executed the following command: %command%");

        Emulator.getConfig().register("discord.webhooks.cmd_softkick.url", "https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN");
        Emulator.getConfig().register("discord.webhooks.cmd_softkick.avatar.url", "https://i.imgur.com/O5kafm9.png");
        Emulator.getTexts().register("discord.webhooks.cmd_softkick.username", "Webhooks!");
        Emulator.getTexts().register("discord.webhooks.cmd_softkick.text", "%user% has executed the following command: %command%");

        Emulator.getConfig().register("discord.webhooks.cmd_kickuser.url", "https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN");
        Emulator.getConfig().register("discord.webhooks.cmd_kickuser.avatar.url", "https://i.imgur.com/O5kafm9.png");
        Emulator.getTexts().register("discord.webhooks.cmd_kickuser.username", "Webhooks!");
        Emulator.getTexts().register("discord.webhooks.cmd_kickuser.text", "%user% has executed the following command: %command%");

        Emulator.getConfig().register("discord.webhooks.modtool_kick.url", "https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN");
        Emulator.getConfig().register("discord.webhooks.modtool_kick.avatar.url", "https://i.imgur.com/O5kafm9.png");
        Emulator.getTexts().register("discord.webhooks.modtool_kick.username", "Webhooks!");
        Emulator.getTexts().register("discord.webhooks.modtool_kick.text", "%user% has kicked %target% using the modtool");

        Emulator.getConfig().register("discord.webhooks.kick_click.url", "https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN");
        Emulator.getConfig().register("discord.webhooks.kick_click.avatar.url", "https://i.imgur.com/O5kafm9.png");
        Emulator.getTexts().register("discord.webhooks.kick_click.username", "Webhooks!");
        Emulator.getTexts().register("discord.webhooks.kick_click.text", "%user% has kicked %target% using the menu");

        Emulator.getConfig().register("discord.webhooks.mute_click.url", "https://discord.com/api/webhooks/WEBHOOK_ID/WEBHOOK_TOKEN");
        Emulator.getConfig().register("discord.webhooks.mute_click.avatar.url", "https://i.imgur.com/O5kafm9.png");
        Emulator.getTexts().register("discord.webhooks.mute_click.username", "Webhooks!");
        Emulator.getTexts().register("discord.webhooks.mute_click.text", "%user% has muted %target% for %minutes% minutes using the menu");

        // Hook the modtool kick and room mute packets
        Emulator.getGameServer().getPacketManager().registerCallable(2582, new ModToolKickEventPlugin());
        Emulator.getGameServer().getPacketManager().registerCallable(3485, new RoomUserMuteEventPlugin());
    }

    /**
     * Sends a message only for commands whose permission is cmd_kickall, cmd_softkick or
     * cmd_kickuser. A null command, a command without a permission, or any other permission
     * returns before anything is built or sent.
     */
    @EventHandler
    public static void onUserExecuteCommandEvent(UserExecuteCommandEvent event) {
        if (event.command == null)
            return;

        if (event.command.permission == null)
            return;

        // Joins the parameters with a space after each one, so params {"a", "b"} give "a b " with
        // a trailing space. That string replaces %command% in the template.
        StringBuilder stringBuilder = new StringBuilder();

        for (String param : event.params) {
            stringBuilder.append(param + " ");
        }

        DiscordWebhook webhook;

        // Each branch reads its URL, template, avatar and name from keys named after the
        // permission. Logging another command therefore needs its four keys registered in
        // checkDatabase and a matching branch here.
        if (event.command.permission.equals("cmd_kickall")) {
            webhook = new DiscordWebhook(Emulator.getConfig().getValue("discord.webhooks.cmd_kickall.url"));
            webhook.setContent(Emulator.getTexts().getValue("discord.webhooks.cmd_kickall.text").replace("%user%", event.habbo.getHabboInfo().getUsername()).replace("%command%", stringBuilder.toString()));
            webhook.setAvatarUrl(Emulator.getConfig().getValue("discord.webhooks.cmd_kickall.avatar.url"));
            webhook.setUsername(Emulator.getTexts().getValue("discord.webhooks.cmd_kickall.username"));
        } else if (event.command.permission.equals("cmd_softkick")) {
            webhook = new DiscordWebhook(Emulator.getConfig().getValue("discord.webhooks.cmd_softkick.url"));
            webhook.setContent(Emulator.getTexts().getValue("discord.webhooks.cmd_softkick.text").replace("%user%", event.habbo.getHabboInfo().getUsername()).replace("%command%", stringBuilder.toString()));
            webhook.setAvatarUrl(Emulator.getConfig().getValue("discord.webhooks.cmd_softkick.avatar.url"));
            webhook.setUsername(Emulator.getTexts().getValue("discord.webhooks.cmd_softkick.username"));
        } else if (event.command.permission.equals("cmd_kickuser")) {
            webhook = new DiscordWebhook(Emulator.getConfig().getValue("discord.webhooks.cmd_kickuser.url"));
            webhook.setContent(Emulator.getTexts().getValue("discord.webhooks.cmd_kickuser.text").replace("%user%", event.habbo.getHabboInfo().getUsername()).replace("%command%", stringBuilder.toString()));
            webhook.setAvatarUrl(Emulator.getConfig().getValue("discord.webhooks.cmd_kickuser.avatar.url"));
            webhook.setUsername(Emulator.getTexts().getValue("discord.webhooks.cmd_kickuser.username"));
        } else {
            return;
        }

        // The send runs through the emulator's threading service rather than inside the event
        // handler, and any exception it throws is dropped.
        Emulator.getThreading().run(() -> {
            try {
                webhook.execute();
            } catch (Exception ignored) {}
        });
    }

    /**
     * Logs a kick with the kick_click keys. Both usernames fill the template, so an event missing
     * either the kicking user or the target is ignored.
     */
    @EventHandler
    public static void onUserKickEvent(UserKickEvent event) {
        if (event.habbo == null) return;
        if (event.target == null) return;
        DiscordWebhook webhook = new DiscordWebhook(Emulator.getConfig().getValue("discord.webhooks.kick_click.url"));
        // String.replace swaps every occurrence, so a template may use %user% or %target% more
        // than once.
        webhook.setContent(Emulator.getTexts().getValue("discord.webhooks.kick_click.text").replace("%user%", event.habbo.getHabboInfo().getUsername()).replace("%target%", event.target.getHabboInfo().getUsername()));
        webhook.setAvatarUrl(Emulator.getConfig().getValue("discord.webhooks.kick_click.avatar.url"));
        webhook.setUsername(Emulator.getTexts().getValue("discord.webhooks.kick_click.username"));
        Emulator.getThreading().run(() -> {
            try {
                webhook.execute();
            } catch (Exception ignored) {}
        });
    }

    public static void main(String[] args) {
        System.out.println("Don't run this seperately");
    }
}
