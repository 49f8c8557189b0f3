package com.zalvotec.sdk.filestore;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import unnamed.EnumEntries;
import unnamed.NonNull2;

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

    /**
     * Cached once, so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull2
    private final String dirName;

    /**
     * dirName is the lowercase folder name, e.g. PICTURE gives "picture".
     */
    WBDirType(String dirName) {
        this.dirName = dirName;
    }

    @NonNull2
    public static EnumEntries<WBDirType> getEntries() {
        return $ENTRIES;
    }

    @NonNull2
    public final String getDirName() {
        return this.dirName;
    }
}
