/*
 * A Parcelable pairing an appKey string with a string-to-string uid map. The map travels through
 * Java serialization inside the Parcel.
 */
package com.zalvotec.core.openplatform.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public class O2UDataBean implements Parcelable {
    public static final Creator<O2UDataBean> CREATOR = new Creator<O2UDataBean>() {
        public O2UDataBean createFromParcel(Parcel in) {
            return new O2UDataBean(in);
        }

        public O2UDataBean[] newArray(int size) {
            return new O2UDataBean[size];
        }
    };
    public String appKey;
    public HashMap<String, String> uid;

    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        this.appKey = in.readString();
        // readSerializable returns Object, so it is cast back to HashMap. The key and value types
        // are not checked at runtime.
        this.uid = (HashMap) in.readSerializable();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appKey);
        // Written after appKey. Both readers must read it second.
        dest.writeSerializable(this.uid);
    }

    public O2UDataBean() {
    }

    public O2UDataBean(Parcel in) {
        this.appKey = in.readString();
        this.uid = (HashMap) in.readSerializable();
    }
}
