/*
 * Carries an auth code, a user third ticket and an open ID through a Parcel. The ticket is a
 * public field, while the other two sit behind getters and setters. writeToParcel writes authCode,
 * userThirdTicket and openId in that order. The Parcel constructor used by CREATOR and
 * readFromParcel read them back the same way, and each null string returns as null.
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
final public class OpenPlatformThirdLogin implements Parcelable {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private String authCode;

    @FieldAnnotation
    @Nullable
    public String userThirdTicket;

    @Nullable
    private String openId;

    @Override
    public int describeContents() {
        return 0;
    }

    public OpenPlatformThirdLogin(@NonNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        authCode = in.readString();
        userThirdTicket = in.readString();
        openId = in.readString();
    }

    public OpenPlatformThirdLogin() {
    }

    @Nullable
    public final String getAuthCode() {
        return this.authCode;
    }

    @Nullable
    public final String getOpenId() {
        return this.openId;
    }

    /**
     * On an existing object this discards whatever the setters or the ticket field held before and
     * takes all three values from source.
     */
    public final void readFromParcel(@NonNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");

        this.authCode = source.readString();
        this.userThirdTicket = source.readString();
        this.openId = source.readString();
    }

    public final void setAuthCode(@Nullable String authCode) {
        this.authCode = authCode;
    }

    /**
     * The setters do no checks, so null or empty strings are stored and later written exactly as
     * given.
     */
    public final void setOpenId(@Nullable String openId) {
        this.openId = openId;
    }

    @FieldAnnotation
    @NonNull
    public static final Parcelable.Creator<OpenPlatformThirdLogin> CREATOR = new Parcelable.Creator<OpenPlatformThirdLogin>() {
        @Override
        public OpenPlatformThirdLogin createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OpenPlatformThirdLogin(source);
        }

        @Override
        public OpenPlatformThirdLogin[] newArray(int size) {
            return new OpenPlatformThirdLogin[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Throws if dest is null before anything is written, so a failed call leaves dest
        // unchanged.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(authCode);
        dest.writeString(userThirdTicket);
        dest.writeString(openId);
    }

    static final public class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
