/*
 * Carries one Character, which may be null, across a Parcel using Java serialization.
 * writeToParcel writes it as a Serializable. The Parcel constructor behind CREATOR and
 * readFromParcel each read back that one Serializable and cast it to Character.
 */
package com.zalvotec.polaris.data.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class CharWrap implements Parcelable {
  public static final Parcelable.Creator<CharWrap> CREATOR = new Parcelable.Creator<CharWrap>() {
    @Override
    public CharWrap createFromParcel(Parcel source) {
      return new CharWrap(source);
    }

    @Override
    public CharWrap[] newArray(int size) {
      return new CharWrap[size];
    }
  };
  private Character val;

  public CharWrap(Character val) {
    this.val = val;
  }

  public CharWrap(Parcel in) {
    this.val = (Character) in.readSerializable();
  }

  public Character val() {
    return val;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(this.val);
  }

  public void readFromParcel(Parcel source) {
    this.val = (Character) source.readSerializable();
  }
}
