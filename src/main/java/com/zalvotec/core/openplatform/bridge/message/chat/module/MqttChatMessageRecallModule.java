/*
 * A Parcelable describing a message recall: who performed it, the session and chat type, the
 * message sid, and a toast flag. writeToParcel writes string, string, int, string, int, and both
 * readers follow that sequence. The int fields start at 0 with the no-arg constructor, so toast
 * stays 0 unless setToast is called.
 */
package com.zalvotec.core.openplatform.bridge.message.chat.module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MqttChatMessageRecallModule implements Parcelable {
    private String operateUid;
    private String sessionId;
    private int chatType;
    private String sid;
    private int toast;           //是否弹 "xxx撤回了一条消息"，1 代表弹，0不弹


    public static final Creator<MqttChatMessageRecallModule> CREATOR = new Creator<MqttChatMessageRecallModule>() {
        @Override
        public MqttChatMessageRecallModule createFromParcel(Parcel in) {
            return new MqttChatMessageRecallModule(in);
        }

        @Override
        public MqttChatMessageRecallModule[] newArray(int size) {
            return new MqttChatMessageRecallModule[size];
        }
    };

    public MqttChatMessageRecallModule() {
    }

    /**
     * The order must match writeToParcel field for field; a new field has to go at the same
     * position in all three methods.
     */
    public MqttChatMessageRecallModule(Parcel in) {
        operateUid = in.readString();
        sessionId = in.readString();
        chatType = in.readInt();
        sid = in.readString();
        toast = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operateUid);
        dest.writeString(sessionId);
        dest.writeInt(chatType);
        dest.writeString(sid);
        dest.writeInt(toast);
    }

    /**
     * Same order as the Parcel constructor, reusing this instance.
     */
    public void readFromParcel(Parcel in) {
        operateUid = in.readString();
        sessionId = in.readString();
        chatType = in.readInt();
        sid = in.readString();
        toast = in.readInt();
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setOperateUid(String operateUid) {
        this.operateUid = operateUid;
    }

    /**
     * The value is stored as given, with no check that it is 0 or 1.
     */
    public void setToast(int toast) {
        this.toast = toast;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getChatType() {
        return chatType;
    }

    public String getOperateUid() {
        return operateUid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSid() {
        return sid;
    }

    public int getToast() {
        return toast;
    }
}
