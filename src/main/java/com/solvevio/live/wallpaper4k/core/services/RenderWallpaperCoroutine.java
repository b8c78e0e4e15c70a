/*
 * Coroutine body that, for one wallpaper engine, starts a flow that re-renders the wallpaper when
 * the chosen wallpaper id changes. It reads the preview id or the applied id from the service's
 * data store, passes the distinct ids through EngineDataFlow, drops repeated results, and calls
 * the engine's renderLiveWallpaper for each one. The collection is launched in the engine
 * lifecycle's coroutine scope, so it is cancelled when that lifecycle is destroyed, and this body
 * returns right after launching it.
 */
package com.solvevio.live.wallpaper4k.core.services;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.ResultKt;
import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.flow.Flow;

import app.locale.AppLocaleProvider;
import app.locale.PreferenceKeys;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RenderWallpaperCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveWallpaperService.VideoEngine $engine;
    public final LiveWallpaperService $service;

    public RenderWallpaperCoroutine(LiveWallpaperService.VideoEngine videoEngine, LiveWallpaperService service,
            Continuation continuation) {
        super(2, continuation);
        this.$engine = videoEngine;
        this.$service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new RenderWallpaperCoroutine(this.$engine, this.$service, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RenderWallpaperCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Flow baseFlow;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The preview engine follows the preview wallpaper, the installed one the applied wallpaper
        if (this.$engine.isPreview()) {
            AppLocaleProvider dataStore = (AppLocaleProvider) this.$service.getDataStore$anime_wallpapaers_v4_7_productRelease();
            // getClass() throws NullPointerException if the store is null, so the failure happens
            // here rather than inside the flow. The cast throws if the store is not an
            // AppLocaleProvider.
            dataStore.getClass();
            // distinctUntilChanged means that saving the same id again does not trigger another
            // render.
            baseFlow = FlowKt.distinctUntilChanged(dataStore.store.observe(PreferenceKeys.previewWallpaperIdKey));
        } else {
            AppLocaleProvider dataStore2 = (AppLocaleProvider) this.$service.getDataStore$anime_wallpapaers_v4_7_productRelease();
            dataStore2.getClass();
            baseFlow = FlowKt.distinctUntilChanged(dataStore2.store.observe(PreferenceKeys.wallpaperIdKey));
        }
        Flow engineDfd = FlowKt.distinctUntilChanged(new EngineDataFlow(baseFlow, this.$service));
        // Wraps the engine's renderLiveWallpaper(WallpaperModel) as the function onEach calls for
        // each value.
        WallpaperRenderFunction wallpaperRenderFunction = new WallpaperRenderFunction(2, this.$engine, LiveWallpaperService.VideoEngine.class, "renderLiveWallpaper", "renderLiveWallpaper(Lcom/solvevio/live/wallpaper4k/core/model/WallpaperModel;)V", 4);
        FlowKt.launchIn(FlowKt.onEach(engineDfd, wallpaperRenderFunction), LifecycleKt.getCoroutineScope(this.$engine.getLifecycle()));
        return Unit.INSTANCE;
    }
}
