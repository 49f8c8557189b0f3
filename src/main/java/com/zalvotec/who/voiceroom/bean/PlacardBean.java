package com.zalvotec.who.voiceroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The room announcement (getAnnouncement): its text and state, passed to the placard dialogs as
 * "placard_info". state is AudioRoomEditPlacardFragment's STATE_VISIBLE (1) or STATE_HIDDEN (2).
 */
public class PlacardBean implements Parcelable {
    public Info info;

    public static class Info {
        public String content;
        public int state;
    }

    public PlacardBean() {
    }

    public PlacardBean(Parcel in) {
        // A null info travels as a 0 flag and comes back as null.
        if (in.readByte() != 0) {
            info = new Info();
            info.content = in.readString();
            info.state = in.readInt();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (info != null ? 1 : 0));
        if (info != null) {
            dest.writeString(info.content);
            dest.writeInt(info.state);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlacardBean> CREATOR = new Creator<PlacardBean>() {
        @Override
        public PlacardBean createFromParcel(Parcel in) {
            return new PlacardBean(in);
        }

        @Override
        public PlacardBean[] newArray(int size) {
            return new PlacardBean[size];
        }
    };
}
