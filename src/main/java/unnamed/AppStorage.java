/*
 * Holds one process-wide storage setup in static fields (the Application plus root and photo
 * directory names) and builds cache and files directories from them. The setters must run before
 * any getter that reads these fields, because reading an unset field throws Kotlin's
 * uninitialized-property exception. getCacheRoot and getFilesRoot pick external storage when its
 * state is "mounted" and fall back to the internal directories otherwise.
 */
package unnamed;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppStorage {
   @NonNull
   public static final AppStorage INSTANCE = new AppStorage();
   /**
    * Static, so every caller sees the same value, and each directory getter depends on it being
    * set first.
    */
   public static Application application;
   public static String rootDir;
   public static String photoDir;

   @NonNull
   public final Application getApplication() {
      Application value = application;
      if (value != null) {
         return value;
      } else {
         // This call always throws, so the return after it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("application");
         return null;
      }
   }

   @NonNull
   public final File getCacheRoot() {
      // Only the exact state "mounted" selects external storage; any other state uses the internal
      // cache. Example: rootDir "app" with storage mounted gives the external cache directory plus
      // "/app".
      return Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted") ? new File(getApplication().getExternalCacheDir(), getRootDir()) : getInternalCacheDir();
   }

   @Nullable
   public final File getFilesRoot() {
      // Unlike getCacheRoot this is nullable, because getExternalFilesDir may return null when
      // shared storage is unavailable.
      return Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted") ? this.getApplication().getExternalFilesDir(this.getRootDir()) : this.getInternalFilesDir();
   }

   @NonNull
   public final File getInternalCacheDir() {
      return new File(getApplication().getCacheDir(), getRootDir());
   }

   @NonNull
   public final File getInternalFilesDir() {
      return new File(getApplication().getFilesDir(), getRootDir());
   }

   @NonNull
   public final String getPhotoDir() {
      String value = photoDir;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("photoDir");
         return null;
      }
   }

   @NonNull
   public final String getRootDir() {
      String value = rootDir;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("rootDir");
         return null;
      }
   }

   public final void setApplication(@NonNull Application  application) {
      Intrinsics.checkNotNullParameter(application, "<set-?>");
      AppStorage.application = application;
   }

   public final void setPhotoDir(@NonNull String photoDir) {

      Intrinsics.checkNotNullParameter(photoDir, "<set-?>");
      AppStorage.photoDir = photoDir;
   }

   public final void setRootDir(@NonNull String rootDir) {

      Intrinsics.checkNotNullParameter(rootDir, "<set-?>");
      AppStorage.rootDir = rootDir;
   }
}
