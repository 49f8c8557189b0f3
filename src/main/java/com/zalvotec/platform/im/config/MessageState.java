/*
 * Converts message send states among constants, int codes 0 to 4 and ScimMessageState constants.
 * Unlike the other lookups in this package, every fallback here is MESSAGE_STATE_SUCCESS rather
 * than the zero-coded constant, so an unrecognized state reads as success, not as sending.
 */
package com.zalvotec.platform.im.config;

import com.zalvotec.feat.uniffi.im.ScimMessageState;

/**
 * 消息的状态
 */
public enum MessageState {
    MESSAGE_STATE_SENDING(0),         //发送中
    MESSAGE_STATE_SUCCESS(1),         //发送成功
    MESSAGE_STATE_FAILED(2),          //发送失败
    MESSAGE_STATE_DENIED(3),          //被拒绝
    MESSAGE_STATE_RECALL(4);          //被撤回

    int type;

    MessageState(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * getType(4) returns MESSAGE_STATE_RECALL; getType(5) or getType(-1) returns
     * MESSAGE_STATE_SUCCESS, not MESSAGE_STATE_SENDING, even though MESSAGE_STATE_SENDING holds
     * code 0.
     */
    public static MessageState getType(int type) {
        for (MessageState state : MessageState.values()) {
            if (type == state.getType())
                return state;
        }
        return MESSAGE_STATE_SUCCESS;
    }

    /**
     * Maps each constant to the like-named ScimMessageState constant; the default branch keeps the
     * same SUCCESS fallback.
     */
    public ScimMessageState transform() {
        switch (this) {
            case MESSAGE_STATE_SENDING:
                return ScimMessageState.MESSAGE_STATE_SENDING;
            case MESSAGE_STATE_SUCCESS:
                return ScimMessageState.MESSAGE_STATE_SUCCESS;
            case MESSAGE_STATE_FAILED:
                return ScimMessageState.MESSAGE_STATE_FAILED;
            case MESSAGE_STATE_DENIED:
                return ScimMessageState.MESSAGE_STATE_DENIED;
            case MESSAGE_STATE_RECALL:
                return ScimMessageState.MESSAGE_STATE_RECALL;
            default:
                return ScimMessageState.MESSAGE_STATE_SUCCESS;
        }
    }

    /**
     * A null state throws NullPointerException at the switch.
     */
    public static MessageState transform(ScimMessageState state) {
        switch (state) {
            case MESSAGE_STATE_SENDING:
                return MESSAGE_STATE_SENDING;
            case MESSAGE_STATE_SUCCESS:
                return MESSAGE_STATE_SUCCESS;
            case MESSAGE_STATE_FAILED:
                return MESSAGE_STATE_FAILED;
            case MESSAGE_STATE_DENIED:
                return MESSAGE_STATE_DENIED;
            case MESSAGE_STATE_RECALL:
                return MESSAGE_STATE_RECALL;
            default:
                return MESSAGE_STATE_SUCCESS;
        }
    }
}
