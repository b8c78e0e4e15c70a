/*
 * Keeps the continuation state for WallpaperSaver.saveWallpaper. On resume it stores the value,
 * sets the sign bit of label while keeping its lower bits, and re-enters saveWallpaper with null
 * and itself.
 */
package app.wallpaper;

/**
 * Continuation state of {@link WallpaperSaver#saveWallpaper}.
 */
public final class BitmapContinuation extends i8.c_2 {
  /**
   * Public fields are open for saveWallpaper to read and write; this class itself writes only
   * result and label.
   */
  public WallpaperSaver helper;
  public Object result;
  public int label;

  public final WallpaperSaver owner;

  public BitmapContinuation(WallpaperSaver wallpaperSaver, g8.e_2 continuation2) {
    super(continuation2);
    this.owner = wallpaperSaver;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.saveWallpaper(null, this);
  }
}
