/*
 * Small helpers for files on external storage. createFile and fileExists both resolve names inside
 * the same fixed folder under the external storage root, and deleteRecursively removes any file or
 * directory tree.
 */
package com.zalvotec.common.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    private static final String TAG = FileUtil.class.getSimpleName();
    private static final String DIR_NAME = "/cyrabex";

    public static void createFile(String content) {
        File sdRoot = Environment.getExternalStorageDirectory();
        File dir = new File(sdRoot.getAbsolutePath() + DIR_NAME);
        // mkdirs creates the folder and any missing parents. Its result is ignored, so a failure
        // shows up as an IOException when the stream is opened.
        dir.mkdirs();
        File file = new File(dir, content);
        try {
            // Opening and closing the stream creates an empty file, or truncates an existing one
            // to zero length.
            FileOutputStream out = new FileOutputStream(file);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean fileExists(String filename) {
        File sdRoot = Environment.getExternalStorageDirectory();
        File dir = new File(sdRoot.getAbsolutePath() + DIR_NAME);
        return new File(dir, filename).exists();
    }

    public static void deleteRecursively(File node) {
        if (node.isDirectory()) {
            File[] children = node.listFiles();
            if (children != null) {
                // Children go first because a directory that still has entries cannot be deleted.
                // listFiles returns null on an I/O error, and then only the node itself is tried.
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        node.delete();
    }

}
