/*
 * Parcelable holder for a Short that may be null. writeValue and readValue tag the value's type,
 * so null survives the round trip. The Parcel constructor and readFromParcel read the single value
 * that writeToParcel wrote.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class ShortWrap implements Parcelable {
    //16位字节
    private Short val;

    public ShortWrap(Short val) {
        this.val = val;
    }

    public ShortWrap(Parcel in) {
        // Loads with the class loader of Short for the boxed value.
        val = (Short) in.readValue(Short.class.getClassLoader());
    }

    // Parcel生成器
    public static final Creator<ShortWrap> CREATOR = new Creator<ShortWrap>() {
        @Override
        public ShortWrap createFromParcel(Parcel in) {
            return new ShortWrap(in);
        }

        @Override
        public ShortWrap[] newArray(int size) {
            return new ShortWrap[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel parcel) {
        val = (Short) parcel.readValue(Short.class.getClassLoader());
    }

    public Short val() {
        return val;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(val);
    }
}
