package app.ui2;

import android.content.Context;

import app.config.RemoteConfig;
import app.config.RemoteConfigManager;

import ads.nativead.AdListenerWrapper;
import ads.nativead.AdLoaderStarter;
import ads.nativead.AdRequestHolder;
import ads.nativead.LiveDataClearer;
import ads.nativead.NativeAdLoader;
import ads.nativead.NativeAdPublisher;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import C8.k0_2;

import app.wallpaper.data2.g5_2;

import java.util.List;

/**
 * Preloads the language-screen native ads, and then either the onboarding ad unit from remote
 * config or the default ad.
 */
public final class LanguageAdPreloader extends i8.i_2 implements o8.e_2 {
    public final AdRequestHolder config;
    public final Context context;

    public LanguageAdPreloader(AdRequestHolder adRequestHolder, Context context, g8.e_2 continuation) {
        super(2, continuation);
        this.config = adRequestHolder;
        this.context = context;
    }

    @Override
    public final g8.e_2 create(Object obj, g8.e_2 continuation) {
        return new LanguageAdPreloader(this.config, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs at once, and the caller always gets unit back whatever invokeSuspend
        // returns.
        LanguageAdPreloader preloader = (LanguageAdPreloader) create((z8.D_2) obj, (g8.e_2) obj2);
        c8.x_2 unit = c8.x_2.a;
        preloader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h8.a_2 coroutineSingletons = h8.a_2.COROUTINE_SUSPENDED;
        j7.f_2.B1(obj);
        AdRequestHolder adRequestHolder = this.config;
        // With no holder, no ad request of any kind is made.
        if (adRequestHolder != null) {
            // The holder must be a NativeAdLoader; any other type throws ClassCastException here.
            NativeAdLoader nativeAdLoader = (NativeAdLoader) adRequestHolder;
            Context context = this.context;
            g5_2.M(context, "context");
            List adTypes = RemoteConfigManager.AD_ENABLED_TYPES;
            RemoteConfigManager configManager = nativeAdLoader.configManager;
            // Ads load only when the remote languageAdType is one of AD_ENABLED_TYPES. Otherwise
            // nothing loads here, not even the default ad.
            if (adTypes.contains(((RemoteConfig) configManager.configFlow.J.getValue()).languageAdType)) {
                boolean canRequest = nativeAdLoader.canRequestAds();
                NativeAdPublisher publisher = new NativeAdPublisher(nativeAdLoader, 4);
                LiveDataClearer onFailed = new LiveDataClearer(nativeAdLoader, 3);
                // When requests are not allowed, the failure handler runs at once and no loader is
                // built.
                if (!canRequest) {
                    onFailed.invoke();
                } else {
                    AdLoader loader = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000001")
                            .forNativeAd(new androidx.paging.c_2(10, publisher)).withAdListener(new AdListenerWrapper(onFailed)).build();
                    g5_2.L(loader, "build(...)");
                    AdRequest request = new AdRequest.Builder().build();
                    g5_2.L(request, "build(...)");
                    loader.loadAd(request);
                }
                // The second unit is checked and loaded on its own. A refusal or failure of the
                // first does not skip it.
                boolean canRequest2 = nativeAdLoader.canRequestAds();
                NativeAdPublisher publisher2 = new NativeAdPublisher(nativeAdLoader, 5);
                LiveDataClearer onFailed2 = new LiveDataClearer(nativeAdLoader, 4);
                if (!canRequest2) {
                    onFailed2.invoke();
                } else {
                    AdLoader loader = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000002")
                            .forNativeAd(new androidx.paging.c_2(10, publisher2)).withAdListener(new AdListenerWrapper(onFailed2)).build();
                    g5_2.L(loader, "build(...)");
                    AdRequest request = new AdRequest.Builder().build();
                    g5_2.L(request, "build(...)");
                    loader.loadAd(request);
                }
                k0_2 flowHolder = configManager.configFlow;
                String str = ((RemoteConfig) flowHolder.J.getValue()).nativeFullscreenOnboarding2;
                // A null value, or one the x8.k_2.c2 check accepts, falls back to loadDefaultAd.
                // Any other value is used as the ad unit id.
                if (str != null && !x8.k_2.c2(str)) {
                    h9.a_2 debugLog = h9.b_2.a;
                    Object[] args = new Object[0];
                    debugLog.getClass();
                    h9.a_2.a(args);
                    // The config is read again here, so this value can differ from the one just
                    // checked. If it is null, no ad loads at all.
                    String str2 = ((RemoteConfig) flowHolder.J.getValue()).nativeFullscreenOnboarding2;
                    if (str2 != null) {
                        boolean canRequest3 = nativeAdLoader.canRequestAds();
                        NativeAdPublisher publisher3 = new NativeAdPublisher(nativeAdLoader, 1);
                        AdLoaderStarter onFailed3 = new AdLoaderStarter(nativeAdLoader, context, 0);
                        if (!canRequest3) {
                            onFailed3.invoke();
                        } else {
                            AdLoader loader = new AdLoader.Builder(context, str2)
                                    .forNativeAd(new androidx.paging.c_2(10, publisher3)).withAdListener(new AdListenerWrapper(onFailed3))
                                    .build();
                            g5_2.L(loader, "build(...)");
                            AdRequest request = new AdRequest.Builder().build();
                            g5_2.L(request, "build(...)");
                            loader.loadAd(request);
                        }
                    }
                } else {
                    nativeAdLoader.loadDefaultAd(context);
                }
            }
        }
        return c8.x_2.a;
    }
}
