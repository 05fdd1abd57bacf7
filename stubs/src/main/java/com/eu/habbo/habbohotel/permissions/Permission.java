// Emulator stand-in.
package com.eu.habbo.habbohotel.permissions;

public class Permission {
    public static final String ACC_SUPPORTTOOL = "acc_supporttool";
    public static final String ACC_UNKICKABLE = "acc_unkickable";
    public static final String ACC_AMBASSADOR = "acc_ambassador";
}
