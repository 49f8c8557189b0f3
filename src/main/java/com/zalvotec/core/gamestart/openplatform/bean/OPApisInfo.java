/*
 * Holds a string, had, and three lists of nested Parcelable entries: native router rules, send
 * request rules and auth tips. Its private fields are filled only from a Parcel, by the Parcel
 * constructor or readFromParcel, and the no-arg constructor leaves every field null. Each list is
 * written with writeTypedList and rebuilt with createTypedArrayList and the element class's
 * CREATOR, so each element's own field order also shapes the data.
 */
package com.zalvotec.core.gamestart.openplatform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Keep
public final class OPApisInfo implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @FieldAnnotation
    @NotNull
    public static final Parcelable.Creator<OPApisInfo> CREATOR = new Parcelable.Creator<OPApisInfo>() {
        @Override // android.os.Parcelable.Creator
        public OPApisInfo createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OPApisInfo(source);
        }

        @Override // android.os.Parcelable.Creator
        public OPApisInfo[] newArray(int size) {
            return new OPApisInfo[size];
        }
    };
    @Nullable
    private String had;
    @Nullable
    private List<OPNativeRouterAuthInfo> nativeRouter;
    /**
     * Public and without a getter, unlike had and nativeRouter, so callers read it directly.
     */
    @FieldAnnotation
    @Nullable
    public List<OPSendRequestAuthInfo> sendRequest;
    @FieldAnnotation
    @Nullable
    public List<OPAuthTipsInfo> authTips;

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
    public final String getHad() {
        return this.had;
    }

    @Nullable
    public final List<OPNativeRouterAuthInfo> getNativeRouter() {
        return this.nativeRouter;
    }

    public OPApisInfo() {
    }

    public OPApisInfo(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        this.had = parcel.readString();
        // A null list written by writeTypedList comes back as null; otherwise the result is a new
        // list of elements built by OPNativeRouterAuthInfo.CREATOR.
        this.nativeRouter = parcel.createTypedArrayList(OPNativeRouterAuthInfo.CREATOR);
        this.sendRequest = parcel.createTypedArrayList(OPSendRequestAuthInfo.CREATOR);
        this.authTips = parcel.createTypedArrayList(OPAuthTipsInfo.CREATOR);
    }

    /**
     * Writes had first and then the lists in the order the readers expect; changing one side alone
     * would make a later list be parsed with the wrong CREATOR.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.had);
        parcel.writeTypedList(this.nativeRouter);
        parcel.writeTypedList(this.sendRequest);
        parcel.writeTypedList(this.authTips);
    }

    /**
     * Replaces all four fields of this instance in place, in the constructor's order.
     */
    public final void readFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        this.had = parcel.readString();
        this.nativeRouter = parcel.createTypedArrayList(OPNativeRouterAuthInfo.CREATOR);
        this.sendRequest = parcel.createTypedArrayList(OPSendRequestAuthInfo.CREATOR);
        this.authTips = parcel.createTypedArrayList(OPAuthTipsInfo.CREATOR);
    }
}
