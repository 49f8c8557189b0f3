/*
 * Parcelable holder for three remotely supplied ints: a status, a heap ratio and a heap over-times
 * count. The no-arg constructor leaves all three at 0, and STATUS_OPEN names the status value 1.
 * The Parcel constructor, readFromParcel and writeToParcel all use the order status, heapRatio,
 * heapOverTimes, so any new field must be added at the same position in all three.
 */
package com.zalvotec.common.component.remotefunction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RemoteKOOMFunctionResult implements Parcelable {
    public static final int STATUS_OPEN = 1;
    private int heapOverTimes;
    private int heapRatio;
    private int status;

    public RemoteKOOMFunctionResult() {
    }

    /**
     * Reads in the order writeToParcel writes; changing the order in one parcel method without the
     * others would swap heapRatio and heapOverTimes.
     */
    public RemoteKOOMFunctionResult(Parcel parcel) {
        this.status = parcel.readInt();
        this.heapRatio = parcel.readInt();
        this.heapOverTimes = parcel.readInt();
    }

    public int describeContents() {
        return 0;
    }

    public int getHeapOverTimes() {
        return this.heapOverTimes;
    }

    public int getHeapRatio() {
        return this.heapRatio;
    }

    public int getStatus() {
        return this.status;
    }

    public void readFromParcel(Parcel parcel) {
        this.status = parcel.readInt();
        this.heapRatio = parcel.readInt();
        this.heapOverTimes = parcel.readInt();
    }

    public void setHeapOverTimes(int i) {
        this.heapOverTimes = i;
    }

    public void setHeapRatio(int i) {
        this.heapRatio = i;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    /**
     * The flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.status);
        parcel.writeInt(this.heapRatio);
        parcel.writeInt(this.heapOverTimes);
    }

    public static final Creator<RemoteKOOMFunctionResult> CREATOR = new Creator<RemoteKOOMFunctionResult>() {
        public RemoteKOOMFunctionResult createFromParcel(Parcel parcel) {
            return new RemoteKOOMFunctionResult(parcel);
        }

        public RemoteKOOMFunctionResult[] newArray(int i) {
            return new RemoteKOOMFunctionResult[i];
        }
    };
}
