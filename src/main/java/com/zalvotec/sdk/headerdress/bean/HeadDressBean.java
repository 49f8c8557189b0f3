/*
 * Holds one head-dress entry: a URL, its URL type, sort position, dress type and loop count. It
 * moves between components either through Java serialization or as an Android Parcel, and the
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.zalvotec.sdk.headerdress.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class HeadDressBean implements Serializable, Parcelable {

    public static final int VIP = 3;

    private int urlType;

    private int dressSort;

    private String dressUrl;

    /**
     * Defaults to -1 until it is set or read from a parcel.
     */
    private int loop = -1;

    private int dressType;

    public static final int DYNAMIC_RELATION_SORT = -10000;

    public HeadDressBean() {

    }

    public int getDressSort() {
        return dressSort;
    }

    public int getDressType() {
        return dressType;
    }

    public String getDressUrl() {
        return dressUrl;
    }

    public int getLoop() {
        return loop;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setDressSort(int dressSort) {
        this.dressSort = dressSort;
    }

    public void setDressType(int dressType) {
        this.dressType = dressType;
    }

    public void setDressUrl(String dressUrl) {
        this.dressUrl = dressUrl;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    /**
     * Reads urlType, dressSort, dressUrl, loop and dressType in that order. Any change here must
     * be mirrored in writeToParcel, or fields will be read from the wrong slots.
     */
    public HeadDressBean(Parcel in) {
        urlType = in.readInt();
        dressSort = in.readInt();
        dressUrl = in.readString();
        loop = in.readInt();
        dressType = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero because the bean writes no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(urlType);
        dest.writeInt(dressSort);
        dest.writeString(dressUrl);
        dest.writeInt(loop);
        dest.writeInt(dressType);
    }

    /**
     * Lets Parcel rebuild beans through the Parcel constructor.
     */
    public static final Creator<HeadDressBean> CREATOR = new Creator<HeadDressBean>() {
        @Override
        public HeadDressBean createFromParcel(Parcel in) {
            return new HeadDressBean(in);
        }

        @Override
        public HeadDressBean[] newArray(int size) {
            return new HeadDressBean[size];
        }
    };
}
