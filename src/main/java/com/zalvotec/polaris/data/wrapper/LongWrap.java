/*
 * Carries one Long, which may be null, across a Parcel. writeToParcel uses Parcel.writeValue,
 * which writes a type marker first. The Parcel constructor behind CREATOR and readFromParcel each
 * read it back with readValue and cast it to Long.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class LongWrap implements Parcelable {
  public static final Parcelable.Creator<LongWrap> CREATOR = new Parcelable.Creator<LongWrap>() {
    @Override
    public LongWrap createFromParcel(Parcel source) {
      return new LongWrap(source);
    }

    @Override
    public LongWrap[] newArray(int size) {
      return new LongWrap[size];
    }
  };
  private Long val;

  public LongWrap(Long val) {
    this.val = val;
  }

  public LongWrap(Parcel in) {
    // A null value survives the round trip as null, because casting null to Long does not throw.
    this.val = (Long) in.readValue(Long.class.getClassLoader());
  }

  public Long val() {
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
    this.val = (Long) source.readValue(Long.class.getClassLoader());
  }
}
