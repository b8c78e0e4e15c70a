/*
 * Opens a URI as one InputStream. Each run asks the WallpaperDataSources factory for a new
 * DataSource and pairs it with the URI in a UriStreamReader. The r_2 built from that reader is
 * passed to ChunkedInputStream as its chunk sequence.
 */
package app.wallpaper;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import android.net.Uri;
import androidx.media3.datasource.DataSource;

import c8.x_2;

import d8.r_2;

public final class UriWallpaperCoroutine extends i8.i_2 implements kotlin.jvm.functions.Function2 {
   public final WallpaperDataSources dataSources;
   public final Uri uri;

   public UriWallpaperCoroutine(WallpaperDataSources dataSources, Uri uri, g8.e_2 continuation) {
      super(2, continuation);
      this.dataSources = dataSources;
      this.uri = uri;
   }

   @Override
   public final g8.e_2 create(Object value, g8.e_2 continuation) {
      return new UriWallpaperCoroutine(this.dataSources, this.uri, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UriWallpaperCoroutine)this.create((CoroutineScope) scope, (g8.e_2) continuation)).invokeSuspend(x_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      h8.a_2 coroutineSuspended = h8.a_2.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A new DataSource per run means separate streams do not share one source instance.
      DataSource dataSource = this.dataSources.datasourceFactory.createDataSource();
      UriStreamReader uriStreamReader = new UriStreamReader(dataSource, this.uri);
      r_2 chunks = new r_2(uriStreamReader, 1);
      // ChunkedInputStream's constructor already pulls the first chunk, so the sequence is first
      // read during this call.
      return new ChunkedInputStream(chunks);
   }
}
