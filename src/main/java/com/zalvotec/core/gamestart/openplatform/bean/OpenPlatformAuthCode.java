/*
 * Carries one nullable auth code string through an Android Parcel. writeToParcel writes it, and
 * both the Parcel constructor reached through CREATOR and readFromParcel read it back, so a null
 * written comes back as null.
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
final public class OpenPlatformAuthCode implements Parcelable {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private String authCode;

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, since only a string is written.
        return 0;
    }

    public OpenPlatformAuthCode(@NonNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        // Reads exactly one string to match the single writeString in writeToParcel, and
        // readFromParcel repeats it, so a new field must go into all three in the same position.
        authCode = in.readString();
    }

    public OpenPlatformAuthCode() {
    }

    @Nullable
    public final String getAuthCode() {
        return this.authCode;
    }

    public final void readFromParcel(@NonNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.authCode = source.readString();
    }

    public final void setAuthCode(@Nullable String authCode) {
        this.authCode = authCode;
    }

    @FieldAnnotation
    @NonNull
    public static final Parcelable.Creator<OpenPlatformAuthCode> CREATOR = new Parcelable.Creator<OpenPlatformAuthCode>() {
        @Override
        public OpenPlatformAuthCode createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OpenPlatformAuthCode(source);
        }

        @Override
        public OpenPlatformAuthCode[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Creator contract
            // expects.
            return new OpenPlatformAuthCode[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(authCode);
    }

    static final public class Companion {

        public Companion() {
        }

        /**
         * The marker argument is ignored, and the static Companion field is built through this
         * constructor with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
