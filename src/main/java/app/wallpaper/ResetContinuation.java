/*
 * Keeps the continuation state for WallpaperSaver.resetIfOurs. On resume it saves the value, sets
 * the sign bit of label with its lower bits intact, and calls resetIfOurs again with 0L and
 * itself.
 */
package app.wallpaper;

/**
 * Continuation state of {@link WallpaperSaver#resetIfOurs}.
 */
public final class ResetContinuation extends i8.c_2 {
  public WallpaperSaver helper;
  public Object result;
  public int label;

  public final WallpaperSaver owner;

  public ResetContinuation(WallpaperSaver wallpaperSaver, g8.e_2 continuation2) {
    super(continuation2);
    this.owner = wallpaperSaver;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.resetIfOurs(0L, this);
  }
}
