/*
 * Data holder for intimate-position info: an int status, the constant INTIMATE_OPEN, and a list of
 * PositionInfo entries. Each entry has image strings, a string-to-string map and an optional
 * KeepSakeInfo with price, score, status and count. The @Nullable marks mean callers must check
 * keepsakeInfo and intimatePropPopupUrl before use.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.annotation.Nullable;

public class IntimatePositionInfoBean {

    /**
     * status : 1 开启状态
     */
    public int status;
    public ArrayList<PositionInfo> info;

    public static class PositionInfo {
        public String intimateConnectImg;
        public HashMap<String, String> intimateSidUid;
        public String intimateAvatarBox;
        public String dynamicRelationIcon;
        @Nullable
        public KeepSakeInfo keepsakeInfo;

        //玩法说明弹窗地址
        @Nullable
        public String intimatePropPopupUrl;
    }

    public static class KeepSakeInfo {
        public long id;
        public String icon;
        public String dynamicIcon;
        public String name;
        public String desc;
        public String svga;
        public int intimacyScore;
        public int price;
        public int status;//0：未开启，1：开启中，2：已开启
        public int num;
    }

    public static final int INTIMATE_OPEN = 1;
}
