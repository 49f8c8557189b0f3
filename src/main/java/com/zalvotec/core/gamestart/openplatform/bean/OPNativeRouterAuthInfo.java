/*
 * A Parcelable entry of four strings, url, need, target and action; it is the element type of
 * OPApisInfo's nativeRouter list. All fields are private with getters only, so values come from a
 * Parcel. The constructor and readFromParcel read them in the same order writeToParcel writes
 * them.
 */
package com.zalvotec.core.gamestart.openplatform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Keep
public final class OPNativeRouterAuthInfo implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @FieldAnnotation
    @NotNull
    public static final Parcelable.Creator<OPNativeRouterAuthInfo> CREATOR = new Parcelable.Creator<OPNativeRouterAuthInfo>() {
        @Override // android.os.Parcelable.Creator
        public OPNativeRouterAuthInfo createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OPNativeRouterAuthInfo(source);
        }

        @Override // android.os.Parcelable.Creator
        public OPNativeRouterAuthInfo[] newArray(int size) {
            return new OPNativeRouterAuthInfo[size];
        }
    };
    @Nullable
    private String url;
    /**
     * Kept as a string rather than a boolean; nothing in this class interprets it.
     */
    @Nullable
    private String need;
    @Nullable
    private String target;
    @Nullable
    private String action;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final String getNeed() {
        return this.need;
    }

    @Nullable
    public final String getTarget() {
        return this.target;
    }

    @Nullable
    public final String getAction() {
        return this.action;
    }

    /**
     * Leaves all four strings null.
     */
    public OPNativeRouterAuthInfo() {
    }

    /**
     * All four values are strings, so reading them in the wrong order would not fail; it would
     * silently assign, for example, the target value to need.
     */
    public OPNativeRouterAuthInfo(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        this.url = parcel.readString();
        this.need = parcel.readString();
        this.target = parcel.readString();
        this.action = parcel.readString();
    }

    /**
     * Flags i are unused; writeString accepts null, so any of the four fields may be null.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.url);
        parcel.writeString(this.need);
        parcel.writeString(this.target);
        parcel.writeString(this.action);
    }

    /**
     * Replaces all four fields of this instance in place, matching writeToParcel's order.
     */
    public final void readFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        this.url = parcel.readString();
        this.need = parcel.readString();
        this.target = parcel.readString();
        this.action = parcel.readString();
    }
}
