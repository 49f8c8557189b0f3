/*
 * Input for starting interactive audio/video live: resolution, frame rate, room and live user, and
 * one sid or, for multi-user mic, lists of sids and uids.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.List;

/**
 * 启动音视频互动直播入参 实体
 */
public class StartVideoLiveBean {
    public Resolution resolution;
    public int frameRate;
    public String roomId;
    public String liveUid;
    public int sid;

    //多人连麦
    public List<Integer> sidList;
    public List<String> liveUidList;

    public static class Resolution {
        public int width;
        public int height;
    }
}
