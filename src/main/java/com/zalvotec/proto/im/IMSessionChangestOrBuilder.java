/*
 * Read accessors shared by an IMSessionChangest message and its builder. They cover a session id,
 * a chat type and state as enum or raw int, text such as the draft and summary as String or bytes,
 * timestamps and flags. The has-methods report whether each optional field was set, and
 * getChangestCase returns the ChangestCase value.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface IMSessionChangestOrBuilder extends MessageOrBuilder {
    IMSessionChangest.ChangestCase getChangestCase();

    IMPBChatType getChatType();

    int getChatTypeValue();

    boolean getDidread();

    String getDraft();

    ByteString getDraftBytes();

    long getLastMessageTime();

    long getLastWatchTime();

    boolean getNotify();

    long getSessionId();

    IMPBMessageState getState();

    int getStateValue();

    String getSummary();

    ByteString getSummaryBytes();

    boolean getTop();

    boolean hasDidread();

    boolean hasDraft();

    boolean hasLastMessageTime();

    boolean hasLastWatchTime();

    boolean hasNotify();

    boolean hasState();

    boolean hasSummary();

    boolean hasTop();
}
