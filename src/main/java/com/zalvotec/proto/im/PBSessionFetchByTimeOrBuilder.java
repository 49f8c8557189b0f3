/*
 * Read accessors shared by the message and its builder, so callers can read fields from either.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PBSessionFetchByTimeOrBuilder extends MessageOrBuilder {
    IMPBChatType getChatType();

    int getChatTypeValue();

    boolean getIgnoreNotify();

    long getIgnoreSessionIds(int i);

    int getIgnoreSessionIdsCount();

    List<Long> getIgnoreSessionIdsList();

    int getLimit();
}
