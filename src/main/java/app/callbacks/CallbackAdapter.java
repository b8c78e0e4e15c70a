/*
 * Reacts to the completion of a Google Play services Task in one of three ways, picked by the
 * integer kind. Kind 1 treats the payload as a RemoteConfigManager: on success it copies ad unit
 * ids from Firebase Remote Config into static fields on InterstitialAdIds, BannerAdIds and
 * AppUtils. It then builds a RemoteConfig of flags, counters and optional ids and publishes it
 * through the manager's configState. Kind 0 treats the payload as a MainActivity, records a
 * showRateInApp event and stores true under the displayed-review preference key. Any other kind
 * cancels the payload as a ScheduledFuture, so the payload's runtime type must match the kind or
 * the cast throws ClassCastException.
 */
package app.callbacks;

import timber.log.Timber;
import ads.InterstitialAdIds;

import app.compose2.AppUtils;
import app.config.RemoteConfig;
import app.config.RemoteConfigManager;
import app.locale.AppDataStore;
import app.locale.AppLocaleProvider;
import app.locale.PreferenceKeys;
import app.math.transform.BannerAdIds;
import app.time.AnalyticsTracker;

import com.solvevio.live.wallpaper4k.app.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;


import java.util.List;
import java.util.concurrent.ScheduledFuture;

import strings.StringChecks;

import support.Checks;

/**
 * Shared callback implementation: {@code kind} selects the behaviour and {@code payload} holds the object
 * that behaviour works on.
 */
public final class CallbackAdapter implements OnCompleteListener {

    /**
     * Chooses the branch onComplete takes: 0, 1, or any other value for the cancel path. It is set
     * once in the constructor and never changes.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on. It must be a RemoteConfigManager for kind 1, a
     * MainActivity for kind 0 and a ScheduledFuture for any other kind.
     */
    public final Object payload;

