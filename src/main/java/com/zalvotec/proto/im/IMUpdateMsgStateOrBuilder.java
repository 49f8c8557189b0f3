/*
 * Read-only accessors shared by IMUpdateMsgState and its Builder, so callers can read the seven
 * fields from either a built message or one being assembled.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface IMUpdateMsgStateOrBuilder extends MessageOrBuilder {
    IMPBChatType getChatType();

    int getChatTypeValue();

    boolean getIsAllowWithdraw();

    long getServerMsgId();

    long getSessionId();

    String getSid();

    ByteString getSidBytes();

    IMPBMessageState getState();

    int getStateValue();

    long getTime();
}
