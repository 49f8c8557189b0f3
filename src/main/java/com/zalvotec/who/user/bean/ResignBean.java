/*
 * Holds three int counters (sign count, cost and remaining count) and moves them through Android
 * Parcels. Writing and reading both use the order cost, signCount, remainCount, which differs from
 * the field declaration order, so a new field must be added at the same position in writeToParcel
 * and in the Parcel constructor.
 */
package com.zalvotec.who.user.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResignBean implements Parcelable{
    private int signCount;
    private int cost;
    private int remainCount;
    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }


    public ResignBean(){

    }

    /**
     * Reads in exactly the order writeToParcel wrote. All three values are ints, so swapping two
     * reads would swap their values without any error.
     */
    public ResignBean(Parcel in) {
        cost = in.readInt();
        signCount = in.readInt();
        remainCount = in.readInt();
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cost);
        dest.writeInt(signCount);
        dest.writeInt(remainCount);
    }
    public static final Creator<ResignBean> CREATOR = new Creator<ResignBean>() {
        @Override
        public ResignBean createFromParcel(Parcel in) {
            return new ResignBean(in);
        }

        @Override
        public ResignBean[] newArray(int size) {
            return new ResignBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and no file descriptors.
        return 0;
    }


}
