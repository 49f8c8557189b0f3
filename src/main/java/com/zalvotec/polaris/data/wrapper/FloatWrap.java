/*
 * Carries one Float, which may be null, across a Parcel. writeToParcel writes it with
 * Parcel.writeValue, which stores a type marker first. Both the CREATOR path through the Parcel
 * constructor and readFromParcel read it back with readValue and cast it to Float.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class FloatWrap implements Parcelable {
  public static final Parcelable.Creator<FloatWrap> CREATOR = new Parcelable.Creator<FloatWrap>() {
    @Override
    public FloatWrap createFromParcel(Parcel source) {
      return new FloatWrap(source);
    }

    @Override
    public FloatWrap[] newArray(int size) {
      return new FloatWrap[size];
    }
  };
  private Float val;

  public FloatWrap(Float val) {
    this.val = val;
  }

  public FloatWrap(Parcel in) {
    // A null value comes back as null, because casting null to Float succeeds.
    this.val = (Float) in.readValue(Float.class.getClassLoader());
  }

  public Float val() {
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
    this.val = (Float) source.readValue(Float.class.getClassLoader());
  }
}
