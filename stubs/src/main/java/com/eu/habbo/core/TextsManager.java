// Emulator stand-in.
package com.eu.habbo.core;

public class TextsManager extends ConfigurationManager {
}
