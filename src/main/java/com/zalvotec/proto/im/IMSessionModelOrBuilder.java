/*
 * Read accessors shared by an IMSessionModel message and its builder, covering a session's id,
 * chat type, state, text, timestamps, flags and unread count. It declares no has-methods, so these
 * getters cannot tell an unset field from one set to its default.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface IMSessionModelOrBuilder extends MessageOrBuilder {
    IMPBChatType getChatType();

    int getChatTypeValue();

    String getDraft();

    ByteString getDraftBytes();

    boolean getHasAt();

    boolean getHasRedDot();

    long getLastMessageTime();

    long getLastWatchTime();

    boolean getNotify();

    long getSessionId();

    IMPBMessageState getState();

    int getStateValue();

    String getSummary();

    ByteString getSummaryBytes();

    long getTime();

    boolean getTop();

    int getUnreadCount();
}
