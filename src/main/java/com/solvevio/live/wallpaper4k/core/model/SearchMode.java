/*
 * Defines the two search modes, WALLPAPER and CATEGORY, with an entries collection built once from
 * values().
 */
package com.solvevio.live.wallpaper4k.core.model;

import app.math.transform.BannerAdIds;

import kotlin.enums.EnumEntries;

public enum SearchMode {
    WALLPAPER,
    CATEGORY;

    private static final EnumEntries<SearchMode> entries = BannerAdIds.createEntries(values());

    public static EnumEntries<SearchMode> getEntries() {
        return entries;
    }
}
