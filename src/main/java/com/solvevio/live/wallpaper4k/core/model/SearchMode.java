package com.solvevio.live.wallpaper4k.core.model;

import app.math.transform.BannerAdIds;

import enums.EnumEntryList;

public enum SearchMode {
    WALLPAPER,
    CATEGORY;

    /**
     * Created once from values() when the enum is first loaded.
     */
    private static final EnumEntryList entries = BannerAdIds.createEntries(values());

    public static EnumEntryList getEntries() {
        return entries;
    }
}
