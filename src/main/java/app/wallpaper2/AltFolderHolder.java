/*
 * Holds a context and an I/O dispatcher, and exposes a static lazy folder name built from
 * MediaDirectoryName.MOVIES.
 */
package app.wallpaper2;

import android.content.Context;

import app.math.transform.BannerAdIds;
import app.wallpaper.data2.WallpaperUtils;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AltFolderHolder {
   public final CoroutineDispatcher dispatcher;
   public final Context context;
   public static final Lazy<String> altFolderName;

   public AltFolderHolder(Context context, CoroutineDispatcher dispatcher) {
      WallpaperUtils.checkParameterNotNull(dispatcher, "ioDispatcher");
      this.dispatcher = dispatcher;
      this.context = context;
   }

   static {
      // ExternalFileCreator reads this value as the folder directly under external storage in the
      // paths it builds.
      Lazy folderName = BannerAdIds.lazy(MediaDirectoryName.MOVIES);
      altFolderName = folderName;
   }
}
