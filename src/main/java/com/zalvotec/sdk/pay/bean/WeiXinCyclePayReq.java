/*
 * Parcelable holder for a WeChat recurring-contract request. WeiXinCyclePayFragment passes
 * prepayId to PayManager when it reports, the agent activity registers appId with the SDK, and
 * preEntrustwebId is sent as the request's query info.
 */
package com.zalvotec.sdk.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * 封装微信开通自动续费请求参数
 */
@Keep
public class WeiXinCyclePayReq implements Parcelable {

    public String prepayId;

    public String appId;

    public String preEntrustwebId;

    public static final Creator<WeiXinCyclePayReq> CREATOR = new Creator<WeiXinCyclePayReq>() {
        @Override
        public WeiXinCyclePayReq createFromParcel(Parcel source) {
            return new WeiXinCyclePayReq(source);
        }

        @Override
        public WeiXinCyclePayReq[] newArray(int size) {
            return new WeiXinCyclePayReq[size];
        }
    };


    /**
     * The field order here must match writeToParcel: prepayId, appId, then preEntrustwebId.
     */
    public WeiXinCyclePayReq(Parcel parcel) {
        prepayId = parcel.readString();
        appId = parcel.readString();
        preEntrustwebId = parcel.readString();
    }

    public WeiXinCyclePayReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prepayId);
        dest.writeString(appId);
        dest.writeString(preEntrustwebId);
    }
}
