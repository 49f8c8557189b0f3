/*
 * Converts message direction among constants, int codes 0 to 2 and ScimMessageDirection constants;
 * every unmatched input resolves to DIRECTION_NONE.
 */
package com.zalvotec.platform.im.config;

import com.zalvotec.feat.uniffi.im.ScimMessageDirection;

/**
 * 收发都使用
 */
public enum MessageDirection {
    DIRECTION_NONE(0),               //未知
    DIRECTION_RECEIVE(1),            //接收
    DIRECTION_SEND(2);               //发送

    int type;

    MessageDirection(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * getType(2) returns DIRECTION_SEND; getType(3) finds no match and returns DIRECTION_NONE, the
     * same as an explicit 0.
     */
    public static MessageDirection getType(int type) {
        for (MessageDirection direction : MessageDirection.values()) {
            if (type == direction.getType())
                return direction;
        }
        return DIRECTION_NONE;
    }

    /**
     * A null direction throws NullPointerException at the switch; unlisted constants take the
     * default branch.
     */
    public static MessageDirection transform(ScimMessageDirection direction) {
        switch (direction) {
            case DIRECTION_NONE:
                return DIRECTION_NONE;
            case DIRECTION_RECEIVE:
                return DIRECTION_RECEIVE;
            case DIRECTION_SEND:
                return DIRECTION_SEND;
            default:
                return DIRECTION_NONE;
        }
    }

    /**
     * Inverse of transform(ScimMessageDirection): each constant maps to the like-named
     * ScimMessageDirection constant, so a round trip returns the original.
     */
    public ScimMessageDirection transform() {
        switch (this) {
            case DIRECTION_NONE:
                return ScimMessageDirection.DIRECTION_NONE;
            case DIRECTION_RECEIVE:
                return ScimMessageDirection.DIRECTION_RECEIVE;
            case DIRECTION_SEND:
                return ScimMessageDirection.DIRECTION_SEND;
            default:
                return ScimMessageDirection.DIRECTION_NONE;
        }
    }

}
