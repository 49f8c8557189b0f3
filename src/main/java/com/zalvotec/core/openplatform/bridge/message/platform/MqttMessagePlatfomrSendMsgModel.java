/*
 * A Parcelable holder for one outgoing message: sender and recipient, numeric type codes, body,
 * room and the sid/tid strings, plus an int uniqueId. writeToParcel writes the ten fields in one
 * fixed order. The Parcel constructor, reached through CREATOR, and readFromParcel read them back
 * in that same order. Getters and setters give plain field access, and toString prints every field
 * for logging.
 */
package com.zalvotec.core.openplatform.bridge.message.platform;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MqttMessagePlatfomrSendMsgModel implements Parcelable {
    /**
     * Android calls this to rebuild instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<MqttMessagePlatfomrSendMsgModel> CREATOR = new Creator<MqttMessagePlatfomrSendMsgModel>() {
        public MqttMessagePlatfomrSendMsgModel createFromParcel(Parcel in) {
            return new MqttMessagePlatfomrSendMsgModel(in);
        }

        public MqttMessagePlatfomrSendMsgModel[] newArray(int size) {
            return new MqttMessagePlatfomrSendMsgModel[size];
        }
    };
    /**
     * Numeric codes such as bizType, chatType and format are stored as given. The class itself
     * never checks their range.
     */
    private int bizType;
    private String body;
    private int chatType;
    private int format;
    private String from;
    private String roomId;
    private String sid;
    private String tid;
    private String to;
    private int uniqueId;

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    public int getBizType() {
        return this.bizType;
    }

    public String getBody() {
        return this.body;
    }

    public int getChatType() {
        return this.chatType;
    }

    public int getFormat() {
        return this.format;
    }

    public String getFrom() {
        return this.from;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getSid() {
        return this.sid;
    }

    public String getTid() {
        return this.tid;
    }

    public String getTo() {
        return this.to;
    }

    public int getUniqueId() {
        return this.uniqueId;
    }

    /**
     * Refills an existing instance instead of creating a new one. It must read in exactly the
     * order used by writeToParcel and the Parcel constructor. Ints and strings are interleaved, so
     * moving one read shifts every later value into the wrong field or type.
     */
    public void readFromParcel(Parcel in) {
        this.uniqueId = in.readInt();
        this.from = in.readString();
        this.to = in.readString();
        this.bizType = in.readInt();
        this.sid = in.readString();
        this.chatType = in.readInt();
        this.format = in.readInt();
        this.body = in.readString();
        this.roomId = in.readString();
        this.tid = in.readString();
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String toString() {
        // Includes the full body text. A null string field prints as the word null inside the
        // quotes.
        return "MqttMessagePlatfomrSendMsgModel{uniqueId=" + this.uniqueId + ", from='" + this.from + '\'' + ", to='" + this.to + '\'' + ", bizType=" + this.bizType + ", sid='" + this.sid + '\'' + ", chatType=" + this.chatType + ", format=" + this.format + ", body='" + this.body + '\'' + ", roomId='" + this.roomId + '\'' + ", tid='" + this.tid + "'}";
    }

    /**
     * The sequence is uniqueId, from, to, bizType, sid, chatType, format, body, roomId, tid. This
     * is not alphabetical and not the order of the getters. Any added field must be appended here
     * and at the same position in both readers. A null string is written as null and read back as
     * null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uniqueId);
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeInt(this.bizType);
        dest.writeString(this.sid);
        dest.writeInt(this.chatType);
        dest.writeInt(this.format);
        dest.writeString(this.body);
        dest.writeString(this.roomId);
        dest.writeString(this.tid);
    }

    /**
     * Leaves every int at 0 and every string null until the setters are called.
     */
    public MqttMessagePlatfomrSendMsgModel() {
    }

    /**
     * Duplicates the read sequence of readFromParcel. The two must be changed together.
     */
    public MqttMessagePlatfomrSendMsgModel(Parcel in) {
        this.uniqueId = in.readInt();
        this.from = in.readString();
        this.to = in.readString();
        this.bizType = in.readInt();
        this.sid = in.readString();
        this.chatType = in.readInt();
        this.format = in.readInt();
        this.body = in.readString();
        this.roomId = in.readString();
        this.tid = in.readString();
    }
}
