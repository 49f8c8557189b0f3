/*
 * Carries three integer values, an auth id, an auth value and a cancel count, and moves them
 * between components as a Parcelable.
 */
package com.zalvotec.core.openplatform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 授权时一个授权页需要的属性
 *
 */
@Keep
public class GrantAuthModel implements Parcelable {

    /**
     * Leaves all three values at 0.
     */
    public GrantAuthModel() {
    }

    /**
     * Reads the three ints in writeToParcel's order: authId, authVal, cancelCnt. Reordering one
     * side alone would silently swap values.
     */
    public GrantAuthModel(Parcel in) {
        this.authId = in.readInt();
        this.authVal = in.readInt();
        this.cancelCnt = in.readInt();
    }

    public static final Creator<GrantAuthModel> CREATOR = new Creator<GrantAuthModel>() {
        @Override
        public GrantAuthModel createFromParcel(Parcel source) {
            return new GrantAuthModel(source);
        }

        @Override
        public GrantAuthModel[] newArray(int size) {
            return new GrantAuthModel[size];
        }
    };

    private int authId;
    private int authVal;
    private int cancelCnt;

    public int getAuthId() {
        return authId;
    }

    public int getAuthVal() {
        return authVal;
    }

    public int getCancelCnt() {
        return cancelCnt;
    }

    @Override
    public String toString() {
        // For example, authId 7, authVal 1 and cancelCnt 0 print as GrantAuthModel{authId=7,
        // authVal=1, cancelCnt=0}.
        return "GrantAuthModel{" +
                "authId=" + authId +
                ", authVal=" + authVal +
                ", cancelCnt=" + cancelCnt +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.authId);
        dest.writeInt(this.authVal);
        dest.writeInt(this.cancelCnt);
    }

    /**
     * Overwrites this instance from the parcel in the same order as the constructor.
     */
    public void readFromParcel(Parcel in) {
        this.authId = in.readInt();
        this.authVal = in.readInt();
        this.cancelCnt = in.readInt();
    }
}
