package com.zalvotec.proto.im;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by the message and its Builder. Each enum field exposes both a typed
 * getter and the raw int, and only the int form keeps numbers the enum does not define.
 */
public interface IMDBFetchStateLimitOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.zalvotec.proto.im.IMDBFetchStateLimit)
        MessageOrBuilder {

    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     */
    IMPBChatType getChatType();

    /**
     * <pre>
     * 会话类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     */
    int getChatTypeValue();

    /**
     * <pre>
     * 获取条目限制
     * </pre>
     *
     * <code>int32 limit = 3;</code>
     */
    int getLimit();

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
     */
    IMPBMessageState getState();

    /**
     * <pre>
     * 消息状态
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBMessageState state = 2;</code>
     */
    int getStateValue();
}
