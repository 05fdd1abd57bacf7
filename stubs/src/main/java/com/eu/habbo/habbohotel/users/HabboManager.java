// Emulator stand-in.
package com.eu.habbo.habbohotel.users;

import java.util.HashMap;
import java.util.Map;

public class HabboManager {
    private final Map<Integer, Habbo> habbos = new HashMap<>();

    public void addHabbo(Habbo habbo) {
        habbos.put(habbo.getHabboInfo().getId(), habbo);
    }

    public Habbo getHabbo(int id) {
        return habbos.get(id);
    }
}
