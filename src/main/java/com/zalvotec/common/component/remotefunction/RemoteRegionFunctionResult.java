/*
 * Moves one int status through a Parcel. writeToParcel writes exactly that int, and the Parcel
 * constructor and readFromParcel each read it back, so a field added to one must be added to all
 * three.
 */
package com.zalvotec.common.component.remotefunction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Parcelable carrier holding a single status int; the server switch for this function (1 is on).
 */
@Keep
public class RemoteRegionFunctionResult implements Parcelable {
    private int status;

    /**
     * Reads the one int written by writeToParcel.
     */
    public RemoteRegionFunctionResult(Parcel parcel) {
        this.status = parcel.readInt();
    }

        /**
         * A new instance has status 0.
         */
        public RemoteRegionFunctionResult() {
        }

        public int describeContents() {
            return 0;
        }

    public int getStatus() {
        return this.status;
    }

    /**
     * Reads into the existing object from the parcel's current position.
     */
    public void readFromParcel(Parcel parcel) {
        this.status = parcel.readInt();
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.status);
    }

    /**
     * The static CREATOR is what Parcel uses to rebuild this type. newArray returns an array of
     * null entries.
     */
    public static final Creator<RemoteRegionFunctionResult> CREATOR = new Creator<RemoteRegionFunctionResult>() {
        public RemoteRegionFunctionResult createFromParcel(Parcel parcel) {
            return new RemoteRegionFunctionResult(parcel);
        }

        public RemoteRegionFunctionResult[] newArray(int i) {
            return new RemoteRegionFunctionResult[i];
        }
    };
}
