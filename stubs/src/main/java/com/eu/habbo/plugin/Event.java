// Emulator stand-in.
package com.eu.habbo.plugin;

public class Event {
}
