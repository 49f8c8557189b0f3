/*
 * A Parcelable carrying four strings (message, topic, cmd and tid) from a server message to native
 * code. writeToParcel and both readers, the Parcel constructor and readFromParcel, use the same
 * fixed order. Getters and setters give plain access.
 */
package com.zalvotec.core.openplatform.bridge.message.world.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MqttWorldSeverSendMsgToNativeModel implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor. newArray returns an array of nulls.
     */
    public static final Creator<MqttWorldSeverSendMsgToNativeModel> CREATOR = new Creator<MqttWorldSeverSendMsgToNativeModel>() {
        public MqttWorldSeverSendMsgToNativeModel createFromParcel(Parcel in) {
            return new MqttWorldSeverSendMsgToNativeModel(in);
        }

        public MqttWorldSeverSendMsgToNativeModel[] newArray(int size) {
            return new MqttWorldSeverSendMsgToNativeModel[size];
        }
    };
    private String cmd;
    private String message;
    private String tid;
    private String topic;

    public int describeContents() {
        return 0;
    }

    public String getCmd() {
        return this.cmd;
    }

    public String getMessage() {
        return this.message;
    }

    public String getTid() {
        return this.tid;
    }

    public String getTopic() {
        return this.topic;
    }

    /**
     * Reads message, topic, cmd, tid. This is the order writeToParcel uses, not the order of the
     * getters. Swapping two reads would silently exchange their string values, because all four
     * fields have the same type.
     */
    public void readFromParcel(Parcel in) {
        this.message = in.readString();
        this.topic = in.readString();
        this.cmd = in.readString();
        this.tid = in.readString();
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String toString() {
        return "MqttWorldSeverSendMsgToNativeModel{message='" + this.message + '\'' + ", topic='" + this.topic + '\'' + ", cmd='" + this.cmd + '\'' + ", tid='" + this.tid + "'}";
    }

    /**
     * Every field is a string, so a reorder raises no error and only mixes up the values. Null
     * fields survive the round trip as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.topic);
        dest.writeString(this.cmd);
        dest.writeString(this.tid);
    }

    public MqttWorldSeverSendMsgToNativeModel() {
    }

    /**
     * Must stay in step with readFromParcel and writeToParcel.
     */
    public MqttWorldSeverSendMsgToNativeModel(Parcel in) {
        this.message = in.readString();
        this.topic = in.readString();
        this.cmd = in.readString();
        this.tid = in.readString();
    }
}
