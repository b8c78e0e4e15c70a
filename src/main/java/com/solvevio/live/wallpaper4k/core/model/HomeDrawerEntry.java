/*
 * Lists nine drawer entries, each fixed at compile time to a pair of int resource values read
 * through getLeadingIcon and getTitle. A shared entries collection is built once, when the enum
 * class initializes, from values(), which returns the constants in declaration order.
 */
package com.solvevio.live.wallpaper4k.core.model;

import app.math.transform.BannerAdIds;

import kotlin.enums.EnumEntries;

public enum HomeDrawerEntry {
    WALLPAPERS(2131231052, 2131886501),
    CATEGORIES(2131231000, 2131886494),
    FAVORITES(2131230994, 2131886495),
    PREMIUM(2131231002, 2131886500),
    AUTO_WALLPAPER(2131230999, 2131886493),
    FEEDBACK(2131231001, 2131886496),
    PRIVACY_POLICY(2131231003, 2131886497),
    SETTINGS(2131231005, 2131886499),
    MORE_APPS(2131231000, 2131886502);

    private static final EnumEntries<HomeDrawerEntry> entries = BannerAdIds.createEntries(values());

    public static EnumEntries<HomeDrawerEntry> getEntries() {
        return entries;
    }

    private final int leadingIcon;
    private final int title;

    HomeDrawerEntry(int leadingIcon, int title) {
        this.leadingIcon = leadingIcon;
        this.title = title;
    }

    public final int getLeadingIcon() {
        return this.leadingIcon;
    }

    public final int getTitle() {
        return this.title;
    }
}
