/*
 * A Parcelable for an outgoing chat message: body text, session id, int chat type, sid, int format
 * and tid. writeToParcel writes string, string, int, string, int, string, and the Parcel
 * constructor and readFromParcel read the same sequence, so any reordering must be made in all
 * three. Any of the strings may be null, because Parcel's string methods pass null through. The
 * int fields default to 0 with the no-arg constructor.
 */
package com.zalvotec.core.openplatform.bridge.message.chat.module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MqttChatSendMsgModel implements Parcelable {

    private String body;
    private String sessionId;
    private int chatType;
    private String sid;
    private int format;
    private String tid;


    public static final Creator<MqttChatSendMsgModel> CREATOR = new Creator<MqttChatSendMsgModel>() {
        @Override
        public MqttChatSendMsgModel createFromParcel(Parcel in) {
            return new MqttChatSendMsgModel(in);
        }

        @Override
        public MqttChatSendMsgModel[] newArray(int size) {
            return new MqttChatSendMsgModel[size];
        }
    };

    public MqttChatSendMsgModel() {
    }

    /**
     * Each read must match the type and position of the matching write; reading format before sid,
     * for example, would treat string data as an int.
     */
    public MqttChatSendMsgModel(Parcel in) {
        body = in.readString();
        sessionId = in.readString();
        chatType = in.readInt();
        sid = in.readString();
        format = in.readInt();
        tid = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(body);
        dest.writeString(sessionId);
        dest.writeInt(chatType);
        dest.writeString(sid);
        dest.writeInt(format);
        dest.writeString(tid);
    }

    /**
     * Same six reads in the same order as the Parcel constructor, applied to this instance.
     */
    public void readFromParcel(Parcel in) {
        body = in.readString();
        sessionId = in.readString();
        chatType = in.readInt();
        sid = in.readString();
        format = in.readInt();
        tid = in.readString();
    }


    public String getBody() {
        return body;
    }

    public int getChatType() {
        return chatType;
    }

    public int getFormat() {
        return format;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSid() {
        return sid;
    }

    public String getTid() {
        return tid;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    /**
     * Stored unchecked; any int round-trips through the parcel unchanged.
     */
    public void setFormat(int format) {
        this.format = format;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
