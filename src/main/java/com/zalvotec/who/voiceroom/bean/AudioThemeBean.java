/*
 * Holds the room skin list and the id of the skin in use. Each AudioTheme carries resource
 * strings, on/off state ints, time stamps, a sort order and an isSelected flag that nothing here
 * ties to nowUseThemeId.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

public class AudioThemeBean {
    public int nowUseThemeId;
    public ArrayList<AudioTheme> themeList;

    public static class AudioTheme {
        public int id;//直播间皮肤ID
        public int state;//皮肤状态（1-启用，2-未启用）
        public String name;//皮肤名称
        public String themeCover;
        public String iconFrameDetail;
        public String bgm;
        public String dynamicBgImg;
        public int bgmState;//bgm状态（1-启用，0-未启用）
        public int customPositionNameState;//麦位名称自定义（1-启用，0-未启用）
        public int iconFrameState;//麦位头像框状态（1-启用，0-未启用）
        public int dynamicBgImgState;//动态背景图片状态 （1-启用，0-未启用）

        public long createTime;
        public long updateTime;//语音房皮肤更新时间
        public int sort;//语音房皮肤排序（从小到大）

        public boolean isSelected;
    }
}
