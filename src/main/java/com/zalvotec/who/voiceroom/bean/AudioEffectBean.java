/*
 * Holds a page of sound effects: a hasMore flag, one single effect and a list of effects.
 * AudioEffect is Parcelable, so it can be passed through Android Parcels, and its constructor
 * reads fields in exactly the order writeToParcel writes them.
 */
package com.zalvotec.who.voiceroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AudioEffectBean {
    public int hasMore;
    public AudioEffect sound;
    public ArrayList<AudioEffect> soundList;

    public static class AudioEffect implements Parcelable {
        public boolean isSelected;
        public int id;

        public String soundUrl;

        public String soundIcon;
        public String name;
        public String payType;
        public String payCount;
        public String level;

        /**
         * Reads id, then six strings, then one byte for isSelected. Any change to the order in
         * writeToParcel must be mirrored here, or every later field is read from the wrong slot.
         */
        public AudioEffect(Parcel in) {
            id = in.readInt();
            name = in.readString();
            soundUrl = in.readString();
            soundIcon = in.readString();
            payType = in.readString();
            payCount = in.readString();
            level = in.readString();
            // A written 1 reads back as true and 0 as false; any nonzero byte counts as true.
            isSelected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(soundUrl);
            dest.writeString(soundIcon);
            dest.writeString(payType);
            dest.writeString(payCount);
            dest.writeString(level);
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AudioEffect> CREATOR = new Creator<AudioEffect>() {
            @Override
            public AudioEffect createFromParcel(Parcel in) {
                return new AudioEffect(in);
            }

            @Override
            public AudioEffect[] newArray(int size) {
                return new AudioEffect[size];
            }
        };
    }
}