    /**
     * Takes the payload first and the kind second, the reverse of the field order, so callers must
     * pass the arguments in this order.
     */
    public CallbackAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Only the kind-1 branch looks at whether the task succeeded. The other branches run the same
     * way whatever the task's outcome was.
     */
    @Override
    public void onComplete(Task history) {
        int n = kind;
        Object handle = payload;
        switch (n) {
            case 1 -> {
                RemoteConfigManager manager = (RemoteConfigManager) handle;
                // On a failed task, every static ad id and configState keep their earlier values,
                // so the app goes on using whatever was set before.
                if (!history.isSuccessful()) {
                    Timber.Forest logger = Timber.Forest;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Timber.Forest.w("", args);
                    return;
                }
                // Every value below is read from the manager's remoteConfig as it currently stands
                // after the completed task.
                FirebaseRemoteConfig configAdapter = manager.remoteConfig;
                Timber.Forest lifecycle = Timber.Forest;
                String INTER_ONBOARDING = configAdapter.getString("INTER_ONBOARDING");
                String adId1 = "YOUR_INTER_ONBOARDING_AD_UNIT_ID";
                // Firebase Remote Config returns an empty string for an unset key, so an unset or
                // empty INTER_ONBOARDING stores the fixed default id. Any non-empty value, even
                // whitespace, is stored unchanged. The same rule is repeated for each id below.
                InterstitialAdIds.interRemoteOnboarding = INTER_ONBOARDING.length() == 0 ? adId1 : INTER_ONBOARDING;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds interRemoteOnboarding = ".concat(INTER_ONBOARDING);
                Timber.Forest.d("");
                // This and the three blocks after it follow the same fallback rule, each writing
                // its own static field on InterstitialAdIds.
                String INTER_SET_WALLPAPER = configAdapter.getString("INTER_SET_WALLPAPER");
                String adId2 = "YOUR_INTER_SET_WALLPAPER_AD_UNIT_ID";
                InterstitialAdIds.interRemoteSetWallpaper = INTER_SET_WALLPAPER.length() == 0 ? adId2 : INTER_SET_WALLPAPER;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds interRemoteSetWallpaper = ".concat(INTER_SET_WALLPAPER);
                Timber.Forest.d("");
                String INTER_SAVE_WALLPAPER = configAdapter.getString("INTER_SAVE_WALLPAPER");
                String adId3 = "YOUR_INTER_SAVE_WALLPAPER_AD_UNIT_ID";
                InterstitialAdIds.interRemoteSaveWallpaper = INTER_SAVE_WALLPAPER.length() == 0 ? adId3 : INTER_SAVE_WALLPAPER;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds interRemoteSaveWallpaper = ".concat(INTER_SAVE_WALLPAPER);
                Timber.Forest.d("");
                String INTER_OPEN_WALLPAPER = configAdapter.getString("INTER_OPEN_WALLPAPER");
                String adId4 = "YOUR_INTER_OPEN_WALLPAPER_AD_UNIT_ID";
                InterstitialAdIds.interRemoteOpenWallpaper = INTER_OPEN_WALLPAPER.length() == 0 ? adId4 : INTER_OPEN_WALLPAPER;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds interRemoteOpenWallpaper = ".concat(INTER_OPEN_WALLPAPER);
                Timber.Forest.d("");
                String INTER_BACK_WALLPAPER = configAdapter.getString("INTER_BACK_WALLPAPER");
                String adId5 = "YOUR_INTER_BACK_WALLPAPER_AD_UNIT_ID";
                InterstitialAdIds.interRemoteBackWallpaper = INTER_BACK_WALLPAPER.length() == 0 ? adId5 : INTER_BACK_WALLPAPER;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds interRemoteBackWallpaper = ".concat(INTER_BACK_WALLPAPER);
                Timber.Forest.d("");
                // The banner ids use the same empty-string fallback but are written to
                // BannerAdIds.
                String BANNER_ONBOARDING = configAdapter.getString("BANNER_ONBOARDING");
                String adId6 = "YOUR_BANNER_ONBOARDING_AD_UNIT_ID";
                BannerAdIds.bannerRemoteOnboarding = BANNER_ONBOARDING.length() == 0 ? adId6 : BANNER_ONBOARDING;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds bannerRemoteOnboarding = ".concat(BANNER_ONBOARDING);
                Timber.Forest.d("");
                String BANNER_HOME = configAdapter.getString("BANNER_HOME");
                String adId7 = "YOUR_BANNER_HOME_AD_UNIT_ID";
                BannerAdIds.bannerRemoteHome = BANNER_HOME.length() == 0 ? adId7 : BANNER_HOME;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds bannerRemoteHome = ".concat(BANNER_HOME);
                Timber.Forest.d("");
                String BANNER_CATEGORY_DETAILS = configAdapter.getString("BANNER_CATEGORY_DETAILS");
                String adId8 = "YOUR_BANNER_CATEGORY_DETAILS_AD_UNIT_ID";
                BannerAdIds.bannerRemoteCategoryDetails = BANNER_CATEGORY_DETAILS.length() == 0 ? adId8 : BANNER_CATEGORY_DETAILS;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds bannerRemoteCategoryDetails = ".concat(BANNER_CATEGORY_DETAILS);
                Timber.Forest.d("");
                String BANNER_SETTINGS = configAdapter.getString("BANNER_SETTINGS");
                String adId9 = "YOUR_BANNER_SETTINGS_AD_UNIT_ID";
                BannerAdIds.bannerRemoteSettings = BANNER_SETTINGS.length() == 0 ? adId9 : BANNER_SETTINGS;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds bannerRemoteSettings = ".concat(BANNER_SETTINGS);
                Timber.Forest.d("");
                String OPEN_ALL = configAdapter.getString("OPEN_ALL");
                String adId10 = "YOUR_OPEN_ALL_AD_UNIT_ID";
                // The app-open id is written to AppUtils.adUnitId rather than to either ad-id
                // holder.
                AppUtils.adUnitId = OPEN_ALL.length() == 0 ? adId10 : OPEN_ALL;
                lifecycle.tag("RemoteConfigManager_TAG");
                "AdUnitIds openAllRemote = ".concat(OPEN_ALL);
                Timber.Forest.d("");
                lifecycle.tag("RemoteConfigManager_TAG");
                Timber.Forest.d("");
                // A flag is true only for the exact string "1". Values such as "true", " 1" or an
                // unset key all give false.
                boolean skipSecondOnboarding = Checks.areEqual(configAdapter.getString("skipSecondOnboarding"), "1");
                boolean page2NativeEnabled = Checks.areEqual(configAdapter.getString("showPage2OnboardingNative"), "1");
                String languageAdType = configAdapter.getString("languageAdType");
                // A blank value is first turned into null and then replaced, so for example "  "
                // ends up as "0". The same applies to onboardingAdType, which falls back to "1".
                if (StringChecks.isBlank(languageAdType)) languageAdType = null;
                if (languageAdType == null) languageAdType = "0";
                String onboardingAdType = configAdapter.getString("onboardingAdType");
                if (StringChecks.isBlank(onboardingAdType)) onboardingAdType = null;
                if (onboardingAdType == null) onboardingAdType = "1";
                // The long value is narrowed to int, so a value outside int range wraps before the
                // check. Any result of zero or less falls back to a default: 7 here, 3 for
                // CountInterSearch, 1 for countSetSave and 5 for CountShowIAP. For example, 0 or
                // -2 gives 7, while 4 stays 4.
                int CountBackInter = (int) configAdapter.getLong("CountBackInter");
                Integer inlineAd = CountBackInter;
                if (CountBackInter <= 0) inlineAd = null;
                CountBackInter = inlineAd == null ? 7 : inlineAd;
                int CountInterSearch = (int) configAdapter.getLong("CountInterSearch");
                inlineAd = CountInterSearch;
                if (CountInterSearch <= 0) inlineAd = null;
                CountInterSearch = inlineAd == null ? 3 : inlineAd;
                int countSetSave = (int) configAdapter.getLong("countSetSave");
                inlineAd = countSetSave;
                if (countSetSave <= 0) inlineAd = null;
                countSetSave = inlineAd == null ? 1 : inlineAd;
                int CountShowIAP = (int) configAdapter.getLong("CountShowIAP");
                inlineAd = CountShowIAP;
                if (CountShowIAP <= 0) inlineAd = null;
                CountShowIAP = inlineAd == null ? 5 : inlineAd;
                boolean isSearchInterEnabled = Checks.areEqual(configAdapter.getString("isSearchInterEnabled"), "1");
                boolean isCategoryInterEnabled = Checks.areEqual(configAdapter.getString("isCategoryInterEnabled"), "1");
                boolean isOnboardingInterEnable = Checks.areEqual(configAdapter.getString("isOnboardingInterEnable"), "1");
                boolean isOnboardingFullScreenEnable = Checks.areEqual(configAdapter.getString("isOnboardingFullScreenEnable"), "1");
                // These secondary ids have no default: blank becomes null, so anything reading
                // them from RemoteConfig must handle null.
                String interOnboarding2 = configAdapter.getString("interOnboarding2");
                String interOnboarding2Raw = StringChecks.isBlank(interOnboarding2) ? null : interOnboarding2;
                String interSet2 = configAdapter.getString("interSet2");
                String interSet2Raw = StringChecks.isBlank(interSet2) ? null : interSet2;
                String interSave2 = configAdapter.getString("interSave2");
                String interSave2Raw = StringChecks.isBlank(interSave2) ? null : interSave2;
                String interOpenWall2 = configAdapter.getString("interOpenWall2");
                String interOpenWall2Raw = StringChecks.isBlank(interOpenWall2) ? null : interOpenWall2;
                String interBackWall2 = configAdapter.getString("interBackWall2");
                String interBackWall2Raw = StringChecks.isBlank(interBackWall2) ? null : interBackWall2;
                String interSearchWall2 = configAdapter.getString("interSearchWall2");
                String interSearchWall2Raw = StringChecks.isBlank(interSearchWall2) ? null : interSearchWall2;
                String interCategory2 = configAdapter.getString("interCategory2");
                String interCategory2Raw = StringChecks.isBlank(interCategory2) ? null : interCategory2;
                String nativeFullscreenOnboarding2 = configAdapter.getString("nativeFullscreenOnboarding2");
                String nativeFullscreenOnboarding2Raw = StringChecks.isBlank(nativeFullscreenOnboarding2) ? null : nativeFullscreenOnboarding2;
                // Each event re-reads AnalyticsTracker.instance and is skipped when it is null.
                // Only four of the eight optional ids are reported, and a null id is sent as the
                // text "null".
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                if (analyticsTracker != null) {
                    analyticsTracker.track("interOpenWall2: " + interOpenWall2Raw);
                }
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                if (analyticsTracker2 != null) {
                    analyticsTracker2.track("interOnboarding2: " + interOnboarding2Raw);
                }
                AnalyticsTracker analyticsTracker3 = AnalyticsTracker.instance;
                if (analyticsTracker3 != null) {
                    analyticsTracker3.track("interSet2: " + interSet2Raw);
                }
                AnalyticsTracker analyticsTracker4 = AnalyticsTracker.instance;
                if (analyticsTracker4 != null) {
                    analyticsTracker4.track("interSave2: " + interSave2Raw);
                }
                // Arguments are positional, so this order must match the RemoteConfig constructor.
                // The counters go in as back, search, IAP, then setSave, which is not the order in
                // which they were read above.
                RemoteConfig remoteConfig = new RemoteConfig(
                        skipSecondOnboarding,
                        page2NativeEnabled,
                        languageAdType,
                        onboardingAdType,
                        isSearchInterEnabled,
                        isCategoryInterEnabled,
                        isOnboardingInterEnable,
                        isOnboardingFullScreenEnable,
                        CountBackInter,
                        CountInterSearch,
                        CountShowIAP,
                        countSetSave,
                        interOnboarding2Raw,
                        interSet2Raw,
                        interSave2Raw,
                        interOpenWall2Raw,
                        interBackWall2Raw,
                        interSearchWall2Raw,
                        interCategory2Raw,
                        nativeFullscreenOnboarding2Raw,
                        true
                );
                // Publishing comes last, so anyone observing configState sees the static ad ids
                // already updated by the steps above.
                manager.configState.setValue(remoteConfig);
            }
            case 0 -> {
                MainActivity mainActivity = (MainActivity) handle;
                int noFlags = MainActivity.NO_FLAGS;
                Timber.Forest logger0 = Timber.Forest;
                Object[] values = new Object[0];
                logger0.getClass();
                Timber.Forest.d("", values);
                AnalyticsTracker analyticsTracker5 = AnalyticsTracker.instance;
                if (analyticsTracker5 != null) {
                    analyticsTracker5.track("showRateInApp");
                }
                // The cast assumes the activity's data store is an AppLocaleProvider and throws
                // ClassCastException for any other implementation.
                AppDataStore appDataStore = mainActivity.appDataStore;
                AppLocaleProvider dataStore = (AppLocaleProvider) appDataStore;
                // Writes true under displayedReviewKey through the provider's store, right after
                // the showRateInApp event is tracked.
                dataStore.store.write(PreferenceKeys.displayedReviewKey, true);
            }
            // Cancelling with false lets a run already in progress finish and stops only runs that
            // have not started yet.
            default -> ((ScheduledFuture) handle).cancel(false);
        }
    }
}
