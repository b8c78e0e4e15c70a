/*
 * Holds a context and an I/O dispatcher, and exposes a static lazy folder name built from
 * MediaDirectoryName.PICTURES.
 */
package app.wallpaper2;

import android.content.Context;

import app.math.transform.BannerAdIds;
import app.wallpaper.data2.WallpaperUtils;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ExternalFolderHolder {
   public final Context context;
   public final CoroutineDispatcher dispatcher;
   public static final Lazy<String> rootFolderName;

   public ExternalFolderHolder(Context context, CoroutineDispatcher dispatcher) {
      WallpaperUtils.checkParameterNotNull(dispatcher, "ioDispatcher");
      this.context = context;
      this.dispatcher = dispatcher;
   }

   static {
      // DirectoryFileNamer reads this value as the folder directly under external storage in the
      // paths it returns.
      Lazy folderName = BannerAdIds.lazy(MediaDirectoryName.PICTURES);
      rootFolderName = folderName;
   }
}
