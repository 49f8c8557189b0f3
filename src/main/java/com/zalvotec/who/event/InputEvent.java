/*
 * Describes a keyboard show or hide request: type is meant to be FLAG_SHOW or FLAG_HIDE, forceShow
 * is a flag, and text is optional.
 */
package com.zalvotec.who.event;

/**
 * 房间打字
 *
 */

public class InputEvent {

    public static final int FLAG_SHOW = 0x1000; // 打开键盘
    public static final int FLAG_HIDE = 0x1001; // 隐藏键盘

    public boolean forceShow = false; // 是否强制显示，请求通知
    public int type; // 显示隐藏
    public String text; // 显示文本

    /**
     * This form leaves text null, so readers must handle a missing text.
     */
    public InputEvent(boolean forceShow, int type) {
        this.forceShow = forceShow;
        this.type = type;
    }

    public InputEvent(boolean forceShow, String text, int type) {
        this.forceShow = forceShow;
        this.text = text;
        this.type = type;
    }

}
