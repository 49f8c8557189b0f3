/*
 * Holds gift data parsed from a JSON string with a shared Gson instance, together with three
 * integer values: number, type and sequence. Every field is final and set once in the constructor.
 */
package com.zalvotec.core.gift.core.event;

import androidx.annotation.Keep;

import com.zalvotec.core.gift.core.bean.GiftInfoBean;

import java.io.Serializable;

import unnamed.GsonHolder;

public class SendGiftEvent {

    // 礼物信息
    public final GiftInfo giftInfo;

    public final int number;

    public final int type;

    public final int sequence;


    //构造器
    public SendGiftEvent(String giftJson, int number, int type, int sequence) {
        // Parsing happens here, so malformed JSON makes Gson throw from the constructor.
        this.giftInfo = GsonHolder.getGson().fromJson(giftJson, GiftInfo.class);
        this.number = number;
        this.type = type;
        this.sequence = sequence;
    }

    public int getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public int getSequence() {
        return sequence;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    @Keep
    public static class GiftInfo implements Serializable{

        /*
          礼物信息
         */
        public GiftInfoBean.GiftListBean gift;

        /*
          配置信息
         */
        public GiftInfoBean.Config config;


    }
}
