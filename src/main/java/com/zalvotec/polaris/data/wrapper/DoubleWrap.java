/*
 * Carries one Double, which may be null, across a Parcel. writeToParcel uses Parcel.writeValue,
 * which tags the value with its type. The constructor used by CREATOR and readFromParcel both read
 * it back with readValue and cast it to Double, so a null written on one side comes back as null.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class DoubleWrap implements Parcelable {
  public static final Parcelable.Creator<DoubleWrap> CREATOR =
      new Parcelable.Creator<DoubleWrap>() {
        @Override public DoubleWrap createFromParcel(Parcel source) {
          return new DoubleWrap(source);
        }

        @Override public DoubleWrap[] newArray(int size) {
          return new DoubleWrap[size];
        }
      };
  private Double val;

  public DoubleWrap(Double val) {
    this.val = val;
  }

  /**
   * The class loader argument is passed to readValue, and the result is cast to Double, so a value
   * of another type would fail here.
   */
  public DoubleWrap(Parcel in) {
    this.val = (Double) in.readValue(Double.class.getClassLoader());
  }

  public Double val() {
    return val;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.val);
  }

  public void readFromParcel(Parcel source) {
    this.val = (Double) source.readValue(Double.class.getClassLoader());
  }
}
