/*
 * Holds the basic state of one voice room: title, ids, owner, start time, game type and switches.
 * It also holds the RTC config, skin config and a nested VoiceRoom with screen and type details.
 * Fields are public with no validation.
 */
package com.zalvotec.who.voiceroom.bean;

import com.google.gson.JsonElement;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.media.wbrtc.bean.RtcConfig;

public class VoiceRoomBasic {
    public String  title;
    public int     chId; // 声网频道号   CHID如果数据类型不一致 不做数据转换 用LiveInfo
    public String  roomId;
    public String  owner;
    public String  niceRoomId;
    public VoiceRoom voiceRoom;
    public int gameType;
    public long startTime;
    /**
     * Stored as a raw Gson JsonElement, so this class fixes no shape, and readers must check the
     * element type themselves.
     */
    public JsonElement ext;
    public RtcConfig rtcConfig;
    /** 脱离麦上隐藏"XX与XX预备离开麦位"开关 1打开  0关闭*/
    public int memberIconRemoveSwitch;
    /** 房间皮肤 */
    public SkinConfigBean skinConfigBean;

    /**
     * Its fields are all public. screenModel follows the 0/1 rule in its comment, and the other
     * ints start at 0.
     */
    public static class VoiceRoom {
        public int screenModel; // 是否横屏 0否  1是
        public String subject;
        public int roomType;
        public int liveType;
        public String  broadcastId;
        public String tagName;
    }

}
