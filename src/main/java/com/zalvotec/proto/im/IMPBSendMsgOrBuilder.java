package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to IMPBSendMsg. Each enum field also has a raw int getter that keeps numbers this
 * code does not recognize.
 */
public interface IMPBSendMsgOrBuilder extends MessageOrBuilder {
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

    long getToId();
}
