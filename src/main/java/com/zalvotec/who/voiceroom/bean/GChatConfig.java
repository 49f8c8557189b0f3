package com.zalvotec.who.voiceroom.bean;

import java.util.List;

/**
 * Group chat limits and display settings.
 */
public class GChatConfig {

    public int maxMsgNum;//消息列表最大条目数
    /**
     * Used once caching is on.
     */
    public int tempMsgNum;//开启缓存后最大条目数

    /**
     * In milliseconds.
     */
    public int interval;//最高发言频率 单位为毫秒
    public String intervalTip;//超过最高频率给出的气泡文案

    public int wordLimit;//字数限制
    public String wordLimitTip;//超过字数限制给出的气泡文案

    public int forbidImage;//是否禁发图片，1-禁发；0-可发；
    public int forbidTruth;//是否禁止发送跑马
    public int forbidMusic;//是否禁发音乐，1-禁发；0-可发；
    public String unSupportTip;//不支持发送的操作提示，如发图,发音乐
    public String weakHintColor;//消息弱提示背景色，即跑马灯背景色
    public String unSupportMsgColor;//outSide: 不识别的消息,即apk不支持解析的消息
    public List<String> defaultMsg;//[欢迎进入]引导语",则直接显示此内容

    /**
     * Compare with MESSAGE_MERGE.
     */
    public int messageMergeSwitch;//消息合并开关
    public static final int MESSAGE_MERGE = 1;
    /**
     * Defaults to 10 when the server omits it.
     */
    public int messageMergeTriggerCount = 10;//10秒内mergeCount + 1, 超过10开始合并消息
}
