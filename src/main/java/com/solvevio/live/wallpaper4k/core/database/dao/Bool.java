/*
 * Holds the ints 0 and 1 as false and true, plus one shared instance.
 */
package com.solvevio.live.wallpaper4k.core.database.dao;

public final class Bool {
    public static final int FALSE = 0;
    public static final Bool INSTANCE = new Bool();
    public static final int TRUE = 1;

    private Bool() {
    }
}
