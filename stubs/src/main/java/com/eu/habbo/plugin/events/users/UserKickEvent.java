// Emulator stand-in.
package com.eu.habbo.plugin.events.users;

import com.eu.habbo.habbohotel.users.Habbo;
import com.eu.habbo.plugin.Event;

public class UserKickEvent extends Event {
    public final Habbo habbo;
    public final Habbo target;

    public UserKickEvent(Habbo habbo, Habbo target) {
        this.habbo = habbo;
        this.target = target;
    }
}
