// Emulator stand-in.
package com.eu.habbo.messages;

import com.eu.habbo.habbohotel.gameclients.GameClient;
import com.eu.habbo.messages.incoming.MessageHandler;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PacketManager {
    private final Map<Integer, List<ICallable>> callables = new HashMap<>();

    public void registerCallable(int header, ICallable callable) {
        callables.computeIfAbsent(header, h -> new ArrayList<>()).add(callable);
    }

    public void handlePacket(GameClient client, ClientMessage packet) {
        for (ICallable callable : callables.getOrDefault(packet.getHeader(), Collections.emptyList())) {
            callable.call(new MessageHandler(client, packet));
        }
    }
}
