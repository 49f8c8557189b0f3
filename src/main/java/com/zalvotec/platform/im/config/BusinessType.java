/*
 * Maps the six message business categories between three forms: the constant itself, its stored
 * int code, and the matching ScimBusinessType constant. Lookups never return null: an unknown int
 * code or an unlisted ScimBusinessType both resolve to BUSINESS_NONE, so callers cannot tell an
 * unknown code from an explicit 0.
 */
package com.zalvotec.platform.im.config;

import com.zalvotec.feat.uniffi.im.ScimBusinessType;

/**
 * 消息业务对应的类型
 */
public enum BusinessType {
    BUSINESS_NONE(0),                 //当前无业务
    BUSINESS_CHAT(1),                 //聊天类型
    BUSINESS_NOTIFICATION(2),         //通知业务
    BUSINESS_MELEE(3),                //乱斗游戏业务
    BUSINESS_OFFLINE(4),              //离线消息
    BUSINESS_CHAT_ROOM_TEAM(5);       //平台内小房间业务

    /**
     * Numeric code read by getType() and matched by getType(int); the codes are unique, so each
     * code selects at most one constant.
     */
    int type;

    BusinessType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument, so getType(5) gives BUSINESS_CHAT_ROOM_TEAM while getType(9) or getType(-1) falls
     * through to BUSINESS_NONE.
     */
    public static BusinessType getType(int type) {
        for (BusinessType businessType : BusinessType.values()) {
            if (type == businessType.getType())
                return businessType;
        }
        return BUSINESS_NONE;
    }

    /**
     * A null argument throws NullPointerException at the switch rather than reaching the default
     * branch.
     */
    public static BusinessType transform(ScimBusinessType type) {
        switch (type) {
            case BUSSINESS_NONE:
                return BUSINESS_NONE;
            case BUSSINESS_CHAT:
                return BUSINESS_CHAT;
            case BUSINESS_NOTIFICATION:
                return BUSINESS_NOTIFICATION;
            case BUSINESS_MELEE:
                return BUSINESS_MELEE;
            case BUSINESS_OFFLINE:
                return BUSINESS_OFFLINE;
            case BUSINESS_CHAT_ROOM_TEAM:
                return BUSINESS_CHAT_ROOM_TEAM;
            default:
                return BUSINESS_NONE;
        }
    }

    public ScimBusinessType transform() {
        switch (this) {
            case BUSINESS_NONE:
                return ScimBusinessType.BUSSINESS_NONE;
            case BUSINESS_CHAT:
                return ScimBusinessType.BUSSINESS_CHAT;
            case BUSINESS_NOTIFICATION:
                return ScimBusinessType.BUSINESS_NOTIFICATION;
            case BUSINESS_MELEE:
                return ScimBusinessType.BUSINESS_MELEE;
            case BUSINESS_OFFLINE:
                return ScimBusinessType.BUSINESS_OFFLINE;
            case BUSINESS_CHAT_ROOM_TEAM:
                return ScimBusinessType.BUSINESS_CHAT_ROOM_TEAM;
            default:
                return ScimBusinessType.BUSSINESS_NONE;
        }
    }
}
