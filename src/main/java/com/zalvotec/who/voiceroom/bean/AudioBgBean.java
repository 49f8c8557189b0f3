/*
 * Lists background images with upload counts; each BgBean mixes string ids and image URLs with int
 * flags and an isSelected boolean.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

public class AudioBgBean {
    public int leftUploadCount;
    public int maxUploadCount;
    public ArrayList<BgBean> list;

    /**
     * Several flags are ints rather than booleans, such as allownDelFlag, isWedding, isChoose and
     * micFlag.
     */
    public static class BgBean {
        public String imgIndex;
        public String name;
        public String imageSmall;
        public String imageLarge;
        public String source;
        public String id;
        public int drawableId;
        public boolean isSelected;
        public String leftTime;
        public int loadingStatus;
        public int allownDelFlag;
        public int imgType;
        public int isWedding;
        public int isChoose;
        public int micFlag;
    }


}
