// Example that does the emulator's part through its stand-in: loads the plug-in, then staff
// kick and mute users.
package stubs;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.Command;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.permissions.Permission;
import com.eu.habbo.habbohotel.rooms.Room;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.messages.ClientMessage;
import com.eu.habbo.messages.PacketManager;
import com.eu.habbo.plugin.HabboPlugin;
import com.eu.habbo.plugin.events.emulator.EmulatorLoadedEvent;
import com.eu.habbo.plugin.events.users.UserExecuteCommandEvent;
import com.eu.habbo.plugin.events.users.UserKickEvent;

public class Example {
    // Takes the webhook url, set as a hotel's settings would.
    public static void main(String[] args) throws Exception {
        for (String type : new String[] {"cmd_kickall", "cmd_softkick", "cmd_kickuser", "modtool_kick", "kick_click", "mute_click"}) {
            Emulator.getConfig().register("discord.webhooks." + type + ".url", args[0]);
        }
        HabboPlugin plugin = Emulator.getPluginManager().loadPlugin();
        Emulator.getPluginManager().fireEvent(new EmulatorLoadedEvent());
        Emulator.isReady = true;

        Habbo staff = new Habbo(1, "Staff", Permission.ACC_SUPPORTTOOL);
        Habbo alice = new Habbo(2, "Alice");
        Habbo bob = new Habbo(3, "Bob");
        for (Habbo habbo : new Habbo[] {staff, alice, bob}) {
            Emulator.getGameEnvironment().getHabboManager().addHabbo(habbo);
        }
        Room room = Emulator.getGameEnvironment().getRoomManager().loadRoom(10);
        room.addHabbo(alice);
        room.giveRights(staff);

        Emulator.getPluginManager().fireEvent(new UserExecuteCommandEvent(staff, new Command("cmd_kickall"), new String[] {":kickall"}));
        Emulator.getPluginManager().fireEvent(new UserKickEvent(staff, bob));
        PacketManager packets = Emulator.getGameServer().getPacketManager();
        packets.handlePacket(new GameClient(staff), new ClientMessage(2582, 2, "Please read the rules"));
        packets.handlePacket(new GameClient(staff), new ClientMessage(3485, 2, 10, 5));
        Emulator.getThreading().waitForTasks();
        plugin.onDisable();
    }
}
