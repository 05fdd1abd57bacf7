// Emulator stand-in.
package com.eu.habbo.habbohotel;

import com.eu.habbo.habbohotel.rooms.RoomManager;
import com.eu.habbo.habbohotel.users.HabboManager;

public class GameEnvironment {
    private final HabboManager habboManager = new HabboManager();
    private final RoomManager roomManager = new RoomManager();

    public HabboManager getHabboManager() {
        return habboManager;
    }

    public RoomManager getRoomManager() {
        return roomManager;
    }
}
