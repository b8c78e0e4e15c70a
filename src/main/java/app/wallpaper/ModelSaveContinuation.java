/*
 * Keeps the continuation state for WallpaperSaver.saveImage. On resume it records the value, sets
 * the sign bit of label while keeping its other bits, and calls saveImage again with null and
 * itself as continuation.
 */
package app.wallpaper;

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel;

/**
 * Continuation state of {@link WallpaperSaver#saveImage}.
 */
public final class ModelSaveContinuation extends i8.c_2 {
  /**
   * Fields helper and model are public slots that only saveImage fills.
   */
  public WallpaperSaver helper;
  public WallpaperModel model;
  public Object result;
  public int label;

  public final WallpaperSaver owner;

  public ModelSaveContinuation(WallpaperSaver wallpaperSaver, g8.e_2 continuation2) {
    super(continuation2);
    this.owner = wallpaperSaver;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.saveImage(null, this);
  }
}
