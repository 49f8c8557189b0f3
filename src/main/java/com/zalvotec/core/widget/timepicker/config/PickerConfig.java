/*
 * Holds the picker settings as public fields that callers set directly, each with a default.
 * writeToParcel and the Parcel constructor must handle the fields in the same order and with the
 * same types. Any new field has to be added to both at the same position, or every field after it
 * reads the wrong value. The three calendars travel as their millis values.
 */
package com.zalvotec.core.widget.timepicker.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalvotec.core.widget.timepicker.data.Type;

import unnamed.DialogDurationListener;
import unnamed.PixelFormat;

/**
 * What the time picker dialog shows: texts, range, current time, wheels and colours. Kept across recreation as a
 * Parcelable; the callback is not kept.
 */
public class PickerConfig implements Parcelable {
    /**
     * Stored in the parcel by ordinal, so reordering the Type constants changes what a saved
     * ordinal reads back as.
     */
    public Type mType = Type.ALL;
    public String mCancelString = "取消";
    public String mSureString = "确定";
    public String mTitleString = "TimePicker";
    public String mYear = "";
    public String mMonth = "";
    public String mDay = "";
    public String mHour = "";
    public String mMinute = "";
    public boolean cyclic = true;
    public boolean showConstellation = true;
    public int height;
    public int width;
    public int mThemeColor;
    public int mToolBarTVColor;
    public int mWheelBackgroundColor;
    public int mWheelLineColor;
    public int mWheelTVNormalColor;
    public int mWheelTVSelectorColor;
    public int mWheelTVSize;
    public int defaultTextSize;
    public int selectorTextSize;
    /**
     * Minimum and maximum default to millis 0, and the current calendar defaults to the moment the
     * config is created.
     */
    public PixelFormat mMinCalendar = new PixelFormat(0);
    public PixelFormat mMaxCalendar = new PixelFormat(0);
    public PixelFormat mCurrentCalendar = new PixelFormat(System.currentTimeMillis());
    public DialogDurationListener mCallBack;

    public PickerConfig() {
    }

    protected PickerConfig(Parcel in) {
        // Reverses the ordinal write. An ordinal outside Type.values() would throw
        // ArrayIndexOutOfBoundsException.
        mType = Type.values()[in.readInt()];
        mCancelString = in.readString();
        mSureString = in.readString();
        mTitleString = in.readString();
        mYear = in.readString();
        mMonth = in.readString();
        mDay = in.readString();
        mHour = in.readString();
        mMinute = in.readString();
        // Booleans are written as 1 or 0; any non-zero int reads back as true.
        cyclic = in.readInt() != 0;
        showConstellation = in.readInt() != 0;
        height = in.readInt();
        width = in.readInt();
        mThemeColor = in.readInt();
        mToolBarTVColor = in.readInt();
        mWheelBackgroundColor = in.readInt();
        mWheelLineColor = in.readInt();
        mWheelTVNormalColor = in.readInt();
        mWheelTVSelectorColor = in.readInt();
        mWheelTVSize = in.readInt();
        defaultTextSize = in.readInt();
        selectorTextSize = in.readInt();
        // Only the millis value of each calendar is restored, in the order min, max, current,
        // matching the last three writes.
        mMinCalendar = new PixelFormat(in.readLong());
        mMaxCalendar = new PixelFormat(in.readLong());
        mCurrentCalendar = new PixelFormat(in.readLong());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: type, eight strings, two booleans, twelve ints, three longs. The
        // constructor reads in exactly this order.
        dest.writeInt(mType.ordinal());
        dest.writeString(mCancelString);
        dest.writeString(mSureString);
        dest.writeString(mTitleString);
        dest.writeString(mYear);
        dest.writeString(mMonth);
        dest.writeString(mDay);
        dest.writeString(mHour);
        dest.writeString(mMinute);
        dest.writeInt(cyclic ? 1 : 0);
        dest.writeInt(showConstellation ? 1 : 0);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeInt(mThemeColor);
        dest.writeInt(mToolBarTVColor);
        dest.writeInt(mWheelBackgroundColor);
        dest.writeInt(mWheelLineColor);
        dest.writeInt(mWheelTVNormalColor);
        dest.writeInt(mWheelTVSelectorColor);
        dest.writeInt(mWheelTVSize);
        dest.writeInt(defaultTextSize);
        dest.writeInt(selectorTextSize);
        dest.writeLong(mMinCalendar.millis);
        dest.writeLong(mMaxCalendar.millis);
        dest.writeLong(mCurrentCalendar.millis);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The platform uses this to rebuild the config from a parcel, and it must keep the name
     * CREATOR.
     */
    public static final Creator<PickerConfig> CREATOR = new Creator<PickerConfig>() {
        @Override
        public PickerConfig createFromParcel(Parcel in) {
            return new PickerConfig(in);
        }

        @Override
        public PickerConfig[] newArray(int size) {
            return new PickerConfig[size];
        }
    };
}
