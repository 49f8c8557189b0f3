/*
 * Parcelable holder for the seven WeChat Pay order fields that WeiXinPayFragment passes to
 * WeiXinPayAgentActivity, which copies each one unchanged into the SDK's PayReq. The parcel
 * constructor and writeToParcel keep one fixed field order, from appId through sign, and CREATOR
 * rebuilds the object from that order when the intent is read back.
 */
package com.zalvotec.sdk.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 封装统一支付参数,用来与sdk外部进行交互
 */
@Keep
public class WeiXinPayReq implements Parcelable {

    public String appId;

    public String partnerId;

    public String prepayId;

    public String nonceStr;

    public String timeStamp;

    /**
     * Copied into PayReq.packageValue by the agent activity.
     */
    public String packageValue;

    public String sign;

    public static final Creator<WeiXinPayReq> CREATOR = new Creator<WeiXinPayReq>() {
        @Override
        public WeiXinPayReq createFromParcel(Parcel source) {
            return new WeiXinPayReq(source);
        }

        @Override
        public WeiXinPayReq[] newArray(int size) {
            return new WeiXinPayReq[size];
        }
    };

    /**
     * All seven values are strings and are read in the order they were written; a null that was
     * written comes back as null.
     */
    public WeiXinPayReq(Parcel parcel) {
        appId = parcel.readString();
        partnerId = parcel.readString();
        prepayId = parcel.readString();
        nonceStr = parcel.readString();
        timeStamp = parcel.readString();
        packageValue = parcel.readString();
        sign = parcel.readString();
    }

    public WeiXinPayReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(partnerId);
        dest.writeString(prepayId);
        dest.writeString(nonceStr);
        dest.writeString(timeStamp);
        dest.writeString(packageValue);
        dest.writeString(sign);
    }
}
