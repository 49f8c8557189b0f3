/*
 * Read-only accessors shared by the message and its Builder, so code can read either through one
 * type.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface PBLoadMsgRangeSidOrBuilder extends MessageOrBuilder {
    int getAfterCount();

    int getBeforeCount();

    IMPBChatType getChatType();

    int getChatTypeValue();

    long getSessionId();

    String getSid();

    ByteString getSidBytes();
}
