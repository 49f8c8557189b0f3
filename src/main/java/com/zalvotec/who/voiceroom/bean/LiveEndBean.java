/*
 * Serializable end-of-live data: title and value strings for live time and viewers, a front detail
 * block and a list of LiveEndItemBean entries.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveEndBean implements Serializable {
    public String liveTimeData;
    public String liveTimeTitle;
    public String viewerTitle;
    public String viewerData;
    public LiveEndDetail front;
    public ArrayList<LiveEndItemBean> element;

    public static class LiveEndDetail implements Serializable{
        public String name;
        public String url;
        public int status; // 1.展示  0.不展示
        public String unifyJump;
    }

    /**
     * Value of LiveEndDetail.status that marks the front block for display.
     */
    public static final int SHOW_FRONT = 1;
}
