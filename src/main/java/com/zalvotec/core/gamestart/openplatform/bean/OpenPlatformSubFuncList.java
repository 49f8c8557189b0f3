/*
 * Wraps a nullable list of OpenPlatformRouterInfo entries so the whole list can cross a Parcel.
 * writeToParcel hands the list to writeTypedList, which stores a count and then each entry's own
 * fields. The Parcel constructor and readFromParcel rebuild it with createTypedArrayList and
 * OpenPlatformRouterInfo.CREATOR. OpenPlatformCheckAppInfo nests this object as its
 * functionSubList.
 */
package com.zalvotec.core.gamestart.openplatform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Keep
final public class OpenPlatformSubFuncList implements Parcelable {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private List<OpenPlatformRouterInfo> openPlatformNativeRouter;

    @Override
    public int describeContents() {
        return 0;
    }

    public OpenPlatformSubFuncList(@NonNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        // A null list is written as a count of -1 and comes back as null, while an empty list
        // comes back as an empty ArrayList, so callers must check for both.
        openPlatformNativeRouter = in.createTypedArrayList(OpenPlatformRouterInfo.CREATOR);
    }

    public OpenPlatformSubFuncList() {
    }

    @Nullable
    public final List<OpenPlatformRouterInfo> getOpenPlatformNativeRouter() {
        return this.openPlatformNativeRouter;
    }

    public final void readFromParcel(@NonNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.openPlatformNativeRouter = source.createTypedArrayList(OpenPlatformRouterInfo.CREATOR);
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in the next
     * writeToParcel.
     */
    public final void setOpenPlatformNativeRouter(@Nullable List<OpenPlatformRouterInfo> openPlatformNativeRouter) {
        this.openPlatformNativeRouter = openPlatformNativeRouter;
    }

    @FieldAnnotation
    @NonNull
    public static final Parcelable.Creator<OpenPlatformSubFuncList> CREATOR = new Parcelable.Creator<OpenPlatformSubFuncList>() {
        @Override
        public OpenPlatformSubFuncList createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OpenPlatformSubFuncList(source);
        }

        @Override
        public OpenPlatformSubFuncList[] newArray(int size) {
            return new OpenPlatformSubFuncList[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeTypedList(openPlatformNativeRouter);
    }

    static final public class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
