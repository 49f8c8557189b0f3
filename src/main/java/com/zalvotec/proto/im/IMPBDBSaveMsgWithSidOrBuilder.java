/*
 * Read accessors for a stored message record that also carries a sid string. Enum fields are
 * exposed both as constants and as raw ints, and string fields both as text and as UTF-8 bytes.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface IMPBDBSaveMsgWithSidOrBuilder extends MessageOrBuilder {
    int getBubble();

    IMPBChatType getChatType();

    int getChatTypeValue();

    IMPBFormatType getFormat();

    String getFormatBody();

    ByteString getFormatBodyBytes();

    int getFormatValue();

    long getFromId();

    String getMsgSource();

    ByteString getMsgSourceBytes();

    String getSid();

    ByteString getSidBytes();

    IMPBMessageState getState();

    int getStateValue();

    long getToId();
}
