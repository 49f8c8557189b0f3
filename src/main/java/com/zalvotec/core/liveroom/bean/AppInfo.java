/*
 * Parcelable holder for an app's name, package name and icon. writeToParcel and the Parcel
 * constructor handle only the two strings, in the same order, and CREATOR rebuilds instances
 * through that constructor. packageIcon is never written, so an instance read back from a Parcel
 * has a null icon.
 */
package com.zalvotec.core.liveroom.bean;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class AppInfo implements Parcelable {

    @NonNull
    public static final CREATOR CREATOR = new CREATOR(null);

    @FieldAnnotation
    @Nullable
    public String appName;
    @FieldAnnotation
    @Nullable
    public String packageName;
    @FieldAnnotation
    @Nullable
    public Drawable packageIcon;


    /**
     * Reads must follow writeToParcel's order, appName then packageName. checkNotNullParameter
     * throws if parcel is null.
     */
    public AppInfo(@NonNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        appName = parcel.readString();
        packageName = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.appName);
        dest.writeString(this.packageName);
    }

    public static final class CREATOR implements Parcelable.Creator<AppInfo> {

        /**
         * The marker argument is ignored; this constructor only exposes the private no-argument
         * one so the static CREATOR field can be built.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private CREATOR() {
        }

        @Override
        @NonNull
        public AppInfo createFromParcel(@NonNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new AppInfo(parcel);
        }

        @Override
        @NonNull
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    }
}
