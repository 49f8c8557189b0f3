/*
 * A Parcelable request for a batch of chat messages in a session: the session id and chat type,
 * how many messages to fetch, and the id and time of the message to position from. The layout is
 * string, int, int, long, long, and both readers decode that sequence. Reading a long where an int
 * was written would shift every later field. All numbers are 0 with the no-arg constructor until
 * set.
 */
package com.zalvotec.core.openplatform.bridge.message.chat.module;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MqttFetchChatMsgModel implements Parcelable {

    private String sessionId;
    private int chatType;
    private int messageCount;  //消息数量
    private long lastMessageId; // 定位的消息id
    private long lastMessageTime; //定位的消息时间


    public static final Creator<MqttFetchChatMsgModel> CREATOR = new Creator<MqttFetchChatMsgModel>() {
        @Override
        public MqttFetchChatMsgModel createFromParcel(Parcel in) {
            return new MqttFetchChatMsgModel(in);
        }

        @Override
        public MqttFetchChatMsgModel[] newArray(int size) {
            return new MqttFetchChatMsgModel[size];
        }
    };

    public MqttFetchChatMsgModel() {
    }

    public MqttFetchChatMsgModel(Parcel in) {
        sessionId = in.readString();
        chatType = in.readInt();
        messageCount = in.readInt();
        // Both positioning values are read with readLong to match writeLong; reading one as an int
        // would take only four of its eight bytes and corrupt lastMessageTime.
        lastMessageId = in.readLong();
        lastMessageTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeInt(chatType);
        dest.writeInt(messageCount);
        dest.writeLong(lastMessageId);
        dest.writeLong(lastMessageTime);
    }

    /**
     * Repeats the constructor's string, int, int, long, long reads on this existing instance.
     */
    public void readFromParcel(Parcel in) {
        sessionId = in.readString();
        chatType = in.readInt();
        messageCount = in.readInt();
        lastMessageId = in.readLong();
        lastMessageTime = in.readLong();
    }


    public int getChatType() {
        return chatType;
    }

    public long getLastMessageId() {
        return lastMessageId;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getSessionId() {
        return sessionId;
    }


    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setLastMessageId(long lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    /**
     * The count is stored without checks, so zero or negative values pass through the parcel as
     * given.
     */
    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
