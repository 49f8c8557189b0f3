/*
 * Holds a room's config: its id, a background image URL and a nested AttentionReminder.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class VrConfigBean implements Serializable{
    public String  roomId;
    /** 关注提醒设置 */
    public AttentionReminder attentionReminder;
    /** 背景图片 */
    public String backgroundImage;

    /**
     * Times are in seconds, and isOpen uses 1 for on.
     */
    public static class AttentionReminder implements Serializable{
        /** 是否开启 1开启 0关闭*/
        public int isOpen;

        /** 停留时间，单位：秒 */
        public int stayTime;

        /** 自动关闭时间，单位：秒 */
        public int autoCloseTime;
    }
}
