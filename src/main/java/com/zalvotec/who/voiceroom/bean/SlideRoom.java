/*
 * Input for sliding between rooms: a room id, a room uid and an offset.
 */
package com.zalvotec.who.voiceroom.bean;

/**
 * 上下滑动房间入参
 */

public class SlideRoom {
    public String roomId;
    public int offset;
    public String roomUid;

    public SlideRoom() {
    }
}
