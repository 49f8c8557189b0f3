/*
 * Maps a message state update from either the protobuf IMUpdateMsgState or the ScimUpdateMsgState
 * record into one in-app object, copying the same six fields from both.
 */
package com.zalvotec.platform.im.bean;

import androidx.annotation.Keep;

import com.zalvotec.feat.uniffi.im.ScimUpdateMsgState;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.config.MessageState;
import com.zalvotec.proto.im.IMUpdateMsgState;

@Keep
public class IMMessageUpdate {
    public ChatType chatType;
    public String sid;
    public MessageState state;
    public long sessionId;
    public long time;

    public boolean isAllowWithdraw;//是否允许撤回

    /**
     * Null input gives null. Nothing is caught here, so if an enum lookup throws, for example
     * getNumber on an UNRECOGNIZED protobuf value, the exception reaches the caller.
     */
    static public IMMessageUpdate transform(IMUpdateMsgState message) {
        if (message == null) return null;

        IMMessageUpdate imMessageUpdate = new IMMessageUpdate();
        imMessageUpdate.chatType = ChatType.getType(message.getChatType().getNumber());
        imMessageUpdate.sid = message.getSid();
        imMessageUpdate.state = MessageState.getType(message.getState().getNumber());
        imMessageUpdate.sessionId = message.getSessionId();
        imMessageUpdate.time = message.getTime();
        imMessageUpdate.isAllowWithdraw = message.getIsAllowWithdraw();

        return imMessageUpdate;
    }


    /**
     * Scim enums go through each config enum's transform method instead of a numeric lookup.
     */
    static public IMMessageUpdate transform(ScimUpdateMsgState message) {
        if (message == null) return null;

        IMMessageUpdate imMessageUpdate = new IMMessageUpdate();
        imMessageUpdate.chatType = ChatType.transform(message.getChatType());
        imMessageUpdate.sid = message.getSid();
        imMessageUpdate.state = MessageState.transform(message.getState());
        imMessageUpdate.sessionId = message.getSessionId();
        imMessageUpdate.time = message.getTime();
        imMessageUpdate.isAllowWithdraw = message.isAllowWithdraw();

        return imMessageUpdate;
    }
}
