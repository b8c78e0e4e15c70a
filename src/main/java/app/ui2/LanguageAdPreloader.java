/*
 * Coroutine body that starts several native ad loads through a NativeAdLoader, but only when the
 * configured language ad type is one of the supported types. Each slot follows the same pattern.
 * canLoadAd is checked first. If it is false, the slot's failure handler runs at once. Otherwise
 * an AdLoader is built whose native-ad listener passes ads to a NativeAdPublisher and whose ad
 * listener runs the same failure handler, and then it is started. Two slots use fixed ad unit ids.
 * A third uses an id taken from the remote config, or falls back to loadPrimary when the config
 * has none.
 */
package app.ui2;

import ads.nativead.NativeAdLoadedListener;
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

import kotlinx.coroutines.flow.MutableStateFlow;

import app.wallpaper.data2.g5_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

public final class LanguageAdPreloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdRequestHolder config;
    public final Context context;

    public LanguageAdPreloader(AdRequestHolder adRequestHolder, Context context, Continuation continuation) {
        super(2, continuation);
        this.config = adRequestHolder;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageAdPreloader(this.config, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension points, so invoke runs it to completion on the calling thread
        // and returns Unit.
        LanguageAdPreloader preloader = (LanguageAdPreloader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        preloader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        AdRequestHolder adRequestHolder = this.config;
        // A null holder means no ads are requested.
        if (adRequestHolder != null) {
            // The holder must be a NativeAdLoader, or this cast throws ClassCastException.
            NativeAdLoader nativeAdLoader = (NativeAdLoader) adRequestHolder;
            Context context = this.context;
            g5_2.M(context, "context");
            List adTypes = RemoteConfigManager.supportedAdTypes;
            RemoteConfigManager configManager = nativeAdLoader.configManager;
            // The ad type is read from the config value current at this moment; if it is not in
            // supportedAdTypes, none of the three slots runs.
            if (adTypes.contains(((RemoteConfig) configManager.configState.getValue()).languageAdType)) {
                boolean canRequest = nativeAdLoader.canLoadAd();
                NativeAdPublisher publisher = new NativeAdPublisher(nativeAdLoader, 4);
                LiveDataClearer onFailed = new LiveDataClearer(nativeAdLoader, 3);
                // The failure handler that the ad listener would run is called directly here, so a
                // slot that cannot request behaves like a failed load.
                if (!canRequest) {
                    onFailed.invoke();
                } else {
                    AdLoader loader = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000001")
                            .forNativeAd(new NativeAdLoadedListener(10, publisher)).withAdListener(new AdListenerWrapper(onFailed)).build();
                    g5_2.L(loader, "build(...)");
                    AdRequest request = new AdRequest.Builder().build();
                    g5_2.L(request, "build(...)");
                    // loadAd returns immediately; the outcome arrives later through the two
                    // listeners.
                    loader.loadAd(request);
                }
                // Each slot checks canLoadAd again rather than reusing the first answer.
                boolean canRequest2 = nativeAdLoader.canLoadAd();
                NativeAdPublisher publisher2 = new NativeAdPublisher(nativeAdLoader, 5);
                LiveDataClearer onFailed2 = new LiveDataClearer(nativeAdLoader, 4);
                if (!canRequest2) {
                    onFailed2.invoke();
                } else {
                    AdLoader loader = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000002")
                            .forNativeAd(new NativeAdLoadedListener(10, publisher2)).withAdListener(new AdListenerWrapper(onFailed2)).build();
                    g5_2.L(loader, "build(...)");
                    AdRequest request = new AdRequest.Builder().build();
                    g5_2.L(request, "build(...)");
                    loader.loadAd(request);
                }
                MutableStateFlow flowHolder = configManager.configState;
                String str = ((RemoteConfig) flowHolder.getValue()).nativeFullscreenOnboarding2;
                // A null or blank value, such as " ", means no override, and the else branch loads
                // the primary ad instead.
                if (str != null && !StringsKt.isBlank(str)) {
                    Timber.Forest debugLog = Timber.Forest;
                    Object[] args = new Object[0];
                    debugLog.getClass();
                    debugLog.d("", args);
                    // The config is read again, so the id used is the current value; if it has
                    // become null, this slot loads nothing.
                    String str2 = ((RemoteConfig) flowHolder.getValue()).nativeFullscreenOnboarding2;
                    if (str2 != null) {
                        boolean canRequest3 = nativeAdLoader.canLoadAd();
                        NativeAdPublisher publisher3 = new NativeAdPublisher(nativeAdLoader, 1);
                        // This slot's failure handler is an AdLoaderStarter built with the
                        // context, unlike the LiveDataClearer handlers of the first two slots.
                        AdLoaderStarter onFailed3 = new AdLoaderStarter(nativeAdLoader, context, 0);
                        if (!canRequest3) {
                            onFailed3.invoke();
                        } else {
                            AdLoader loader = new AdLoader.Builder(context, str2)
                                    .forNativeAd(new NativeAdLoadedListener(10, publisher3)).withAdListener(new AdListenerWrapper(onFailed3))
                                    .build();
                            g5_2.L(loader, "build(...)");
                            AdRequest request = new AdRequest.Builder().build();
                            g5_2.L(request, "build(...)");
                            loader.loadAd(request);
                        }
                    }
                } else {
                    // Runs only when the override string is null or blank.
                    nativeAdLoader.loadPrimary(context);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
