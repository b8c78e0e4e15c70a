/*
 * Tries WallpaperManager.setBitmap with the stored bitmap and returns a Boolean telling whether
 * the call completed. invoke builds a new instance through create and returns whatever its body
 * gives.
 */
package app.wallpaper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import c8.x_2;

public final class TrySetWallpaperCoroutine extends i8.i_2 implements kotlin.jvm.functions.Function2 {
   public final Bitmap bitmap;
   public final WallpaperManager manager;

   public TrySetWallpaperCoroutine(WallpaperManager manager, Bitmap bitmap, g8.e_2 continuation) {
      super(2, continuation);
      this.manager = manager;
      this.bitmap = bitmap;
   }

   @Override
   public final g8.e_2 create(Object value, g8.e_2 continuation) {
      return new TrySetWallpaperCoroutine(this.manager, this.bitmap, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((TrySetWallpaperCoroutine)this.create((CoroutineScope) scope, (g8.e_2) continuation)).invokeSuspend(x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object d) {
      h8.a_2 coroutineSuspended = h8.a_2.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(d);
      boolean locked = false;
      // locked becomes true only after setBitmap returns. Any Exception from it is swallowed and
      // leaves false, while Errors still propagate.
      try { manager.setBitmap(bitmap); locked = true; }
      catch (Exception ignored) {}
      return locked;
   }
}
