/*
 * A Parcelable entry holding two strings, url and need; it is the element type of OPApisInfo's
 * sendRequest list. Values are set only from a Parcel, by the constructor or readFromParcel, in
 * the order url then need that writeToParcel uses.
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
public final class OPSendRequestAuthInfo implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @FieldAnnotation
    @NotNull
    public static final Parcelable.Creator<OPSendRequestAuthInfo> CREATOR = new Parcelable.Creator<OPSendRequestAuthInfo>() {
        @Override // android.os.Parcelable.Creator
        public OPSendRequestAuthInfo createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OPSendRequestAuthInfo(source);
        }

        @Override // android.os.Parcelable.Creator
        public OPSendRequestAuthInfo[] newArray(int size) {
            return new OPSendRequestAuthInfo[size];
        }
    };
    @Nullable
    private String url;
    /**
     * A string, not a boolean; nothing here checks its content.
     */
    @Nullable
    private String need;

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

    /**
     * Leaves both strings null.
     */
    public OPSendRequestAuthInfo() {
    }

    /**
     * Both values are strings, so swapping the read order would not fail; url and need would
     * silently trade values.
     */
    public OPSendRequestAuthInfo(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        this.url = parcel.readString();
        this.need = parcel.readString();
    }

    /**
     * Flags i are unused; null strings are written and read back as null.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.url);
        parcel.writeString(this.need);
    }

    /**
     * Overwrites both fields of this existing instance in place.
     */
    public final void readFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        this.url = parcel.readString();
        this.need = parcel.readString();
    }
}
