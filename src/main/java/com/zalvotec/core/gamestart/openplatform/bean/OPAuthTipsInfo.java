/*
 * A Parcelable entry holding an int authId plus a name string and a description string; it is the
 * element type of OPApisInfo's authTips list. It has no setters, so values arrive only through the
 * Parcel constructor or readFromParcel. Both read an int, a String and a String, in the order
 * writeToParcel writes them.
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
public final class OPAuthTipsInfo implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @FieldAnnotation
    @NotNull
    public static final Parcelable.Creator<OPAuthTipsInfo> CREATOR = new Parcelable.Creator<OPAuthTipsInfo>() {
        @Override // android.os.Parcelable.Creator
        public OPAuthTipsInfo createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OPAuthTipsInfo(source);
        }

        @Override // android.os.Parcelable.Creator
        public OPAuthTipsInfo[] newArray(int size) {
            return new OPAuthTipsInfo[size];
        }
    };
    private int authId;
    @Nullable
    private String authName;
    @Nullable
    private String description;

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

    public final int getAuthId() {
        return this.authId;
    }

    @Nullable
    public final String getAuthName() {
        return this.authName;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    /**
     * Leaves authId at 0 and both strings null.
     */
    public OPAuthTipsInfo() {
    }

    /**
     * Reading must start at this record's first value; taking the int out of turn would consume a
     * string slot and shift authName and description.
     */
    public OPAuthTipsInfo(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        this.authId = parcel.readInt();
        this.authName = parcel.readString();
        this.description = parcel.readString();
    }

    /**
     * Flags i are unused; the three values go out with no length or version marker, so the reader
     * and writer must agree exactly.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.authId);
        parcel.writeString(this.authName);
        parcel.writeString(this.description);
    }

    /**
     * Overwrites this instance's fields in place, in the same order as the constructor.
     */
    public final void readFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        this.authId = parcel.readInt();
        this.authName = parcel.readString();
        this.description = parcel.readString();
    }
}
