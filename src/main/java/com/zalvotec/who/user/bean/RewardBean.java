/*
 * Describes a reward: icon and medal URLs, constellation and day strings, an int medal flag and a
 * list of Award items. It can travel either as a Parcel or by Java serialization. writeToParcel
 * and the Parcel constructor both use the order: four strings, the int flag, then a typed list
 * rebuilt through Award.CREATOR, so both sides must change together. The only declared constructor
 * takes a Parcel.
 */
package com.zalvotec.who.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class RewardBean implements Serializable,Parcelable {
    /**
     * IS_NOT_MEDAL (0) and IS_MEDAL (1) are the named values for isMedal. The field is a plain
     * int, so it also accepts other values.
     */
    public static final int IS_NOT_MEDAL = 0;
    public static final int IS_MEDAL = 1;
    private String icon;
    private String medalUrl;
    private String constellation;
    private String day;
    private int isMedal;

    private ArrayList<Award> award;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMedalUrl() {
        return medalUrl;
    }

    public void setMedalUrl(String medalUrl) {
        this.medalUrl = medalUrl;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public ArrayList<Award> getAward() {
        return award;
    }

    public void setAward(ArrayList<Award> award) {
        this.award = award;
    }

    public int getIsMedal() {
        return isMedal;
    }

    public void setIsMedal(int isMedal) {
        this.isMedal = isMedal;
    }

    /**
     * Mirrors writeToParcel step by step. Reading the int before the four strings, for example,
     * would misalign every later value.
     */
    public RewardBean(Parcel in) {
        icon = in.readString();
        medalUrl = in.readString();
        constellation = in.readString();
        day = in.readString();
        isMedal = in.readInt();
        // createTypedArrayList reads a count and then each element through Award.CREATOR. A null
        // list written by writeTypedList comes back as null, so award can be null after
        // unparceling.
        award = in.createTypedArrayList(Award.CREATOR);
    }

    /**
     * Used by Parcel readers to rebuild a RewardBean. newArray only allocates an array of nulls of
     * the requested size.
     */
    public static final Creator<RewardBean> CREATOR = new Creator<RewardBean>() {
        @Override
        public RewardBean createFromParcel(Parcel in) {
            return new RewardBean(in);
        }

        @Override
        public RewardBean[] newArray(int size) {
            return new RewardBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(medalUrl);
        dest.writeString(constellation);
        dest.writeString(day);
        dest.writeInt(isMedal);
        // writeTypedList writes the size first, then each Award through its own writeToParcel. A
        // null list is written as a marker that reads back as null.
        dest.writeTypedList(award);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Serializable as well, because ArrayList serializes its elements when a RewardBean with
     * awards present is Java-serialized.
     */
    public static class Award implements Serializable,Parcelable{
        private String awardUrl;
        private String awardDesc;

        public String getAwardUrl() {
            return awardUrl;
        }

        public void setAwardUrl(String awardUrl) {
            this.awardUrl = awardUrl;
        }

        public String getAwardDesc() {
            return awardDesc;
        }

        public void setAwardDesc(String awardDesc) {
            this.awardDesc = awardDesc;
        }
        /**
         * An Award's layout is awardUrl then awardDesc, matching its writeToParcel. Because it
         * sits inside RewardBean's list, changing it also changes RewardBean's parcel format.
         */
        public Award(Parcel in) {
            awardUrl = in.readString();
            awardDesc = in.readString();
        }

        public static final Creator<Award> CREATOR = new Creator<Award>() {
            @Override
            public Award createFromParcel(Parcel in) {
                return new Award(in);
            }

            @Override
            public Award[] newArray(int size) {
                return new Award[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(awardUrl);
            dest.writeString(awardDesc);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

}
