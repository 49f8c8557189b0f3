/*
 * Parcelable carrier for a purchase request (order id, product id and an integer price type), so
 * it can travel inside a Bundle or Intent; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.zalvotec.sdk.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/***
 *  封装统一支付参数,用来与sdk外部进行交互
 * **/
@Keep
public class HuaWeiPayReq implements Parcelable {

    public String orderId;

    public String productId;

    public int priceType;

    @Keep
    public static final Creator<HuaWeiPayReq> CREATOR = new Creator<HuaWeiPayReq>() {
        @Override
        public HuaWeiPayReq createFromParcel(Parcel source) {
            return new HuaWeiPayReq(source);
        }

        @Override
        public HuaWeiPayReq[] newArray(int size) {
            return new HuaWeiPayReq[size];
        }
    };

    /**
     * Reads the fields in the same order writeToParcel writes them (two strings, then an int);
     * changing one order without the other would mix up the values.
     */
    public HuaWeiPayReq(Parcel parcel) {
        orderId = parcel.readString();
        productId = parcel.readString();
        priceType = parcel.readInt();
    }

    public HuaWeiPayReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(productId);
        dest.writeInt(priceType);
    }
}
