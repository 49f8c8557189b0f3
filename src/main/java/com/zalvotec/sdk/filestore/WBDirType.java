/*
 * Names five directory kinds, each with a fixed lowercase dirName read through getDirName.
 * getEntries returns one EnumEntries list, built from values() when the enum loads, and @Keep
 * keeps the constants from being stripped or renamed by shrinking.
 */
package com.zalvotec.sdk.filestore;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import androidx.annotation.NonNull;

@Keep
public enum WBDirType {

    /**
     * 通用的
     */
    DOWNLOAD("download"),
    /**
     * 图片
     */
    PICTURE("picture"),
    /**
     * 音频
     */
    AUDIO("audio"),
    /**
     * 视频
     */
    VIDEO("video"),

    /**
     * 文档
     */
    DOCUMENTS("documents");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    private final String dirName;

    WBDirType(String dirName) {
        this.dirName = dirName;
    }

    @NonNull
    public static EnumEntries<WBDirType> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final String getDirName() {
        return this.dirName;
    }
}
