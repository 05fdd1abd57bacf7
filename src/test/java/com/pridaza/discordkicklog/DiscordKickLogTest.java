package com.pridaza.discordkicklog;

import static org.junit.jupiter.api.Assertions.*;

import com.eu.habbo.Emulator;
import com.eu.habbo.habbohotel.commands.Command;
import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.messages.ClientMessage;
import com.eu.habbo.plugin.events.users.UserExecuteCommandEvent;
import com.eu.habbo.plugin.events.users.UserKickEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import stubs.Example;
import stubs.WebhookReceiver;

// Runs the example, which loads the plug-in through the emulator stand-in, against the receiver;
// then more cases on the users it puts online: Staff (acc_supporttool, rights in room 10),
// Alice (in room 10) and Bob.
class DiscordKickLogTest {
    private static final Queue<String> posts = new ConcurrentLinkedQueue<>();
    private static final Habbo staff = new Habbo(1, "Staff", "acc_supporttool");
    private static final Habbo bob = new Habbo(3, "Bob");
    private static String printedByExample;
    private static List<String> postedByExample;

    @BeforeAll
    static void runExample() throws Throwable {
        String url = "http://127.0.0.1:" + WebhookReceiver.start(0, posts::add).getAddress().getPort() + "/";
        postedByExample = posted(() -> printedByExample = printed(() -> Example.main(new String[] {url})));
        Habbo boss = new Habbo(4, "Boss", "acc_unkickable");
        Emulator.getGameEnvironment().getHabboManager().addHabbo(boss);
        Emulator.getGameEnvironment().getRoomManager().getRoom(10).addHabbo(boss);
    }

    private static String printed(Executable action) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            action.execute();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    // What the action posts, once the thread pool is done.
    private static List<String> posted(Executable action) throws Throwable {
        posts.clear();
        action.execute();
        Emulator.getThreading().waitForTasks();
        return new ArrayList<>(posts);
    }

    private static String message(String content) {
        return "{\"content\":\"" + content + "\",\"username\":\"Webhooks!\",\"avatar_url\":\"https://i.imgur.com/O5kafm9.png\"}";
    }

    private static List<String> packet(Habbo sender, int header, Object... fields) throws Throwable {
        return posted(() -> Emulator.getGameServer().getPacketManager().handlePacket(new GameClient(sender), new ClientMessage(header, fields)));
    }

    private static List<String> command(String permission) throws Throwable {
        return posted(() -> Emulator.getPluginManager().fireEvent(new UserExecuteCommandEvent(staff, new Command(permission), new String[] {":kick", "Alice"})));
    }

    @Test
    void exampleLoadsThePluginAndPostsEachLog() {
        assertTrue(printedByExample.contains("[DiscordKickLog] Started Discord Kick Log Plugin!"));
        assertTrue(printedByExample.contains("[DiscordKickLog] Stopped Discord Kick Log Plugin!"));
        assertEquals(new HashSet<>(Arrays.asList(message("Staff has executed the following command: :kickall "),
                message("Staff has kicked Bob using the menu"),
                message("Staff has kicked Alice using the modtool"),
                message("Staff has muted Alice for 5 minutes using the menu"))), new HashSet<>(postedByExample));
    }

    @Test
    void everyKickCommandPostsAndOtherCommandsDoNot() throws Throwable {
        for (String permission : new String[] {"cmd_softkick", "cmd_kickuser"}) {
            assertEquals(Collections.singletonList(message("Staff has executed the following command: :kick Alice ")), command(permission));
        }
        assertTrue(command("cmd_mute").isEmpty());
        assertTrue(command(null).isEmpty());
    }

    @Test
    void postsValidJsonWhateverTheTextHolds() throws Throwable {
        assertEquals(Collections.singletonList(message("\\\\\\\"Q\\u000a has kicked Bob using the menu")),
                posted(() -> Emulator.getPluginManager().fireEvent(new UserKickEvent(new Habbo(5, "\\\"Q\n"), bob))));
    }

    @Test
    void modToolKickNeedsSupportToolAndAKickableTarget() throws Throwable {
        assertTrue(packet(bob, 2582, 2, "Bye").isEmpty());
        assertTrue(packet(staff, 2582, 4, "Bye").isEmpty());
    }

    @Test
    void roomMuteNeedsRightsOrPermissionAndTheTargetInThatRoom() throws Throwable {
        Habbo mod = new Habbo(6, "Mod", "cmd_mute");
        assertEquals(1, packet(mod, 3485, 2, 10, 5).size());
        assertTrue(packet(mod, 3485, 3, 10, 5).isEmpty());
        assertTrue(packet(bob, 3485, 2, 10, 5).isEmpty());
    }

    @Test
    void mainPrintsItsNoticeAndNoPermissionIsGranted() throws Throwable {
        assertTrue(printed(() -> DiscordKickLog.main(new String[0])).contains("Don't run this seperately"));
        assertFalse(DiscordKickLog.INSTANCE.hasPermission(staff, "cmd_kickall"));
    }
}
