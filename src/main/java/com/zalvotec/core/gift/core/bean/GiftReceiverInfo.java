/*
 * Describes one user who can receive a gift: uid, avatar URL, name, member level and a list of
 * head dress items, plus three flags for panel state. It is Parcelable, and the Parcel form holds
 * only the five profile fields, in the order uid, avatarUrl, name, toMemberLevel, headDressList.
 */
package com.zalvotec.core.gift.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.util.List;

@Keep
public class GiftReceiverInfo implements Parcelable {

    private String uid;
    private String avatarUrl;
    private String name;
    private int toMemberLevel;
    private List<HeadDressBean> headDressList;
    private boolean isSelect;
    private boolean isDefault;
    private boolean isAccompany;

    public GiftReceiverInfo() {
    }

    /**
     * Reads the five profile fields in write order. headDressList is rebuilt with
     * HeadDressBean.CREATOR and comes back null if a null list was written.
     */
    public GiftReceiverInfo(Parcel in) {
        uid = in.readString();
        avatarUrl = in.readString();
        name = in.readString();
        toMemberLevel = in.readInt();
        headDressList=in.createTypedArrayList(HeadDressBean.CREATOR);
    }

    /**
     * GiftPanelArgs uses this CREATOR to rebuild its multiReceiverList, so any change to this
     * Parcel layout also affects that class.
     */
    public static final Creator<GiftReceiverInfo> CREATOR = new Creator<GiftReceiverInfo>() {
        @Override
        public GiftReceiverInfo createFromParcel(Parcel in) {
            return new GiftReceiverInfo(in);
        }

        @Override
        public GiftReceiverInfo[] newArray(int size) {
            return new GiftReceiverInfo[size];
        }
    };

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

    public String getName() {
        return name;
    }

    public int getToMemberLevel() {
        return toMemberLevel;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAccompany() {
        return isAccompany;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAccompany(boolean accompany) {
        isAccompany = accompany;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setToMemberLevel(int toMemberLevel) {
        this.toMemberLevel = toMemberLevel;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeString(avatarUrl);
        dest.writeString(name);
        dest.writeInt(toMemberLevel);
        dest.writeTypedList(headDressList);
    }

    /**
     * The log text includes isSelect and isDefault, which the Parcel form does not carry.
     */
    @Override
    public String toString() {
        return "GiftUserInfoBean{" +
                "uid='" + uid + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", name='" + name + '\'' +
                ", toMemberLevel=" + toMemberLevel +
                ", isSelect=" + isSelect +
                ", isDefault=" + isDefault +
                '}';
    }
}
