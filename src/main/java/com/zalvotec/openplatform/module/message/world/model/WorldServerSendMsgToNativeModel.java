/*
 * Carries cmd, topic, message and tid strings across an Android Parcel. writeToParcel and both
 * readers (the Parcel constructor, which CREATOR uses, and readFromParcel) use the same order:
 * message, topic, cmd, tid.
 */
package com.zalvotec.openplatform.module.message.world.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class WorldServerSendMsgToNativeModel implements Parcelable {

  private String cmd;
  private String topic;
  private String message;
  private String tid;

  public WorldServerSendMsgToNativeModel() {
  }

  public WorldServerSendMsgToNativeModel(Parcel in) {
    message = in.readString();
    topic = in.readString();
    cmd = in.readString();
    tid = in.readString();
  }

  public String getCmd() {
    return cmd;
  }

  public String getMessage() {
    return message;
  }

  public String getTid() {
    return tid;
  }

  public String getTopic() {
    return topic;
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

  public static final Creator<WorldServerSendMsgToNativeModel> CREATOR = new Creator<WorldServerSendMsgToNativeModel>() {
    @Override
    public WorldServerSendMsgToNativeModel createFromParcel(Parcel in) {
      return new WorldServerSendMsgToNativeModel(in);
    }

    @Override
    public WorldServerSendMsgToNativeModel[] newArray(int size) {
      return new WorldServerSendMsgToNativeModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Refills this existing instance from a parcel instead of building a new one, overwriting all
   * four fields in the same order as the Parcel constructor.
   */
  public void readFromParcel(Parcel in) {
    message = in.readString();
    topic = in.readString();
    cmd = in.readString();
    tid = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order is message, topic, cmd, tid, not the order the fields are declared in. The
    // constructor and readFromParcel read back in this same order, so changing one side alone
    // silently swaps values between fields.
    dest.writeString(message);
    dest.writeString(topic);
    dest.writeString(cmd);
    dest.writeString(tid);
  }
}
