/*
 * A Parcelable naming the message to delete: a message sid, an int chat type and a session id. The
 * layout is string, int, string, and the Parcel constructor and readFromParcel read in exactly
 * that sequence. An int read where a string was written would misalign every later field. chatType
 * is 0 when the no-arg constructor is used and nothing sets it.
 */
package com.zalvotec.core.openplatform.bridge.message.chat.module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

// 用于消息的删除
@Keep
public class MqttChatMessageDeleteModule implements Parcelable {

    private String sid;
    /**
     * chatType is an int here, unlike the string chat type in the draft and session models, so a
     * value cannot move between those classes without conversion.
     */
    private int chatType;
    private String sessionId;

    public static final Creator<MqttChatMessageDeleteModule> CREATOR = new Creator<MqttChatMessageDeleteModule>() {
        @Override
        public MqttChatMessageDeleteModule createFromParcel(Parcel in) {
            return new MqttChatMessageDeleteModule(in);
        }

        @Override
        public MqttChatMessageDeleteModule[] newArray(int size) {
            return new MqttChatMessageDeleteModule[size];
        }
    };

    public MqttChatMessageDeleteModule() {
    }

    /**
     * The read sequence string, int, string must match writeToParcel exactly.
     */
    public MqttChatMessageDeleteModule(Parcel in) {
        sid = in.readString();
        chatType = in.readInt();
        sessionId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
        dest.writeInt(chatType);
        dest.writeString(sessionId);
    }

    /**
     * Same sequence as the Parcel constructor, filling this instance in place.
     */
    public void readFromParcel(Parcel in) {
        sid = in.readString();
        chatType = in.readInt();
        sessionId = in.readString();
    }

    public int getChatType() {
        return chatType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSid() {
        return sid;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
