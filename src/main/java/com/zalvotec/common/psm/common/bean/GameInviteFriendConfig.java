/*
 * Serializable settings for a game friend-invite request: a source, component type, business type
 * and an untyped extra, with constants for the source, request-code and business-type values.
 */
package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;

/**
 * Source values 1–5 and business types 1–2 overlap, so an int alone does not show which field it
 * belongs to. extraMsg is typed Object, and Java serialization fails with NotSerializableException
 * if it holds a non-serializable value.
 */
public class GameInviteFriendConfig implements Serializable {
    /**
     * 入口来源：H5
     */
    public static final int SOURCE_H5 = 1;

    /**
     * 入口来源：cocos
     */
    public static final int SOURCE_COCOS = 2;

    public static final int SOURCE_RCMD = 3;

    public static final int SOURCE_AUDIO_ROOM = 4;

    /**
     * 入口来源：分享大卡片
     */
    public static final int SOURCE_SHARE_COMP = 5;

    /**
     * H5发送好友消息
     */
    public static final int REQUESTCODE_H5_FRIEND_MSG = 11001;

    /**
     * H5发送大卡片分享消息
     */
    public static final int REQUESTCODE_H5_SHARE_INFO = 11002;

    /**
     * cocos发送好友消息
     */
    public static final int REQUESTCODE_COCOS_FRIEND_MSG = 11003;

    /**
     * 业务类型：发送好友消息
     */
    public static final int BUSINESS_TYPE_FRIEND_MSG = 1;

    /**
     * 业务类型：发送大卡片消息
     */
    public static final int BUSINESS_TYPE_SHARE_INFO = 2;


    //入口来源：
    public int source;
    //来源组件
    public int componentType;
    //业务类型
    public int businessType;
    //其它信息
    public Object extraMsg;
}
