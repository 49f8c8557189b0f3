/*
 * Parcelable wrapper for one public int, isNONSoleProc, which callers read and write directly
 * since the class has no getter or setter. The Parcel constructor and readFromParcel both read the
 * single int that writeToParcel writes, and the no-arg constructor leaves it at 0.
 */
package com.zalvotec.common.component.remotefunction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RemoteWebViewProcTagFunctionResult implements Parcelable {
    public static final Creator<RemoteWebViewProcTagFunctionResult> CREATOR = new Creator<RemoteWebViewProcTagFunctionResult>() {
        public RemoteWebViewProcTagFunctionResult createFromParcel(Parcel parcel) {
            return new RemoteWebViewProcTagFunctionResult(parcel);
        }

        public RemoteWebViewProcTagFunctionResult[] newArray(int i) {
            return new RemoteWebViewProcTagFunctionResult[i];
        }
    };
    public int isNONSoleProc;

    public RemoteWebViewProcTagFunctionResult(Parcel parcel) {
        this.isNONSoleProc = parcel.readInt();
    }

        public RemoteWebViewProcTagFunctionResult() {
        }

        public int describeContents() {
            return 0;
        }

    public void readFromParcel(Parcel parcel) {
        this.isNONSoleProc = parcel.readInt();
    }

    /**
     * Writes only isNONSoleProc; the flags argument is ignored.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.isNONSoleProc);
    }
}
