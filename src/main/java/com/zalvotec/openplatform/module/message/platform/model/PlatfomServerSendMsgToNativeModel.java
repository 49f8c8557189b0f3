/*
 * Holds one message record (sender, recipient, business type, sid, chat type, format, body, room
 * id and tid) and passes it through Android Parcels. writeToParcel, the Parcel constructor and
 * readFromParcel all walk the nine fields in one order: string, string, int, string, int, int,
 * string, string, string. Adding, removing or reordering a field means changing all three
 * together, or every later value is read into the wrong field.
 */
package com.zalvotec.openplatform.module.message.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class PlatfomServerSendMsgToNativeModel implements Parcelable {
    private String from;
    private String to;
    private int bizType;
    private String sid;
    private int chatType;
    private int format;
    private String body;
    private String roomId;
    private String tid;

    public PlatfomServerSendMsgToNativeModel() {
    }

    /**
     * Used by CREATOR to rebuild an instance from data written by writeToParcel.
     */
    public PlatfomServerSendMsgToNativeModel(Parcel in) {
        from = in.readString();
        to = in.readString();
        bizType = in.readInt();
        sid = in.readString();
        chatType = in.readInt();
        format = in.readInt();
        body = in.readString();
        roomId = in.readString();
        tid = in.readString();
    }

    /**
     * The Parcelable framework looks up this static field to recreate instances; newArray returns
     * an array of the given size with every slot null.
     */
    public static final Creator<PlatfomServerSendMsgToNativeModel> CREATOR = new Creator<PlatfomServerSendMsgToNativeModel>() {
        @Override
        public PlatfomServerSendMsgToNativeModel createFromParcel(Parcel in) {
            return new PlatfomServerSendMsgToNativeModel(in);
        }

        @Override
        public PlatfomServerSendMsgToNativeModel[] newArray(int size) {
            return new PlatfomServerSendMsgToNativeModel[size];
        }
    };

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public int getBizType() {
        return bizType;
    }

    public String getSid() {
        return sid;
    }

    public int getChatType() {
        return chatType;
    }

    public int getFormat() {
        return format;
    }

    public String getBody() {
        return body;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTid() {
        return tid;
    }

    @Override
    public int describeContents() {
        // Zero signals that the flattened data contains no file descriptors.
        return 0;
    }

    /**
     * Refills this existing object instead of creating a new one, the shape that AIDL-generated
     * code calls for out and inout parameters.
     */
    public void readFromParcel(Parcel in) {
        from = in.readString();
        to = in.readString();
        bizType = in.readInt();
        sid = in.readString();
        chatType = in.readInt();
        format = in.readInt();
        body = in.readString();
        roomId = in.readString();
        tid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset strings survive the
        // round trip; unset ints travel as 0.
        dest.writeString(from);
        dest.writeString(to);
        dest.writeInt(bizType);
        dest.writeString(sid);
        dest.writeInt(chatType);
        dest.writeInt(format);
        dest.writeString(body);
        dest.writeString(roomId);
        dest.writeString(tid);
    }

    @Override
    public String toString() {
        return "PlatfomrSendMsgToNativeModel{" +
                "from='" + from + '\'' +
                ", to='" + to + '\'' +
                ", bizType=" + bizType +
                ", sid='" + sid + '\'' +
                ", chatType=" + chatType +
                ", format=" + format +
                ", body='" + body + '\'' +
                ", roomId='" + roomId + '\'' +
                ", tid='" + tid + '\'' +
                '}';
    }
}
