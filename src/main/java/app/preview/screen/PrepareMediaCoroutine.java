package app.preview.screen;

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel;

import app.math.transform.BannerAdIds;

import c8.Unit;

import coroutines.context.Continuation2;

import h8.CoroutineSingletons;

import i8.SuspendLambdaBase;

import o8.ContentFunction2;

import p2.MediaItem;
import p2.PlayerControl;

import z2.ViewTreeControl;
import z2.ViewTreeState;

import z8.CoroutineScope;

/**
 * Loads the wallpaper's media into the presenter when {@code shouldPrepare} is set.
 */
public final class PrepareMediaCoroutine extends SuspendLambdaBase implements ContentFunction2 {

    /**
     * A flag indicating whether the operation should proceed with media preparation.
     *
     * <p>If set to {@code false}, side effects are skipped.</p>
     */
    public final boolean shouldPrepare;

    /**
     * The player the media is prepared on; may be {@code null}.
     */
    public final ViewTreeState presenter;

    /**
     * The model whose resource URL is played.
     */
    public final WallpaperModel model;

    /**
     * Creates a new coroutine for preparing playback state.
     *
     * @param shouldPrepare whether to perform media preparation
     * @param presenter the player used for playback
     * @param model the wallpaper model
     * @param completion the continuation for this suspending function
     */
    public PrepareMediaCoroutine(boolean shouldPrepare, ViewTreeState presenter, WallpaperModel model, Continuation2 completion) {
        super(2, completion);
        this.shouldPrepare = shouldPrepare;
        this.presenter = presenter;
        this.model = model;
    }

    public final Continuation2 create(Object obj, Continuation2 completion) {
        ViewTreeState viewTree = this.presenter;
        WallpaperModel wallpaperModel = this.model;
        return new PrepareMediaCoroutine(this.shouldPrepare, viewTree, wallpaperModel, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy carrying the same flag, presenter and model.
        PrepareMediaCoroutine voyagerPinPagerEngine = (PrepareMediaCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        voyagerPinPagerEngine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Never suspends; returns Unit once the steps are done.
     */
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BannerAdIds.throwOnFailure(obj);
        // When shouldPrepare is false nothing below runs and the coroutine simply completes.
        if (this.shouldPrepare) {
            // The presenter is null-checked before each step, so a null presenter silently skips
            // all of them. A non-null presenter must also implement ViewTreeControl and
            // PlayerControl, or the casts throw.
            ViewTreeState viewTree = this.presenter;
            if (viewTree != null) {
                ((ViewTreeControl) viewTree).setMode(1);
            }
            // The steps run in this order: mode, media item from the model's resource URL, reset,
            // disable, refresh. getResourceUrl is only read when a presenter exists.
            ViewTreeState viewTree2 = this.presenter;
            if (viewTree2 != null) {
                ((PlayerControl) viewTree2).setMediaItem(MediaItem.fromUri(this.model.getResourceUrl()));
            }
            ViewTreeState viewTree3 = this.presenter;
            if (viewTree3 != null) {
                ((ViewTreeControl) viewTree3).reset();
            }
            ViewTreeState viewTree4 = this.presenter;
            if (viewTree4 != null) {
                ((ViewTreeControl) viewTree4).setEnabled(false);
            }
            ViewTreeState viewTree5 = this.presenter;
            if (viewTree5 != null) {
                ((ViewTreeControl) viewTree5).refresh();
            }
        }
        return Unit.INSTANCE;
    }

}
