package com.zalvotec.proto.im;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * This is the read-only view shared by IMRecordIndex and its Builder. On both implementations, the
 * sid accessors can swap the cached String and ByteString forms of the field.
 */
public interface IMRecordIndexOrBuilder extends MessageOrBuilder {
    /**
     * <pre>
     * *聊天类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     *
     * @return The enum numeric value on the wire for chatType.
     */
    int getChatTypeValue();

    /**
     * <pre>
     * *聊天类型
     * </pre>
     *
     * <code>.com.zalvotec.proto.im.IMPBChatType chatType = 1;</code>
     *
     * @return The chatType.
     */
    IMPBChatType getChatType();

    /**
     * <pre>
     * *会话id
     * </pre>
     *
     * <code>int64 sessionId = 2;</code>
     *
     * @return The sessionId.
     */
    long getSessionId();

    /**
     * <pre>
     * *消息唯一标示
     * </pre>
     *
     * <code>string sid = 3;</code>
     *
     * @return The sid.
     */
    String getSid();

    /**
     * <pre>
     * *消息唯一标示
     * </pre>
     *
     * <code>string sid = 3;</code>
     *
     * @return The bytes for sid.
     */
    ByteString
    getSidBytes();

    /**
     * <pre>
     * *消息id
     * </pre>
     *
     * <code>int64 serverMsgId = 4;</code>
     *
     * @return The serverMsgId.
     */
    long getServerMsgId();
}
