/*
 * Read-only accessors shared by the message and its Builder, so code can read the entries and the
 * flag from either without building first.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface IMPBReceiveMsgsOrBuilder extends MessageOrBuilder {
    int getFlag();

    IMPBReceiveMsg getMsgs(int i);

    int getMsgsCount();

    List<IMPBReceiveMsg> getMsgsList();

    IMPBReceiveMsgOrBuilder getMsgsOrBuilder(int i);

    List<? extends IMPBReceiveMsgOrBuilder> getMsgsOrBuilderList();
}
