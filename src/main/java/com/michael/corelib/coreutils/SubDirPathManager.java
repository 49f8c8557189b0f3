/*
 * Resolves a named folder under the app's files storage and creates it on first use, so callers
 * get a ready absolute path or null.
 */
package com.michael.corelib.coreutils;

import android.content.Context;

import java.io.File;

/**
 * 应用文件目录下按名字分的子目录（拍照、裁剪、录音…），不存在时先建好
 */
public class SubDirPathManager {

    /** 子目录 subDir 的绝对路径；建不出来时为 null */
    public static String tryToFetchPath(Context context, String subDir) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir gives null when shared storage is unavailable, and internal storage
        // is used instead.
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, subDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir.getAbsolutePath();
    }
}
