/*
 * Builds a timestamped File path under external storage as a coroutine body and asks for its
 * parent folders to be made, without creating the file itself. The path is the external storage
 * root, ExternalFolderHolder.rootFolderName, the given subdirectory, then a name made from base
 * name, current millis and extension.
 */
package app.wallpaper2;

import android.os.Environment;

import app.math.transform.BannerAdIds;
import app.wallpaper.data2.WallpaperUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.List;

public final class DirectoryFileNamer extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String subDirectory;
   public final String baseName;
   public final String extension;

   public DirectoryFileNamer(String subDirectory, String baseName, String extension, Continuation completion) {
      super(2, completion);
      this.subDirectory = subDirectory;
      this.baseName = baseName;
      this.extension = extension;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DirectoryFileNamer(this.subDirectory, this.baseName, this.extension, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke runs a fresh copy made by create that carries the same three strings, starting
      // invokeSuspend with Unit.
      return ((DirectoryFileNamer)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      BannerAdIds.throwOnFailure(result);
      List<String> parts = BannerAdIds.createListBuilder();
      parts.add(Environment.getExternalStorageDirectory().getPath());
      Object folderName = ExternalFolderHolder.rootFolderName.getValue();
      WallpaperUtils.checkNotNullMessage(folderName, "getValue(...)");
      parts.add((String)folderName);
      parts.add(this.subDirectory);
      // Example: baseName "img", millis 12345 and extension "jpg" give "img-12345.jpg"; two calls
      // with equal arguments in the same millisecond give the same path.
      String fileName = this.baseName + "-" + System.currentTimeMillis() + "." + this.extension;
      parts.add(fileName);
      List<String> pathParts = BannerAdIds.buildList(parts);
      String separator = File.separator;
      WallpaperUtils.checkNotNullMessage(separator, "separator");
      // Joined with no prefix, postfix or limit, so the parts become root, folder, subDirectory
      // and file name in that order.
      String path = CollectionsKt.joinToString(pathParts, separator, "", "", -1, "...", null);
      File file = new File(path);
      File parentFile = file.getParentFile();
      // mkdirs is asked for the whole folder chain; the file itself is left for the caller to
      // create.
      if (parentFile != null) {
         parentFile.mkdirs();
      }

      return file;
   }
}
