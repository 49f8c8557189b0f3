package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by IMUserInfo and its Builder.
 */
public interface IMUserInfoOrBuilder extends MessageOrBuilder {
    String getName();
    ByteString getNameBytes();
    boolean getNotify();
    boolean getTop();
}
