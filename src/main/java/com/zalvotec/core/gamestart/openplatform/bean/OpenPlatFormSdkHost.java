/*
 * A Parcelable wrapper around one nullable string, h5, the only value it writes and reads. It has
 * a public setter, so the value can be set after construction as well as read from a Parcel.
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
public final class OpenPlatFormSdkHost implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Stays null until setH5 or a Parcel read assigns it.
     */
    @Nullable
    private String h5;
    @FieldAnnotation
    @NotNull
    public static final Parcelable.Creator<OpenPlatFormSdkHost> CREATOR = new Parcelable.Creator<OpenPlatFormSdkHost>() {
        @Override // android.os.Parcelable.Creator
        public OpenPlatFormSdkHost createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OpenPlatFormSdkHost(source);
        }

        @Override // android.os.Parcelable.Creator
        public OpenPlatFormSdkHost[] newArray(int size) {
            return new OpenPlatFormSdkHost[size];
        }
    };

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
    public final String getH5() {
        return this.h5;
    }

    /**
     * Accepts null; writeString and readString carry a null through a Parcel unchanged.
     */
    public final void setH5(@Nullable String h5) {
        this.h5 = h5;
    }

    /**
     * Leaves h5 null.
     */
    public OpenPlatFormSdkHost() {
    }

    /**
     * Reads the single string written by writeToParcel; the record has no other fields.
     */
    public OpenPlatFormSdkHost(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        this.h5 = parcel.readString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.h5);
    }

    /**
     * Overwrites h5 in place, discarding any value set earlier through setH5.
     */
    public final void readFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        this.h5 = parcel.readString();
    }
}
