/*
 * Declares read accessors for a message with the fields of IMDBFetchLimit plus a direction enum,
 * each enum readable as a constant or as its raw number.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface IMDBFetchConditionOrBuilder extends MessageOrBuilder {

    long getAfter();

    long getBefore();

    IMPBChatType getChatType();

    int getChatTypeValue();

    IMPBMessageDirection getDirection();

    int getDirectionValue();

    int getFormats(int index);

    int getFormatsCount();

    List<Integer> getFormatsList();

    int getLimit();

    long getSessionId();
}
