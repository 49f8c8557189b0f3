/*
 * Plain holder for an outgoing message with no logic of its own: the body is a JSON string,
 * chatType starts at CHAT_TYPE_NONE rather than null, and formatType is a raw int, not the
 * FormatType enum.
 */
package com.zalvotec.platform.im.bean;

import androidx.annotation.Keep;

import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.sdk.core.protocol.mqtt.message.MessageInfo;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@Keep
public final class IMMessageSend<T extends MessageInfo> {
    @Nullable
    @FieldAnnotation
    public String formatBody;//json字符串

    @NonNull
    @FieldAnnotation
    public ChatType chatType = ChatType.CHAT_TYPE_NONE;//会话类型

    @FieldAnnotation
    public long formId;

    @FieldAnnotation
    public long toId;

    @FieldAnnotation
    public int formatType;

    @FieldAnnotation
    public int bubble;

    @FieldAnnotation
    public int messageValidType;

    @FieldAnnotation
    @Nullable
    public String msgSource;//消息源
}
