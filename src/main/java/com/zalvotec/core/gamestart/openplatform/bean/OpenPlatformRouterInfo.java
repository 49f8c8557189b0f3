/*
 * Describes a route as three nullable strings (target, action and url) that are read through
 * getters and carried in a Parcel. There are no setters, so the private fields change only by
 * reading a Parcel. It is the element type of the list inside OpenPlatformSubFuncList, which
 * rebuilds each entry through this CREATOR. writeToParcel and both read paths keep the order
 * target, action, url.
 */
package com.zalvotec.core.gamestart.openplatform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Keep
final public class OpenPlatformRouterInfo implements Parcelable {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private String target;

    @Nullable
    private String action;

    @Nullable
    private String url;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads exactly three strings, which leaves the parcel positioned at the next element when
     * this runs once per entry of a typed list.
     */
    public OpenPlatformRouterInfo(@NonNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        target = in.readString();
        action = in.readString();
        url = in.readString();
    }

    public OpenPlatformRouterInfo() {
    }

    @Nullable
    public final String getAction() {
        return this.action;
    }

    @Nullable
    public final String getTarget() {
        return this.target;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    /**
     * Replaces all three fields from source, in the same order as writeToParcel, discarding what
     * the object held before.
     */
    public final void readFromParcel(@NonNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.target = source.readString();
        this.action = source.readString();
        this.url = source.readString();
    }

    @FieldAnnotation
    @NonNull
    public static final Parcelable.Creator<OpenPlatformRouterInfo> CREATOR = new Parcelable.Creator<OpenPlatformRouterInfo>() {
        @Override
        public OpenPlatformRouterInfo createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OpenPlatformRouterInfo(source);
        }

        @Override
        public OpenPlatformRouterInfo[] newArray(int size) {
            return new OpenPlatformRouterInfo[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(target);
        dest.writeString(action);
        dest.writeString(url);
    }

    static final public class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
