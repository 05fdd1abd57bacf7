/*
 * Logs moderator-tool kicks as the callable for the modtool kick packet. It reads the target user
 * id from a clone of the packet and checks the sender's and target's permissions and the target's
 * room. It then posts a modtool_kick webhook message naming the moderator and the target.
 */
package com.pridaza.discordkicklog;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.permissions.Permission;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.messages.ClientMessage;
import com.eu.habbo.messages.ICallable;
import com.eu.habbo.messages.incoming.MessageHandler;

public class ModToolKickEventPlugin implements ICallable {
    @Override
    public void call(MessageHandler messageHandler) {
        try {
            ClientMessage clientMessage = messageHandler.packet.clone();
            int userId = clientMessage.readInt();
            // The string field after the user id is read only to step past it; its value is
            // unused.
            clientMessage.readString();
            Habbo habbo = Emulator.getGameEnvironment().getHabboManager().getHabbo(userId);

            // A target id that getHabbo does not resolve ends the call without logging.
            if (habbo == null) {
                return;
            }

            // Nothing is logged unless the sender holds ACC_SUPPORTTOOL, the target lacks
            // ACC_UNKICKABLE, and the target is currently in a room.
            if (!messageHandler.client.getHabbo().hasPermission(Permission.ACC_SUPPORTTOOL)) return;
            if (habbo.hasPermission(Permission.ACC_UNKICKABLE)) return;
            if (habbo.getHabboInfo().getCurrentRoom() == null) return;

            DiscordWebhook webhook = new DiscordWebhook(Emulator.getConfig().getValue("discord.webhooks.modtool_kick.url"));
            webhook.setContent(Emulator.getTexts().getValue("discord.webhooks.modtool_kick.text").replace("%user%", messageHandler.client.getHabbo().getHabboInfo().getUsername()).replace("%target%", habbo.getHabboInfo().getUsername()));
            webhook.setAvatarUrl(Emulator.getConfig().getValue("discord.webhooks.modtool_kick.avatar.url"));
            webhook.setUsername(Emulator.getTexts().getValue("discord.webhooks.modtool_kick.username"));

            Emulator.getThreading().run(() -> {
                try {
                    webhook.execute();
                } catch (Exception ignored) {}
            });
        } catch (Exception ignored) {}
    }
}
