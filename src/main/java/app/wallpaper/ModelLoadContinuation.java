/*
 * Keeps the continuation state for WallpaperSaver.saveVideo. On resume it stores the incoming
 * value, sets the sign bit of label without clearing its lower bits, and calls saveVideo again
 * with a null first argument and itself.
 */
package app.wallpaper;

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel;

/**
 * Continuation state of {@link WallpaperSaver#saveVideo}.
 */
public final class ModelLoadContinuation extends i8.c_2 {
    /**
     * Only result and label are written by this class, while helper and model are left for
     * saveVideo.
     */
    public WallpaperSaver helper;
    public WallpaperModel model;
    public Object result;
    public int label;
    public final WallpaperSaver owner;

    public ModelLoadContinuation(WallpaperSaver wallpaperSaver, g8.e_2 continuation2) {
        super(continuation2);
        this.owner = wallpaperSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveVideo(null, this);
    }
}
