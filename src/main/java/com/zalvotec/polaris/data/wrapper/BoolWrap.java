/*
 * Carries a single boolean across a Parcel. writeToParcel stores it as one byte, 1 for true and 0
 * for false. The Parcel constructor used by CREATOR and readFromParcel both read that byte back,
 * and any nonzero byte counts as true.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class BoolWrap implements Parcelable {
  public static final Parcelable.Creator<BoolWrap> CREATOR = new Parcelable.Creator<BoolWrap>() {
    @Override
    public BoolWrap createFromParcel(Parcel source) {
      return new BoolWrap(source);
    }

    @Override
    public BoolWrap[] newArray(int size) {
      return new BoolWrap[size];
    }
  };
  private boolean val;

  public BoolWrap(boolean val) {
    this.val = val;
  }

  public BoolWrap(Parcel in) {
    // The byte must be read back in the same position it was written, because the Parcel carries
    // no tag to mark it.
    this.val = in.readByte() != 0;
  }

  public boolean val() {
    return val;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(this.val ? (byte) 1 : (byte) 0);
  }

  public void readFromParcel(Parcel source) {
    this.val = source.readByte() != 0;
  }
}
