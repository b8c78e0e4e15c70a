/*
 * Sets a bitmap through CategoryLoadContinuation.setBitmap with the stored WallpaperManager, then
 * reports Boolean.TRUE. invoke creates a fresh instance through create, runs its body and returns
 * TRUE itself, discarding the body's value.
 */
package app.wallpaper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import android.app.WallpaperManager;
import android.graphics.Bitmap;

import app.core.CategoryLoadContinuation;

import c8.x_2;

public final class SetWallpaperCoroutine extends i8.i_2 implements kotlin.jvm.functions.Function2 {
   public final Bitmap bitmap;
   public final WallpaperManager manager;

   public SetWallpaperCoroutine(WallpaperManager manager, Bitmap bitmap, g8.e_2 continuation) {
      super(2, continuation);
      this.manager = manager;
      this.bitmap = bitmap;
   }

   @Override
   public final g8.e_2 create(Object value, g8.e_2 continuation) {
      return new SetWallpaperCoroutine(this.manager, this.bitmap, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ((SetWallpaperCoroutine)this.create((CoroutineScope) scope, (g8.e_2) continuation)).invokeSuspend(x_2.a);
      return Boolean.TRUE;
   }

   @Override
   public final Object invokeSuspend(Object d) {
      h8.a_2 coroutineSuspended = h8.a_2.COROUTINE_SUSPENDED;
      // A failed resume value is rethrown here before the bitmap is touched.
      ResultKt.throwOnFailure(d);
       // Exceptions from setBitmap are not caught, so they reach the caller instead of turning
       // into a false result.
       CategoryLoadContinuation.setBitmap(manager, bitmap);
      return Boolean.TRUE;
   }
}
