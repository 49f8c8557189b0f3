/*
 * Declares the read-only accessors shared by IMDBFetchLimit and its Builder, so callers can read
 * the six fields from either.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface IMDBFetchLimitOrBuilder extends MessageOrBuilder {

    long getAfter();

    long getBefore();

    IMPBChatType getChatType();

    int getChatTypeValue();

    int getFormats(int i);

    int getFormatsCount();

    List<Integer> getFormatsList();

    int getLimit();

    long getSessionId();
}
