// Emulator stand-in.
package com.eu.habbo.networking.gameserver;

import com.eu.habbo.messages.PacketManager;

public class GameServer {
    private final PacketManager packetManager = new PacketManager();

    public PacketManager getPacketManager() {
        return packetManager;
    }
}
