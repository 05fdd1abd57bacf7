// Emulator stand-in.
package com.eu.habbo.habbohotel.users;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Habbo {
    private final HabboInfo habboInfo;
    private final Set<String> permissions;

    public Habbo(int id, String username, String... permissions) {
        this.habboInfo = new HabboInfo(id, username);
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    public HabboInfo getHabboInfo() {
        return habboInfo;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }
}
