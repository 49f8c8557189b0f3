/*
 * Parcelable request in which an inquirer process asks about a target process, with a flag that
 * asks for the target to be started. The Parcel constructor reads inquirer, target and the flag
 * byte in the same order writeToParcel writes them, and CREATOR delegates to that constructor.
 */
package com.zalvotec.polaris.event;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryProcEvent implements Parcelable {

    /**
     * 关注进程
     * */
    public String inquirer;
    /**
     * 目标进程
     * */
    public String target;
    /**
     * 强制启动
     * */
    public boolean isForceStart;

    public QueryProcEvent(String inquirer, String target, boolean isForceStart) {
        this.inquirer = inquirer;
        this.target = target;
        this.isForceStart = isForceStart;
    }

    public QueryProcEvent(Parcel source) {
        inquirer = source.readString();
        target = source.readString();
        // Any nonzero byte counts as true; writeToParcel writes 1 or 0.
        isForceStart = source.readByte() != 0;
    }

    public static final Creator<QueryProcEvent> CREATOR = new Creator<QueryProcEvent>() {
        @Override
        public QueryProcEvent createFromParcel(Parcel source) {
            return new QueryProcEvent(source);
        }

        @Override
        public QueryProcEvent[] newArray(int size) {
            return new QueryProcEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(inquirer);
        dest.writeString(target);
        dest.writeByte((byte) (isForceStart ? 1 : 0));
    }
}
