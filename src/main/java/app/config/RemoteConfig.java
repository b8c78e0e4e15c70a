/*
 * Immutable value holding one snapshot of remote settings: seven booleans including isFetched,
 * four int counters, two required strings and eight optional strings. The constructor rejects a
 * null languageAdType or onboardingAdType and accepts null for every other string. equals,
 * hashCode and toString each visit all 21 fields in declaration order, so two instances are equal
 * only when every field matches. Any new field has to be added to the constructor and to all three
 * methods, or equal objects could hash differently.
 */
package app.config;

import app.wallpaper.data2.WallpaperUtils;

public final class RemoteConfig {
    /**
     * The flags are plain booleans: equals compares them with != and hashCode maps each one to 1
     * or 0.
     */
    public final boolean skipSecondOnboarding;
    public final boolean showPage2OnboardingNative;
    /**
     * languageAdType and onboardingAdType are the two required strings: the constructor rejects
     * null for them, and hashCode calls their hashCode without a null check.
     */
    public final String languageAdType;
    public final String onboardingAdType;
    public final boolean isSearchInterEnabled;
    public final boolean isCategoryInterEnabled;
    public final boolean isOnboardingInterEnable;
    public final boolean isOnboardingFullScreenEnable;
    /**
     * The four counters are stored as given with no range check, so zero or negative values pass
     * through unchanged.
     */
    public final int countBack;
    public final int countSearch;
    public final int countIap;
    public final int countSetSave;
    /**
     * These eight strings may be null: equals compares them through WallpaperUtils.equalsNullable,
     * and hashCode counts a null as 0.
     */
    public final String interOnboarding2;
    public final String interSet2;
    public final String interSave2;
    public final String interOpenWall2;
    public final String interBackWall2;
    public final String interSearchWall2;
    public final String interCategory2;
    public final String nativeFullscreenOnboarding2;
    /**
     * isFetched takes part in equality, so a fetched and an unfetched snapshot with identical
     * settings are not equal.
     */
    public final boolean isFetched;

