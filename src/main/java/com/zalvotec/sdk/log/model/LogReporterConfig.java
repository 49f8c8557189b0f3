/*
 * Holds the log-reporting settings (an enable flag, a list of platform ints and a nested queue and
 * interval strategy) and carries them across Android Parcels. Each class writes its fields in
 * writeToParcel in the same order its Parcel constructor reads them back, so adding or reordering
 * a field means changing both places together.
 */
package com.zalvotec.sdk.log.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class LogReporterConfig implements Parcelable {

    public static final int CLIENT_TYPE_ANDROID = 2;
    public static final int CLIENT_TYPE_UNITY = 6;

    public static final int CLIENT_TYPE_WEEX = 4;

    public static final int CLIENT_TYPE_COCOS = 3;

    private static final int CLIENT_TYPE_IOS = 1;
    public static final int CLIENT_TYPE_H5 = 5;

    /**
     * Defaults to 0 when built with the no-argument constructor.
     */
    public int enable = 0;
    public int[] platform;

    public Strategy strategy;

    public LogReporterConfig() {
    }

    public LogReporterConfig(Parcel in) {
        enable = in.readInt();
        // createIntArray mirrors writeIntArray, so a null platform array is written and read back
        // as null.
        platform = in.createIntArray();
        // Strategy's class loader is passed so the nested Parcelable can be instantiated when
        // reading; a null strategy comes back as null.
        strategy = in.readParcelable(Strategy.class.getClassLoader());
    }

    public static final Creator<LogReporterConfig> CREATOR = new Creator<LogReporterConfig>() {
        @Override
        public LogReporterConfig createFromParcel(Parcel in) {
            return new LogReporterConfig(in);
        }

        @Override
        public LogReporterConfig[] newArray(int size) {
            return new LogReporterConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enable);
        dest.writeIntArray(platform);
        dest.writeParcelable(strategy, flags);
    }

    @Keep
    public static class Strategy implements Parcelable {
        public int queueSize;
        public int interval;

        /**
         * Reads queueSize then interval, the same order that writeToParcel below writes them.
         */
        public Strategy(Parcel in) {
            queueSize = in.readInt();
            interval = in.readInt();
        }

        public final static Creator<Strategy> CREATOR = new Creator<Strategy>() {
            @Override
            public Strategy createFromParcel(Parcel in) {
                return new Strategy(in);
            }

            @Override
            public Strategy[] newArray(int size) {
                return new Strategy[size];
            }
        };

        public Strategy() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(queueSize);
            dest.writeInt(interval);
        }
    }
}
