/*
 * Parcelable wrapper for one int status, stored in the field status31 and exposed through
 * getStatus and setStatus. The Parcel constructor and readFromParcel each read exactly the one int
 * that writeToParcel writes, and the no-arg constructor leaves the status at 0.
 */
package com.zalvotec.common.component.remotefunction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RemoteRelicFunctionResult implements Parcelable {
    private int status31;

    public RemoteRelicFunctionResult(Parcel parcel) {
        this.status31 = parcel.readInt();
    }

        public RemoteRelicFunctionResult() {
        }

        public int describeContents() {
            return 0;
        }

    public int getStatus() {
        return this.status31;
    }

    public void readFromParcel(Parcel parcel) {
        this.status31 = parcel.readInt();
    }

    public void setStatus(int i) {
        this.status31 = i;
    }

    /**
     * Writes only the status; the flags argument is ignored.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.status31);
    }

    public static final Creator<RemoteRelicFunctionResult> CREATOR = new Creator<RemoteRelicFunctionResult>() {
        public RemoteRelicFunctionResult createFromParcel(Parcel parcel) {
            return new RemoteRelicFunctionResult(parcel);
        }

        public RemoteRelicFunctionResult[] newArray(int i) {
            return new RemoteRelicFunctionResult[i];
        }
    };
}
