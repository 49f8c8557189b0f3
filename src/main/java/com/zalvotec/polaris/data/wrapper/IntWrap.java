/*
 * Carries one Integer, which may be null, across a Parcel. writeToParcel writes it through
 * Parcel.writeValue, which records its type. The constructor used by CREATOR and readFromParcel
 * both restore it with readValue followed by a cast to Integer.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class IntWrap implements Parcelable {
  public static final Parcelable.Creator<IntWrap> CREATOR = new Parcelable.Creator<IntWrap>() {
    @Override
    public IntWrap createFromParcel(Parcel source) {
      return new IntWrap(source);
    }

    @Override
    public IntWrap[] newArray(int size) {
      return new IntWrap[size];
    }
  };
  private Integer val;

  public IntWrap(Integer val) {
    this.val = val;
  }

  public IntWrap(Parcel in) {
    // A null value written earlier is read back as null, so callers of val() must allow for null.
    this.val = (Integer) in.readValue(Integer.class.getClassLoader());
  }

  public Integer val() {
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
    this.val = (Integer) source.readValue(Integer.class.getClassLoader());
  }
}
