/*
 * Logs room mutes as the callable for the room mute packet. It reads the target user id, room id
 * and mute length from a clone of the packet and checks that the sender may mute in that room. It
 * then posts a mute_click webhook message naming both users and the length.
 */
package com.pridaza.discordkicklog;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.permissions.Permission;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.messages.ClientMessage;
import com.eu.habbo.messages.ICallable;
import com.eu.habbo.messages.incoming.MessageHandler;

public class RoomUserMuteEventPlugin implements ICallable {
    @Override
    public void call(MessageHandler messageHandler) {
        try {
            ClientMessage clientMessage = messageHandler.packet.clone();
            int userId = clientMessage.readInt();
            // Fields are read in packet order: user id, then room id, then mute length, and the
            // length fills %minutes%.
            int roomId = clientMessage.readInt();
            int muteLength = clientMessage.readInt();
            Room room = Emulator.getGameEnvironment().getRoomManager().getRoom(roomId);

            // A room id that getRoom does not resolve ends the call without logging.
            if(room == null) return;

            // The sender qualifies through rights in the room, the cmd_mute permission, or
            // ACC_AMBASSADOR; any one of them is enough.
            if(room.hasRights(messageHandler.client.getHabbo())
                    || messageHandler.client.getHabbo().hasPermission("cmd_mute")
                    || messageHandler.client.getHabbo().hasPermission(Permission.ACC_AMBASSADOR)) {

                // The target is looked up only within this room, so a user id not found there
                // produces no message.
                Habbo habbo = room.getHabbo(userId);

                if(habbo == null) return;

                DiscordWebhook webhook = new DiscordWebhook(Emulator.getConfig().getValue("discord.webhooks.mute_click.url"));
                // muteLength + "" turns the int into text; for example, 15 makes the default
                // template read "... for 15 minutes using the menu".
                webhook.setContent(Emulator.getTexts().getValue("discord.webhooks.mute_click.text").replace("%user%", messageHandler.client.getHabbo().getHabboInfo().getUsername()).replace("%target%", habbo.getHabboInfo().getUsername()).replace("%minutes%", muteLength + ""));
                webhook.setAvatarUrl(Emulator.getConfig().getValue("discord.webhooks.mute_click.avatar.url"));
                webhook.setUsername(Emulator.getTexts().getValue("discord.webhooks.mute_click.username"));

                Emulator.getThreading().run(() -> {
                    try {
                        webhook.execute();
                    } catch (Exception ignored) {}
                });
            }
        } catch (Exception ignored) {}
    }
}
