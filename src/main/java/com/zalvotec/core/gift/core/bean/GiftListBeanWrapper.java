/*
 * Wraps a gift list entry with panel state, namely whether it is selected and which tag id it
 * belongs to, and can be passed through a Parcel. equals and hashCode both combine all three
 * fields. As a result, the same gift under two tags, or selected versus unselected, gives unequal
 * wrappers.
 */
package com.zalvotec.core.gift.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.Objects;

@Keep
public class GiftListBeanWrapper implements Parcelable {

    private GiftInfoBean.GiftListBean listBean;

    private boolean isSelected = false;
    private int giftTagId;

    public GiftListBeanWrapper() {
    }

    /**
     * Reads in the same order writeToParcel writes: the nested listBean first, then one byte,
     * where any nonzero value means selected.
     */
    public GiftListBeanWrapper(Parcel in) {
        // The list bean class's own loader is passed so Android can instantiate that Parcelable
        // type.
        listBean = in.readParcelable(GiftInfoBean.GiftListBean.class.getClassLoader());
        isSelected = in.readByte() != 0;
    }

    public static final Creator<GiftListBeanWrapper> CREATOR = new Creator<GiftListBeanWrapper>() {
        @Override
        public GiftListBeanWrapper createFromParcel(Parcel in) {
            return new GiftListBeanWrapper(in);
        }

        @Override
        public GiftListBeanWrapper[] newArray(int size) {
            return new GiftListBeanWrapper[size];
        }
    };

    public int getGiftTagId() {
        return giftTagId;
    }

    public GiftInfoBean.GiftListBean getListBean() {
        return listBean;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setGiftTagId(int giftTagId) {
        this.giftTagId = giftTagId;
    }

    public void setListBean(GiftInfoBean.GiftListBean listBean) {
        this.listBean = listBean;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(listBean, flags);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GiftListBeanWrapper that = (GiftListBeanWrapper) o;
        return isSelected == that.isSelected &&
                giftTagId == that.giftTagId &&
                Objects.equals(listBean, that.listBean);
    }

    @Override
    public int hashCode() {
        // Toggling isSelected changes the hash, so a wrapper held in a HashSet or used as a
        // HashMap key must not be modified while stored there.
        return Objects.hash(listBean, isSelected, giftTagId);
    }
}
