/*
 * Read-only view shared by IMRecordPull and its Builder, exposing the four field values.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.MessageOrBuilder;

public interface IMRecordPullOrBuilder extends MessageOrBuilder {
    int getChatTypeValue();

    IMPBChatType getChatType();

    long getSessionId();

    long getSequenceId();

    int getLimit();
}
