/*
 * Holds three int balances and supports both Android Parcel transport and Java serialization.
 * CREATOR rebuilds an instance by calling the Parcel constructor.
 */
package com.zalvotec.core.gift.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Parcelable, so field order in the parcel matters; also Serializable, as GiftSendBean carries it
 * when that travels in a Bundle or Intent.
 */
@Keep
public class UserAssetsInfo implements Parcelable, Serializable {

    private int diamond;
    private int money;
    private int doudou;

    /**
     * Reads the ints in the order writeToParcel writes them: diamond, then money, then doudou.
     * Swapping any two reads would silently put values into the wrong fields.
     */
    public UserAssetsInfo(Parcel in) {
        diamond = in.readInt();
        money = in.readInt();
        doudou = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field when it unparcels the type, so it must
     * keep this name and stay public.
     */
    public static final Creator<UserAssetsInfo> CREATOR = new Creator<UserAssetsInfo>() {
        @Override
        public UserAssetsInfo createFromParcel(Parcel in) {
            return new UserAssetsInfo(in);
        }

        @Override
        public UserAssetsInfo[] newArray(int size) {
            return new UserAssetsInfo[size];
        }
    };

    public int getDiamond() {
        return diamond;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getDoudou() {
        return doudou;
    }

    public void setDoudou(int doudou) {
        this.doudou = doudou;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads: diamond, money, doudou.
        dest.writeInt(diamond);
        dest.writeInt(money);
        dest.writeInt(doudou);
    }

}
