/*
 * Plain data holder for one server-wide barrage message. Gson fills the public fields by matching
 * their names to the JSON keys, so renaming a field or a nested field silently leaves it null or
 * zero. The nested types cover four parts: the scenes the barrage may appear in, the avatar icons,
 * an optional button with its target link, and the text with separately styled pieces. traceId is
 * set by the code that parses the message, not by the body.
 */
package com.zalvotec.common.support.global.danmu;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.SizedImageUrlUtils;

/**
 * 全服弹幕，由 mqtt 消息 body 中的 body 用 Gson 按字段名解析
 */
@Keep
public class GlobalBarrage {
    /**
     * A key that is missing from the JSON leaves its field at the Java default: null for objects
     * and lists, 0 for ints.
     */
    public String messageId;
    public String messageSubtype;
    /** 样式：1、2 可展示 */
    public int formatType;
    /** 文字超出时的滚动速度（像素/秒） */
    public int displaySpeed;
    /** 展示时长（秒） */
    public int remainTime;
    public String backgroundColor;
    public String backgroundIcon;
    /**
     * Null when the body has no sceneInfo key, so readers must null-check before iterating.
     */
    public List<SceneInfo> sceneInfo;
    public List<HeadIcon> headIcon;
    public ButtonInfo buttonInfo;
    public ContentInfo contentInfo;
    /** 来自 mqtt 消息，不在 body 里 */
    public String traceId;

    /** 按屏幕宽度取背景图 */
    public String getBackgroundIcon(int width) {
        // A null or empty icon is returned as it is, so the sizing helper never sees it.
        if (TextUtils.isEmpty(backgroundIcon)) {
            return backgroundIcon;
        }
        // The width is passed through to SizedImageUrlUtils together with the stored icon string.
        return SizedImageUrlUtils.withImageSize(backgroundIcon, width);
    }

    @Override
    public String toString() {
        // Logs only the identifying and timing fields; the lists, button and content are left out
        // to keep log lines short.
        return "GlobalBarrage{messageId='" + messageId + "', messageSubtype='" + messageSubtype
                + "', formatType=" + formatType + ", remainTime=" + remainTime + ", traceId='" + traceId + "'}";
    }

    /** 可展示的场景：voiceroom、home、h5、primordial 等 */
    @Keep
    public static class SceneInfo {
        public String sceneType;

        public String getSceneType() {
            return sceneType;
        }
    }

    @Keep
    public static class HeadIcon {
        public String icon;

        public String getIcon() {
            return icon;
        }
    }

    @Keep
    public static class ButtonInfo {
        public String text;
        public String color;
        public String backGroundColor;
        public String jumpUrl;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getBackGroundColor() {
            return backGroundColor;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        /** 跳转到语音房的链接 */
        public boolean isVoiceRoomJumpUrl() {
            // This is a plain case-sensitive substring test that is safe on null. For example
            // "app/voiceRoom/12" gives true, while "app/voiceroom/12" gives false.
            return jumpUrl != null && jumpUrl.contains("/voiceRoom/");
        }
    }

    /** 整段文字和其中单独着色、字号的片段 */
    @Keep
    public static class ContentInfo {
        public String content;
        public String contentColor;
        public int contentSize;
        /**
         * Pieces of content that carry their own colour and size, on top of contentColor and
         * contentSize for the whole text.
         */
        public List<FillContent> fillContent;

        public String getContent() {
            return content;
        }

        public String getContentColor() {
            return contentColor;
        }

        public int getContentSize() {
            return contentSize;
        }

        public List<FillContent> getFillContent() {
            return fillContent;
        }
    }

    @Keep
    public static class FillContent {
        public String content;
        public String contentColor;
        public int contentSize;

        public String getContent() {
            return content;
        }

        public String getContentColor() {
            return contentColor;
        }

        public int getContentSize() {
            return contentSize;
        }
    }
}
