/*
 * File helpers for a video cache. They choose a cache directory with fallbacks, place a
 * video-cache folder inside it, and delete either the files in one folder or a whole tree.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class VideoCacheUtils {

    public static final String CACHE_DIR_NAME = "video-cache";

    /**
     * Deletes children depth-first, then the directory itself. Only the final delete decides the
     * result, so a child that fails to delete makes the directory delete fail too. A path that
     * does not exist counts as success.
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        if(file.exists()) {
            if(file.isFile()) {
                return file.delete();
            }

            String[] children = file.list();
            if(children != null) {
                for(String child : children) {
                    deleteRecursively(path + File.separator + child);
                }
            }

            return file.delete();
        }
        return true;
    }

    public static boolean deleteFiles(File file) {
        // Removes only the files directly inside and leaves subdirectories untouched. It returns
        // false at the first file that fails to delete, so the files after it are kept.
        File[] files = file.listFiles();
        if(files != null) {
            for(File child : files) {
                // if child is not directory and exists and delete
                // failed return false
                if(!child.isDirectory() && child.exists() && !child.delete()) {
                    return false;
                }
            }
        }
        return true;
    }

    public static File getCacheDirectory(Context context)  {
        File directory = null;
        // The external cache is tried only while external storage is mounted. Otherwise, or if
        // that call returns null, the internal cache directory is used, and last a path under the
        // files directory.
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            directory = context.getExternalCacheDir();
        }

        if(directory == null) {
            directory = context.getCacheDir();
        }

        if(directory == null) {
            String cacheDir = context.getFilesDir().getPath() + File.separator + context.getPackageName() + "/cache/";
            directory = new File(cacheDir);
        }
        return directory;
    }

    public static File getVideoCacheDirectory(Context context) {
        File directory = getCacheDirectory(context);
        // Only builds the path; the folder is not created here, so it must exist before anything
        // is written into it.
        return new File(directory, CACHE_DIR_NAME);
    }
}
