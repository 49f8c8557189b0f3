/*
 * Message holder for rose-sending and sound-playing commands: cmd is compared against the constant
 * codes, the other fields carry sender, target, room, animation and sound details, and
 * roseInfoList lists the rose effect files.
 */
package com.zalvotec.common.psm.game.bean;

import java.util.ArrayList;

/**
 * 送玫瑰&&播放音效 的封装类 比如cmd = 1107 送玫瑰
 */

public class RoseAndSoundInfo {

    public String command;
    public int cmd;
    public int v;

    public static final int SEND_ROSE = 1107;               // 送花
    public static final int ADD_FRIEND = 1108;               // 加好友
    public static final int PLAY_SOUND_NEW = 1115; // 播放音效
    public static final int PLAY_SOUND = 1115; // 播放音效

    public int animationStyle;
    public String uid;
    public String roomId;
    public String toUid;
    public String toUserAvatar;
    public String toUsername;
    public String musicSource;
    public String url;
    public int[] displayType;

    public ArrayList<RoseInfo> roseInfoList;

    public static class RoseInfo {
        public String fileName;
        /**
         * Package-private, unlike the fields around it, so only code in this package can read
         * duration and roseCount directly.
         */
        int duration; // 时长
        int roseCount; // 送出的花的数量
        public int birthrate; // 爆率

    }

}
