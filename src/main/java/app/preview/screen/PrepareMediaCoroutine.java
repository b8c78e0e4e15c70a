package app.preview.screen;

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel;

import app.math.transform.BannerAdIds;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the wallpaper's media into the presenter when {@code shouldPrepare} is set.
 */
public final class PrepareMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * A flag indicating whether the operation should proceed with media preparation.
     *
     * <p>If set to {@code false}, side effects are skipped.</p>
     */
    public final boolean shouldPrepare;

    /**
     * The player the media is prepared on; may be {@code null}.
     */
    public final ExoPlayer presenter;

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
    public PrepareMediaCoroutine(boolean shouldPrepare, ExoPlayer presenter, WallpaperModel model, Continuation completion) {
        super(2, completion);
        this.shouldPrepare = shouldPrepare;
        this.presenter = presenter;
        this.model = model;
    }

    public final Continuation create(Object obj, Continuation completion) {
        ExoPlayer viewTree = this.presenter;
        WallpaperModel wallpaperModel = this.model;
        return new PrepareMediaCoroutine(this.shouldPrepare, viewTree, wallpaperModel, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy carrying the same flag, presenter and model.
        PrepareMediaCoroutine voyagerPinPagerEngine = (PrepareMediaCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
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
            // all of them. A non-null presenter must also implement ExoPlayer and
            // ExoPlayer, or the casts throw.
            ExoPlayer viewTree = this.presenter;
            if (viewTree != null) {
                ((ExoPlayer) viewTree).setRepeatMode(1);
            }
            // The steps run in this order: mode, media item from the model's resource URL, reset,
            // disable, refresh. getResourceUrl is only read when a presenter exists.
            ExoPlayer viewTree2 = this.presenter;
            if (viewTree2 != null) {
                ((ExoPlayer) viewTree2).setMediaItem(MediaItem.fromUri(this.model.getResourceUrl()));
            }
            ExoPlayer viewTree3 = this.presenter;
            if (viewTree3 != null) {
                ((ExoPlayer) viewTree3).prepare();
            }
            ExoPlayer viewTree4 = this.presenter;
            if (viewTree4 != null) {
                ((ExoPlayer) viewTree4).setPlayWhenReady(false);
            }
            ExoPlayer viewTree5 = this.presenter;
            if (viewTree5 != null) {
                ((ExoPlayer) viewTree5).seekToDefaultPosition();
            }
        }
        return Unit.INSTANCE;
    }

}
