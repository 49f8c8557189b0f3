package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its Builder. chatType is field 1 and sid is field 2; both
 * follow proto3 default rules, with 0 and the empty string meaning unset.
 */
public interface IMDBFetchSidOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.zalvotec.proto.im.IMDBFetchSid)
        MessageOrBuilder {

    /**
     * <pre>
     *聊天类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     *
     * @return The enum numeric value on the wire for chatType.
     */
    int getChatTypeValue();

    /**
     * <pre>
     *聊天类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     *
     * @return The chatType.
     */
    IMPBChatType getChatType();

    /**
     * <pre>
     *sid来源 串
     * </pre>
     *
     * <code>string sid = 2;</code>
     *
     * @return The sid.
     */
    String getSid();

    /**
     * <pre>
     *sid来源 串
     * </pre>
     *
     * <code>string sid = 2;</code>
     *
     * @return The bytes for sid.
     */
    ByteString
    getSidBytes();
}
