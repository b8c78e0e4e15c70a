/*
 * Coroutine body that checks three frequency conditions when an ad source is given. It may publish
 * up to three ad states to the controller's interAdService, and then records the SCREEN_PREVIEW
 * analytics event. invoke creates a fresh copy for each scope and continuation and runs it at
 * once, and the body never suspends.
 */
package app.preview.screen;

import ads.AdController;
import ads.AdEventSource;

import app.ads.interstitial.AdSink;
import app.ads.interstitial.AdState;

import app.math.transform.BannerAdIds;

import app.time.AnalyticsTracker;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Publishes ad configs whose frequency is reached and tracks the "SCREEN_PREVIEW" event.
 */
public final class ScreenPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdEventSource presenter;

    public ScreenPreviewCoroutine(AdEventSource presenter, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ScreenPreviewCoroutine(this.presenter, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScreenPreviewCoroutine vp = (ScreenPreviewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; since the body does not suspend, all publishing
        // and tracking has happened when invoke returns.
        vp.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BannerAdIds.throwOnFailure(obj);
        AdEventSource adEventSource = this.presenter;
        if (adEventSource != null) {
            // A non-null source must be an AdController, or this cast throws ClassCastException.
            AdController adController = (AdController) adEventSource;
            // Publishes when the next count is a multiple of countSetSave. For example, with
            // countSetSave 3 and imageAdCounter 2, (2+1)%3 is 0 and the state is published, while
            // an imageAdCounter of 3 gives 1 and nothing is published. countSetSave must be
            // nonzero, because the modulo would throw ArithmeticException.
            if ((adController.imageAdCounter + 1) % adController.getConfig().countSetSave == 0) {
                AdState value = (AdState) adController.imageInterstitialConfig.getValue();
                AdSink settingsEventManager = (AdSink) adController.interAdService;
                settingsEventManager.publish(value);
            }
        }

        AdEventSource adEventSource2 = this.presenter;
        if (adEventSource2 != null) {
            AdController adController2 = (AdController) adEventSource2;
            // This uses the same counter and divisor as the first block, so the reward state is
            // published in the same cases as the interstitial image state, unless the first
            // publish changes the counter.
            if ((adController2.imageAdCounter + 1) % adController2.getConfig().countSetSave == 0) {
                AdState value2 = (AdState) adController2.imageRewardConfig.getValue();
                AdSink settingsEventManager2 = (AdSink) adController2.interAdService;
                settingsEventManager2.publish(value2);
            }
        }

        AdEventSource adEventSource3 = this.presenter;
        if (adEventSource3 != null) {
            AdController adController3 = (AdController) adEventSource3;
            // This block tests bannerCounter against countBack instead, so it fires independently
            // of the two image blocks; countBack must be nonzero.
            if ((adController3.bannerCounter + 1) % adController3.getConfig().countBack == 0) {
                AdState value3 = (AdState) adController3.interstitialAdConfig.getValue();
                AdSink settingsEventManager3 = (AdSink) adController3.interAdService;
                settingsEventManager3.publish(value3);
            }
        }

        AnalyticsTracker tracker = AnalyticsTracker.instance;
        // Tracking is skipped while the shared tracker instance is null. It runs whether or not
        // any ad state was published.
        if (tracker != null) {
            tracker.track("SCREEN_PREVIEW");
        }
        return Unit.INSTANCE;
    }
}
