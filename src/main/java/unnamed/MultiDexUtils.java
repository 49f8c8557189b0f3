/*
 * Marks .dex files read-only in four places: two folders under the files directory, the parent of
 * the files directory, and the secondary-dexes folder in the code cache.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class MultiDexUtils {

   public static final String ODEX_DIR = "/odexdir";
   public static final String PRODEX_DIR = "/prodexdir";
   public static final String SECONDARY_DEXES_DIR = "/secondary-dexes";

   public static void lockDexFilesIn(File dir) {
      File[] files;
      // A directory that is missing, that cannot be listed (null) or that is empty is skipped;
      // only direct children ending in .dex are changed.
      if (dir.exists() && (files = dir.listFiles()) != null && files.length != 0) {
         for (File file : files) {
            if (file.getName().endsWith(".dex")) {
               file.setReadOnly();
            }
         }
      }
   }

   public static void lockAppDexFiles(Context context, boolean enable) {
      if (enable) {
         lockDexFilesIn(new File(context.getFilesDir().getAbsolutePath() + "/prodexdir/odexdir"));
         lockDexFilesIn(new File(context.getFilesDir().getAbsolutePath() + "/prodexdir"));
         // Only the direct children of the parent of the files directory are scanned, not the
         // folders below it.
         lockDexFilesIn(new File(context.getFilesDir().getParentFile().getAbsolutePath()));
         lockDexFilesIn(new File(context.getCodeCacheDir().getAbsolutePath() + "/secondary-dexes"));
      }
   }
}
