package com.zalvotec.who.voiceroom.feature.roompk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Room PK settlement (the balance message): each side's result keyed by uid, and whether the
 * owner is already signed up for the next round. Handed to the result dialog in its arguments.
 */
public class PkSyBalanceBean implements Parcelable {
    public boolean autoSignUp;
    public HashMap<String, PkBalanceInfo> result;

    public PkSyBalanceBean() {
    }

    @SuppressWarnings("unchecked")
    protected PkSyBalanceBean(Parcel in) {
        autoSignUp = in.readInt() == 1;
        result = (HashMap<String, PkBalanceInfo>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(autoSignUp ? 1 : 0);
        dest.writeSerializable(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PkSyBalanceBean> CREATOR = new Creator<PkSyBalanceBean>() {
        @Override
        public PkSyBalanceBean createFromParcel(Parcel in) {
            return new PkSyBalanceBean(in);
        }

        @Override
        public PkSyBalanceBean[] newArray(int size) {
            return new PkSyBalanceBean[size];
        }
    };

    public static class PkBalanceInfo implements Serializable {
        public String uid; // filled from the result map's key
        public int pkResult; // 1 win, 0 draw, -1 lose (AudioRoomPkResultDialogFragment.RESULT_*)
        public String avatarUrl;
        public String name;
        public int sex; // 1 man
        public int score;
        public int integralChange;
        public int ranking;
        public int rankingChange;

        public String getFormatScore() {
            return String.valueOf(score);
        }
    }
}
