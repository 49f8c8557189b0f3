/*
 * Pairs a topic string with a ProcCtx as a Parcelable whose equality and hash cover both fields.
 * writeToParcel puts procCtx first, then topic, and the Parcel constructor and readFromParcel read
 * them back in that order.
 */
package com.zalvotec.openplatform.module.message.world.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zalvotec.common.helper.model.ProcCtx;

import java.util.Objects;

@Keep
public class WorldServerSubOrUnSubTopicToNativeModel implements Parcelable {

    private ProcCtx procCtx;
    private String topic;

    public WorldServerSubOrUnSubTopicToNativeModel() {}

    public WorldServerSubOrUnSubTopicToNativeModel(Parcel in) {
        // Passing ProcCtx's class loader lets the nested parcelable be rebuilt on the reading
        // side. A null procCtx written by writeParcelable comes back as null.
        procCtx = in.readParcelable(ProcCtx.class.getClassLoader());
        topic = in.readString();
    }

    public ProcCtx getProcCtx() {
        return procCtx;
    }

    public void setProcCtx(ProcCtx procCtx) {
        this.procCtx = procCtx;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WorldServerSubOrUnSubTopicToNativeModel that = (WorldServerSubOrUnSubTopicToNativeModel) o;
        // TextUtils.equals counts two null topics as equal, and Objects.hash also accepts null
        // fields. So two instances with null topics and equal contexts match, and they get the
        // same hash code.
        return TextUtils.equals(this.topic, that.topic) && Objects.equals(procCtx, that.procCtx);
    }

    @Override
    public int hashCode() {
        return Objects.hash(procCtx, topic);
    }

    public static final Creator<WorldServerSubOrUnSubTopicToNativeModel> CREATOR = new Creator<WorldServerSubOrUnSubTopicToNativeModel>() {
        @Override
        public WorldServerSubOrUnSubTopicToNativeModel createFromParcel(Parcel in) {
            return new WorldServerSubOrUnSubTopicToNativeModel(in);
        }

        @Override
        public WorldServerSubOrUnSubTopicToNativeModel[] newArray(int size) {
            return new WorldServerSubOrUnSubTopicToNativeModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        procCtx = in.readParcelable(ProcCtx.class.getClassLoader());
        topic = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The incoming flags are passed on to the nested ProcCtx. This write must stay ahead of
        // topic to line up with both readers.
        dest.writeParcelable(procCtx, flags);
        dest.writeString(topic);
    }
}
