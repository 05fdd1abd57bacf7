// Emulator stand-in.
package com.eu.habbo.habbohotel.commands;

public class Command {
    public final String permission;

    public Command(String permission) {
        this.permission = permission;
    }
}
