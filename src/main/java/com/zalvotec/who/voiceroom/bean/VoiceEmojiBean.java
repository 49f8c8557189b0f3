package com.zalvotec.who.voiceroom.bean;

import androidx.annotation.Keep;

/***
 * 语音房表情消息
 */
@Keep
public class VoiceEmojiBean {

    public String staticResource;
    public String dynamicResource; //动态资源地址
    public String fromUid;
    /**
     * Values other than 1, 2 or 3 are not listed here.
     */
    public int emojiType; // 1--vip会员礼物 2-守护会员礼物 3--高级会员礼物
    /**
     * Tells whether dynamicResource or staticResource applies.
     */
    public int dynamicResourceType;//0--静态  1--动态
}
