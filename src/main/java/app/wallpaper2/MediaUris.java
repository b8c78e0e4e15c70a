/*
 * Resolves the external image and video MediaStore collection URIs once, in a static initializer,
 * for shared use as constants.
 */
package app.wallpaper2;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.wallpaper.data2.WallpaperUtils;

public abstract class MediaUris {
   public static final Uri videoUri;
   public static final Uri imageUri;

   static {
      Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      WallpaperUtils.checkNotNullMessage(uri, "EXTERNAL_CONTENT_URI");
      imageUri = uri;

      Uri contentUri;
      // From API 30 the video URI names the external_primary volume; older versions use the legacy
      // external collection.
      if (Build.VERSION.SDK_INT >= 30) {
         contentUri = MediaStore.Video.Media.getContentUri("external_primary");
      } else {
         contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      }

      WallpaperUtils.requireNonNullPlain(contentUri);
      videoUri = contentUri;
   }
}
