/*
 * Interface for switching a bubble view on and off, reading that state, exposing its View, and
 * tagging a toggle with a SCENE value.
 */
package com.zalvotec.core.hybrid.bubble;

import android.view.View;

/**
 * 用来管理语音房聊天气泡的开启与关闭
 */
public interface ChatBubble {

    /**
     * @param enable 是否开启气泡
     */
    void setBubbleEnable(boolean enable);

    /**
     * @return 气泡是否可用
     */
    boolean isBubbleEnable();

    /**
     * @return Bubble实现View
     */
    View getView();

    void setBubbleEnable(boolean enable, SCENE scene);


    /**
     * 气泡启用/关闭 的场景字段
     */
    enum SCENE {
        /**
         * 语音房场景
         */
        AUDIO_ROOM,
        /**
         * Cocos场景
         */
        COCOS,
        /**
         * Unity场景
         */
        UNITY,
        /**
         * WebGame场景
         */
        WEB_GAME,
        /**
         * H5场景
         */
        H5,
        /**
         * 浮窗场景
         */
        FLOAT_WINDOW,
        /**
         * 默认场景（气泡类型）
         */
        DEFAULT;
        /**
         * Matches the name exactly and case-sensitively: "H5" gives H5, but "h5" gives DEFAULT. A
         * null name makes valueOf throw NullPointerException, which this IllegalArgumentException
         * catch does not handle.
         */
        public static SCENE fromName(String name){
            try {
                return SCENE.valueOf(name);
            }catch (IllegalArgumentException ignored){
                return SCENE.DEFAULT;
            }
        }
    }
}
