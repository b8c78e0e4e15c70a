/*
 * Builds a timestamped path under external storage, creates its parent folders and an empty file
 * there, and returns the File from a coroutine body. The path joins the external storage root,
 * AltFolderHolder.altFolderName, the given subdirectory and a name of base name, current millis
 * and extension. Any exception, checked or not, leaves through sneakyThrow unchanged.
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

public final class ExternalFileCreator extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String subDirectory;
   public final String baseName;
   public final String extension;

   public ExternalFileCreator(String subDirectory, String baseName, String extension, Continuation completion) {
      super(2, completion);
      this.subDirectory = subDirectory;
      this.baseName = baseName;
      this.extension = extension;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ExternalFileCreator(this.subDirectory, this.baseName, this.extension, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke runs a fresh copy made by create, so no state carries between runs.
      return ((ExternalFileCreator)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         BannerAdIds.throwOnFailure(result);
         List<String> parts = BannerAdIds.createListBuilder();
         parts.add(Environment.getExternalStorageDirectory().getPath());
         parts.add((String)AltFolderHolder.altFolderName.getValue());
         parts.add(this.subDirectory);
         StringBuilder fileName = (new StringBuilder()).append(this.baseName).append('-');
         // Example: baseName "clip", millis 12345 and extension "mp4" give "clip-12345.mp4".
         parts.add(fileName.append(System.currentTimeMillis()).append('.').append(this.extension).toString());
         List<String> pathParts = BannerAdIds.buildList(parts);
         String separator = File.separator;
         WallpaperUtils.checkNotNullMessage(separator, "separator");
         String path = CollectionsKt.joinToString(pathParts, separator, "", "", -1, "...", null);
         File file = new File(path);
         File parentFile = file.getParentFile();
         if (parentFile != null) {
            parentFile.mkdirs();
         }

         // createNewFile returns false when the file already exists; either way the same File is
         // returned.
         file.createNewFile();
         return file;
      } catch (Throwable thrown) {
         // An IOException from createNewFile propagates as itself, so the coroutine fails with the
         // original checked exception.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from createNewFile) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is thrown as is; the RuntimeException return
      // type only lets callers write throw.
      throw (T) thrown;
   }
}
