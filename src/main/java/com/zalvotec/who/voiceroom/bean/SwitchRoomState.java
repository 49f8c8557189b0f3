/*
 * Result of a room switch, where from records where the switch started and toRoomId names the
 * target room.
 */
package com.zalvotec.who.voiceroom.bean;

/**
 * @Descriptionan：切换房间成功与否的状态
 */

public class SwitchRoomState {

    public static final int SUCCESS = 1;
    public static final String FROM_ADV = "adv";
    public static final String FROM_SLIDE = "slide";
    public static final String FROM_END_RECOMMEND = "endRecommend";

    // 房间推荐, 切换到一个新房间
    public static final String FROM_TRANSFER = "live_transfer";

    public int isSuccess = 0;
    /**
     * 在哪里点击的切换房间
     */
    public String from;

    /**
     * adv 类型需要比较, 是否同一个房间
     */
    public String toRoomId;

    /**
     * True only when isSuccess equals SUCCESS (1). The default 0, or any other value, reads as
     * failure.
     */
    public boolean isSuccess() {
        return isSuccess == SUCCESS;
    }
}
