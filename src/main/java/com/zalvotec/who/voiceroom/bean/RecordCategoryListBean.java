/*
 * Holds a list of recording categories and passes it between Android components as a Parcel. The
 * outer bean writes its list with writeTypedList and rebuilds it with createTypedArrayList, which
 * hands each element to RecordCategory.CREATOR. Each RecordCategory then writes and reads its own
 * fields in one fixed order.
 */
package com.zalvotec.who.voiceroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 录音类别列表
 */
public class RecordCategoryListBean implements Parcelable {
    public ArrayList<RecordCategory> list;

    public RecordCategoryListBean(Parcel in) {
        // Rebuilds the list one element at a time through RecordCategory.CREATOR, so it has to
        // mirror the writeTypedList call in writeToParcel.
        list = in.createTypedArrayList(RecordCategory.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecordCategoryListBean> CREATOR = new Creator<RecordCategoryListBean>() {
        @Override
        public RecordCategoryListBean createFromParcel(Parcel in) {
            return new RecordCategoryListBean(in);
        }

        @Override
        public RecordCategoryListBean[] newArray(int size) {
            return new RecordCategoryListBean[size];
        }
    };

    /**
     * 录音分类
     */
    public static class RecordCategory implements Parcelable {
        /**
         * 录音分类id
         */
        public int id;
        /**
         * 录音分类名称
         */
        public String categoryName;
        /**
         * 录音分类下的录音数量
         */
        public int count;

        /**
         * Stored in the parcel together with the id, name and count, so a selection made on one
         * side survives the transfer.
         */
        public boolean isSelect;

        public RecordCategory() {

        }

        /**
         * Reads the fields in the exact order writeToParcel writes them: selection byte, id, name,
         * then count. Changing the order on one side only would misread every field after it.
         */
        public RecordCategory(Parcel in) {
            isSelect = in.readByte() != 0;
            id = in.readInt();
            categoryName = in.readString();
            count = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A boolean travels as one byte, 1 for true and 0 for false. The constructor maps any
            // non-zero byte back to true.
            dest.writeByte((byte) (isSelect ? 1 : 0));
            dest.writeInt(id);
            dest.writeString(categoryName);
            dest.writeInt(count);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RecordCategory> CREATOR = new Creator<RecordCategory>() {
            @Override
            public RecordCategory createFromParcel(Parcel in) {
                return new RecordCategory(in);
            }

            @Override
            public RecordCategory[] newArray(int size) {
                return new RecordCategory[size];
            }
        };
    }
}