    public RemoteConfig(boolean skipSecondOnboarding, boolean showPage2OnboardingNative, String languageAdType, String onboardingAdType, boolean isSearchInterEnabled, boolean isCategoryInterEnabled, boolean isOnboardingInterEnable, boolean isOnboardingFullScreenEnable, int countBack, int countSearch, int countIap, int countSetSave, String interOnboarding2, String interSet2, String interSave2, String interOpenWall2, String interBackWall2, String interSearchWall2, String interCategory2, String nativeFullscreenOnboarding2, boolean isFetched) {
        // Only these two strings are checked, and the checks run before any field is assigned.
        WallpaperUtils.checkParameterNotNull(languageAdType, "languageAdType");
        WallpaperUtils.checkParameterNotNull(onboardingAdType, "onboardingAdType");
        this.skipSecondOnboarding = skipSecondOnboarding;
        this.showPage2OnboardingNative = showPage2OnboardingNative;
        this.languageAdType = languageAdType;
        this.onboardingAdType = onboardingAdType;
        this.isSearchInterEnabled = isSearchInterEnabled;
        this.isCategoryInterEnabled = isCategoryInterEnabled;
        this.isOnboardingInterEnable = isOnboardingInterEnable;
        this.isOnboardingFullScreenEnable = isOnboardingFullScreenEnable;
        this.countBack = countBack;
        this.countSearch = countSearch;
        this.countIap = countIap;
        this.countSetSave = countSetSave;
        this.interOnboarding2 = interOnboarding2;
        this.interSet2 = interSet2;
        this.interSave2 = interSave2;
        this.interOpenWall2 = interOpenWall2;
        this.interBackWall2 = interBackWall2;
        this.interSearchWall2 = interSearchWall2;
        this.interCategory2 = interCategory2;
        this.nativeFullscreenOnboarding2 = nativeFullscreenOnboarding2;
        this.isFetched = isFetched;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig) other;
        if (this.skipSecondOnboarding != remoteConfig.skipSecondOnboarding) {
            return false;
        }
        if (this.showPage2OnboardingNative != remoteConfig.showPage2OnboardingNative) {
            return false;
        }
        if (!WallpaperUtils.equalsNullable(this.languageAdType, remoteConfig.languageAdType)) {
            return false;
        }
        if (!WallpaperUtils.equalsNullable(this.onboardingAdType, remoteConfig.onboardingAdType)) {
            return false;
        }
        if (this.isSearchInterEnabled != remoteConfig.isSearchInterEnabled) {
            return false;
        }
        if (this.isCategoryInterEnabled != remoteConfig.isCategoryInterEnabled) {
            return false;
        }
        if (this.isOnboardingInterEnable != remoteConfig.isOnboardingInterEnable) {
            return false;
        }
        if (this.isOnboardingFullScreenEnable != remoteConfig.isOnboardingFullScreenEnable) {
            return false;
        }
        if (this.countBack != remoteConfig.countBack) {
            return false;
        }
        if (this.countSearch != remoteConfig.countSearch) {
            return false;
        }
        if (this.countIap != remoteConfig.countIap) {
            return false;
        }
        if (this.countSetSave != remoteConfig.countSetSave) {
            return false;
        }
        if (!WallpaperUtils.equalsNullable(this.interOnboarding2, remoteConfig.interOnboarding2)) {
            return false;
        }
        if (!WallpaperUtils.equalsNullable(this.interSet2, remoteConfig.interSet2)) {
            return false;
        }
        if (!WallpaperUtils.equalsNullable(this.interSave2, remoteConfig.interSave2)) {
            return false;
        }
        if (!WallpaperUtils.equalsNullable(this.interOpenWall2, remoteConfig.interOpenWall2)) {
            return false;
        }
        if (!WallpaperUtils.equalsNullable(this.interBackWall2, remoteConfig.interBackWall2)) {
            return false;
        }
        if (!WallpaperUtils.equalsNullable(this.interSearchWall2, remoteConfig.interSearchWall2)) {
            return false;
        }
        if (!WallpaperUtils.equalsNullable(this.interCategory2, remoteConfig.interCategory2)) {
            return false;
        }
        if (!WallpaperUtils.equalsNullable(this.nativeFullscreenOnboarding2, remoteConfig.nativeFullscreenOnboarding2)) {
            return false;
        }
        return this.isFetched == remoteConfig.isFetched;
    }

    @Override
    public int hashCode() {
        int result = (this.skipSecondOnboarding ? 1 : 0) * 31;
        result = (result + (this.showPage2OnboardingNative ? 1 : 0)) * 31;
        result = (result + this.languageAdType.hashCode()) * 31;
        result = (result + this.onboardingAdType.hashCode()) * 31;
        result = (result + (this.isSearchInterEnabled ? 1 : 0)) * 31;
        result = (result + (this.isCategoryInterEnabled ? 1 : 0)) * 31;
        result = (result + (this.isOnboardingInterEnable ? 1 : 0)) * 31;
        // The four int counters are added as they are between the multiplications; this is the
        // same pattern written as one expression.
        result = (((((result + (this.isOnboardingFullScreenEnable ? 1 : 0)) * 31 + this.countBack) * 31 + this.countSearch) * 31 + this.countIap) * 31 + this.countSetSave) * 31;
        // A nullable string adds 0 when it is null, which keeps hashCode consistent with equals
        // for null fields.
        result = (result + (this.interOnboarding2 == null ? 0 : this.interOnboarding2.hashCode())) * 31;
        result = (result + (this.interSet2 == null ? 0 : this.interSet2.hashCode())) * 31;
        result = (result + (this.interSave2 == null ? 0 : this.interSave2.hashCode())) * 31;
        result = (result + (this.interOpenWall2 == null ? 0 : this.interOpenWall2.hashCode())) * 31;
        result = (result + (this.interBackWall2 == null ? 0 : this.interBackWall2.hashCode())) * 31;
        result = (result + (this.interSearchWall2 == null ? 0 : this.interSearchWall2.hashCode())) * 31;
        result = (result + (this.interCategory2 == null ? 0 : this.interCategory2.hashCode())) * 31;
        result = (result + (this.nativeFullscreenOnboarding2 == null ? 0 : this.nativeFullscreenOnboarding2.hashCode())) * 31;
        // The last field is added without a trailing multiply, which closes the polynomial.
        return result + (this.isFetched ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RemoteConfig(skipSecondOnboarding=");
        builder.append(this.skipSecondOnboarding);
        builder.append(", showPage2OnboardingNative=");
        builder.append(this.showPage2OnboardingNative);
        builder.append(", languageAdType=");
        builder.append(this.languageAdType);
        builder.append(", onboardingAdType=");
        builder.append(this.onboardingAdType);
        builder.append(", isSearchInterEnabled=");
        builder.append(this.isSearchInterEnabled);
        builder.append(", isCategoryInterEnabled=");
        builder.append(this.isCategoryInterEnabled);
        builder.append(", isOnboardingInterEnable=");
        builder.append(this.isOnboardingInterEnable);
        builder.append(", isOnboardingFullScreenEnable=");
        builder.append(this.isOnboardingFullScreenEnable);
        builder.append(", countBack=");
        builder.append(this.countBack);
        builder.append(", countSearch=");
        builder.append(this.countSearch);
        builder.append(", countIap=");
        builder.append(this.countIap);
        builder.append(", countSetSave=");
        builder.append(this.countSetSave);
        builder.append(", interOnboarding2=");
        builder.append(this.interOnboarding2);
        builder.append(", interSet2=");
        builder.append(this.interSet2);
        builder.append(", interSave2=");
        builder.append(this.interSave2);
        builder.append(", interOpenWall2=");
        builder.append(this.interOpenWall2);
        builder.append(", interBackWall2=");
        builder.append(this.interBackWall2);
        builder.append(", interSearchWall2=");
        builder.append(this.interSearchWall2);
        builder.append(", interCategory2=");
        builder.append(this.interCategory2);
        builder.append(", nativeFullscreenOnboarding2=");
        builder.append(this.nativeFullscreenOnboarding2);
        builder.append(", isFetched=");
        builder.append(this.isFetched);
        return builder.append(')').toString();
    }
}
