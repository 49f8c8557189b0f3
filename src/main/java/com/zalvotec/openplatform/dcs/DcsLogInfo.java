package com.zalvotec.openplatform.dcs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A DCS log record a game process hands to the main process (message 30010, under the caller's
 * key). No caller reads a field of it, so it carries none.
 */
public class DcsLogInfo implements Parcelable {

    public static final Creator<DcsLogInfo> CREATOR = new Creator<DcsLogInfo>() {
        @Override
        public DcsLogInfo createFromParcel(Parcel source) {
            return new DcsLogInfo();
        }

        @Override
        public DcsLogInfo[] newArray(int size) {
            return new DcsLogInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
