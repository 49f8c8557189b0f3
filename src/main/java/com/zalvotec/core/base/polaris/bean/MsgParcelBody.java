/*
 * Parcelable with no fields: the Parcel constructor reads nothing and writeToParcel writes
 * nothing, so it round-trips as an empty object. Its CREATOR lets MsgParcelItem store it as a
 * nested parcelable through readParcelable and writeParcelable.
 */
package com.zalvotec.core.base.polaris.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class MsgParcelBody implements Parcelable {
    public static final Creator<MsgParcelBody> CREATOR = new Creator<MsgParcelBody>() {
        @Override
        public MsgParcelBody createFromParcel(Parcel in) {
            return new MsgParcelBody(in);
        }

        @Override
        public MsgParcelBody[] newArray(int size) {
            return new MsgParcelBody[size];
        }
    };


    public MsgParcelBody(Parcel in) {
    }

    public MsgParcelBody() {
    }

    public void setId(Long id) {
    }

    public void setRid(String rid) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
