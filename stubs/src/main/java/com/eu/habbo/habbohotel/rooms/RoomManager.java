// Emulator stand-in.
package com.eu.habbo.habbohotel.rooms;

import java.util.HashMap;
import java.util.Map;

public class RoomManager {
    private final Map<Integer, Room> rooms = new HashMap<>();

    public Room loadRoom(int id) {
        return rooms.computeIfAbsent(id, i -> new Room());
    }

    public Room getRoom(int id) {
        return rooms.get(id);
    }
}
