/*
 * Holds the image URLs and a font color string that style a voice card, nested one level under the
 * audioConfig field.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;

/**
 *  语音卡片的配置
 */
public class AudioConfig implements Serializable {
    /**
     * Null until it is filled, so check it before reading the inner fields.
     */
    public Config audioConfig;

    public class Config implements Serializable {
        public String audioBgUrl;
        public String audioPlayingBigUrl;
        public String audioPlayingUrl;
        public String audioPauseBigUrl;
        public String audioPauseUrl;
        public String audioFontColor;
        public String audioLoadingUrl;
    }
}
