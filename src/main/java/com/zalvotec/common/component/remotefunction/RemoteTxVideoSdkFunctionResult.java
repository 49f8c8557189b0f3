/*
 * Parcelable wrapper for one int, useTxVideo, passed between components through a Parcel. The only
 * constructor takes a Parcel, so instances come from CREATOR or that constructor, and
 * setUseTxVideo changes the value afterwards.
 */
package com.zalvotec.common.component.remotefunction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RemoteTxVideoSdkFunctionResult implements Parcelable {
    public static final Creator<RemoteTxVideoSdkFunctionResult> CREATOR = new Creator<RemoteTxVideoSdkFunctionResult>() {
        public RemoteTxVideoSdkFunctionResult createFromParcel(Parcel parcel) {
            return new RemoteTxVideoSdkFunctionResult(parcel);
        }

        public RemoteTxVideoSdkFunctionResult[] newArray(int i) {
            return new RemoteTxVideoSdkFunctionResult[i];
        }
    };
    private int useTxVideo;

    /**
     * Reads the single int that writeToParcel writes.
     */
    public RemoteTxVideoSdkFunctionResult(Parcel parcel) {
        this.useTxVideo = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public int getUseTxVideo() {
        return this.useTxVideo;
    }

    public void setUseTxVideo(int i) {
        this.useTxVideo = i;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.useTxVideo);
    }
}
