package app.wallpaper2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.math.transform.BannerAdIds;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reads the filesystem path from the _data column for a content URI. It returns null when the
 * resolver gives back no cursor or no row.
 */
public final class ContentPathResolver extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final Uri uri;

   public ContentPathResolver(Context context, Uri uri, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.uri = uri;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ContentPathResolver(this.context, this.uri, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ContentPathResolver)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      BannerAdIds.throwOnFailure(result);
      String[] projection = new String[]{"_data"};
      Cursor cursor = this.context.getContentResolver().query(this.uri, projection, null, null, null);
      String path = null;
      if (cursor != null) {
         // Closes the cursor like Kotlin's use {}, keeping the original exception.
         try {
            // Throws IllegalArgumentException if the provider has no _data column. The cursor is
            // still closed.
            int columnIndex = cursor.getColumnIndexOrThrow("_data");
            // On an empty result there is no row to read, so the path stays null.
            if (cursor.moveToFirst()) {
               path = cursor.getString(columnIndex);
            }
         } catch (Throwable error) {
            try {
               throw error;
            } finally {
               BannerAdIds.closeFinally(cursor, error);
            }
         }

         // On the success path the cursor is closed with no cause, so there is no exception to
         // attach a close failure to.
         BannerAdIds.closeFinally(cursor, null);
      }

      return path;
   }
}
