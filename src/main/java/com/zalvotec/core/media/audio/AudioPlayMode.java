/*
 * Enumerates audio play modes with the number carried in messages. MEGAPHONE, with number 0, is
 * the only mode, and getByTypeName returns it for any number.
 */
package com.zalvotec.core.media.audio;

/**
 * 音频播放方式，typeName 是放进消息里传递的编号
 */
public enum AudioPlayMode {
    /**
     * 扬声器外放
     */
    MEGAPHONE(0);

    private final int typeName;

    AudioPlayMode(int typeName) {
        this.typeName = typeName;
    }

    public int getTypeName() {
        return typeName;
    }

    /**
     * 未知编号按外放处理
     */
    public static AudioPlayMode getByTypeName(int typeName) {
        for (AudioPlayMode mode : values()) {
            if (mode.typeName == typeName) {
                return mode;
            }
        }
        return MEGAPHONE;
    }
}
