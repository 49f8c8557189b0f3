/*
 * A Parcelable that pairs a session id with a chat type, both as strings, written and read in that
 * order. The no-arg constructor leaves both null until the setters run.
 */
package com.zalvotec.core.openplatform.bridge.message.chat.module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MqttChatSessionModel implements Parcelable {

    private String sessionId;
    private String chatType;


    public static final Creator<MqttChatSessionModel> CREATOR = new Creator<MqttChatSessionModel>() {
        @Override
        public MqttChatSessionModel createFromParcel(Parcel in) {
            return new MqttChatSessionModel(in);
        }

        @Override
        public MqttChatSessionModel[] newArray(int size) {
            return new MqttChatSessionModel[size];
        }
    };

    public MqttChatSessionModel() {
    }

    /**
     * Reads sessionId first, matching writeToParcel; both are strings, so swapping the order would
     * not fail but would exchange the values.
     */
    public MqttChatSessionModel(Parcel in) {
        sessionId = in.readString();
        chatType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeString(chatType);
    }

    /**
     * Same order as the Parcel constructor, filling this instance in place.
     */
    public void readFromParcel(Parcel in) {
        sessionId = in.readString();
        chatType = in.readString();
    }


    public String getChatType() {
        return chatType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
