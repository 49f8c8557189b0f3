/*
 * Read accessors shared by IMPBPullMsgs and its Builder: the chat type as an enum or a raw number,
 * and the strings as a list, by index, by count, or as bytes.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface IMPBPullMsgsOrBuilder extends
        MessageOrBuilder {

    int getChatTypeValue();
    IMPBChatType getChatType();
    List<String>
    getMsgsList();
    int getMsgsCount();
    java.lang.String getMsgs(int index);
    ByteString
    getMsgsBytes(int index);
}
