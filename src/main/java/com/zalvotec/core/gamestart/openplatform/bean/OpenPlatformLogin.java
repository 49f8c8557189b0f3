/*
 * Holds an auth code, access token and open ID as public nullable strings and moves them through a
 * Parcel. writeToParcel writes the three in that order, and the Parcel constructor behind CREATOR
 * and readFromParcel read them back in the same order. Swapping two lines on one side would
 * silently exchange values, because all three are plain strings and nothing in the parcel marks
 * which is which.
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
final public class OpenPlatformLogin implements Parcelable {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @FieldAnnotation
    @Nullable
    public String authCode;

    @FieldAnnotation
    @Nullable
    public String accessToken;

    @FieldAnnotation
    @Nullable
    public String openId;

    @Override
    public int describeContents() {
        return 0;
    }

    public OpenPlatformLogin(@NonNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        authCode = in.readString();
        accessToken = in.readString();
        openId = in.readString();
    }

    public OpenPlatformLogin() {
    }

    /**
     * Overwrites every field of an existing object, so values set before the call do not survive.
     */
    public final void readFromParcel(@NonNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.authCode = source.readString();
        this.accessToken = source.readString();
        this.openId = source.readString();
    }

    @FieldAnnotation
    @NonNull
    public static final Parcelable.Creator<OpenPlatformLogin> CREATOR = new Parcelable.Creator<OpenPlatformLogin>() {
        @Override
        public OpenPlatformLogin createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OpenPlatformLogin(source);
        }

        @Override
        public OpenPlatformLogin[] newArray(int size) {
            return new OpenPlatformLogin[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // A null field is written as a null string and read back as null.
        dest.writeString(authCode);
        dest.writeString(accessToken);
        dest.writeString(openId);
    }

    static final public class Companion {

        public Companion() {
        }

        /**
         * The static Companion field is created through this constructor, passing null for the
         * unused marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
