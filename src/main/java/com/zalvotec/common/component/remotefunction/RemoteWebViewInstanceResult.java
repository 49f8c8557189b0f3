/*
 * Parcelable wrapper for one int, useX5, passed through a Parcel. Its only constructor takes a
 * Parcel, so instances are built through CREATOR or that constructor, and setUseX5 can change the
 * value later.
 */
package com.zalvotec.common.component.remotefunction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RemoteWebViewInstanceResult implements Parcelable {
    public static final Creator<RemoteWebViewInstanceResult> CREATOR = new Creator<RemoteWebViewInstanceResult>() {
        public RemoteWebViewInstanceResult createFromParcel(Parcel parcel) {
            return new RemoteWebViewInstanceResult(parcel);
        }

        public RemoteWebViewInstanceResult[] newArray(int i) {
            return new RemoteWebViewInstanceResult[i];
        }
    };
    private int useX5;

    /**
     * Reads the one int written by writeToParcel; there is no readFromParcel to refill an existing
     * instance.
     */
    public RemoteWebViewInstanceResult(Parcel parcel) {
        this.useX5 = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public int getUseX5() {
        return this.useX5;
    }

    public void setUseX5(int i) {
        this.useX5 = i;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.useX5);
    }
}
