/*
 * Carries one Byte, which may be null, across a Parcel. writeToParcel goes through
 * Parcel.writeValue, which stores a type marker before the value. For that reason, the constructor
 * reached through CREATOR and readFromParcel must both use readValue and cast the result back to
 * Byte.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class ByteWrap implements Parcelable {
  public static final Parcelable.Creator<ByteWrap> CREATOR = new Parcelable.Creator<ByteWrap>() {
    @Override
    public ByteWrap createFromParcel(Parcel source) {
      return new ByteWrap(source);
    }

    @Override
    public ByteWrap[] newArray(int size) {
      return new ByteWrap[size];
    }
  };
  private Byte val;

  public ByteWrap(Byte val) {
    this.val = val;
  }

  public ByteWrap(Parcel in) {
    // When null was written, readValue gives back null and the cast passes, so val() can return
    // null.
    this.val = (Byte) in.readValue(Byte.class.getClassLoader());
  }

  public Byte val() {
    return val;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.val);
  }

  public void readFromParcel(Parcel source) {
    this.val = (Byte) source.readValue(Byte.class.getClassLoader());
  }
}
