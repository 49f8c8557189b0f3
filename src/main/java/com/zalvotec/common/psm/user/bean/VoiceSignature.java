/*
 * Holds a user's voice signature as read-only fields: the audio path, its duration, a description,
 * a forbidden flag with its text, and the voice card's look in a nested AudioConfig. Both classes
 * implement Serializable, so they can be put into an Intent or Bundle as they are.
 */
package com.zalvotec.common.psm.user.bean;

import java.io.Serializable;

/**
 * 语音签名：音频地址、时长、描述、是否被禁用，以及语音卡片的配置
 */
public class VoiceSignature implements Serializable {
    private String voiceSignPath;
    private int voiceSignDuration;
    private String voiceSignDescr;
    /**
     * Only the value 1 is given a meaning, so callers should compare with 1 instead of testing for
     * non-zero.
     */
    private int isForbidden;
    private String forbiddenText;
    private AudioConfig audioConfig;

    public String getVoiceSignPath() {
        return voiceSignPath;
    }

    public int getVoiceSignDuration() {
        return voiceSignDuration;
    }

    public String getVoiceSignDescr() {
        return voiceSignDescr;
    }

    /** 1 表示语音签名被禁用 */
    public int getIsForbidden() {
        return isForbidden;
    }

    public String getForbiddenText() {
        return forbiddenText;
    }

    public AudioConfig getAudioConfig() {
        return audioConfig;
    }

    /**
     * 语音卡片的背景、播放/暂停图、加载图和时长字色
     */
    public static class AudioConfig implements Serializable {
        private String audioBgUrl;
        private String audioPlayingBigUrl;
        private String audioPauseBigUrl;
        /**
         * Kept as a string, so parsing it into a color is left to the code that reads it.
         */
        private String audioFontColor;
        private String audioLoadingUrl;

        public String getAudioBgUrl() {
            return audioBgUrl;
        }

        public String getAudioPlayingBigUrl() {
            return audioPlayingBigUrl;
        }

        public String getAudioPauseBigUrl() {
            return audioPauseBigUrl;
        }

        public String getAudioFontColor() {
            return audioFontColor;
        }

        public String getAudioLoadingUrl() {
            return audioLoadingUrl;
        }
    }
}
