/*
 * Data for the gift bubble above the input box: title, description, image, room, gift id, count
 * and price. popupType chooses the text format.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

/**
 * xxx送给xxx的xxxx输入框同屏气泡
 */

public class GiftOnsendGuideBean implements Serializable {
    public String title;
    public String desc;
    public String img;
    public String roomId;
    public int giftId;
    public int giftCount;
    public int popupType;// 1-谁送给谁的格式，2-某体验卡x天格式
    public int giftPrice;
}
