// Emulator stand-in.
package com.eu.habbo.habbohotel.rooms;

import com.eu.habbo.habbohotel.users.Habbo;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Room {
    private final Map<Integer, Habbo> habbos = new HashMap<>();
    private final Set<Habbo> rights = new HashSet<>();

    public void addHabbo(Habbo habbo) {
        habbos.put(habbo.getHabboInfo().getId(), habbo);
        habbo.getHabboInfo().setCurrentRoom(this);
    }

    public void giveRights(Habbo habbo) {
        rights.add(habbo);
    }

    public boolean hasRights(Habbo habbo) {
        return rights.contains(habbo);
    }

    public Habbo getHabbo(int id) {
        return habbos.get(id);
    }
}
