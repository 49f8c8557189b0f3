/*
 * Gives each purpose its own directory under BaseConfig.rootDir and returns that directory's path
 * ready for a file name.
 */
package com.zalvotec.protocol.manager;

import android.content.Context;

import com.zalvotec.config.BaseConfig;

import java.io.File;

/**
 * 应用根目录下按用途分的子目录
 */
public class SubDirManager {

    /** 名为 name 的子目录（没有就建），带结尾的分隔符，可直接接文件名 */
    public static String getSubDir(Context context, String name) {
        File dir = new File(BaseConfig.rootDir, name);
        // mkdirs also creates missing parent directories; an existing directory stays as it is.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
