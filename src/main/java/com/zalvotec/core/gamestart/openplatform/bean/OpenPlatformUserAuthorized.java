/*
 * Carries a nullable array of scope strings through a Parcel. writeToParcel writes it with
 * writeStringArray, and the Parcel constructor behind CREATOR and readFromParcel rebuild it with
 * createStringArray, so a null array comes back null and an empty array comes back empty.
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
final public class OpenPlatformUserAuthorized implements Parcelable {

    @NonNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    private String[] scopes;

    @Override
    public int describeContents() {
        return 0;
    }

    public OpenPlatformUserAuthorized(@NonNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        scopes = in.createStringArray();
    }

    public OpenPlatformUserAuthorized() {
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object's scopes.
     */
    @Nullable
    public final String[] getScopes() {
        return this.scopes;
    }

    public final void readFromParcel(@NonNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.scopes = source.createStringArray();
    }

    /**
     * Keeps the caller's array reference, so edits made to it afterwards are seen by the next
     * writeToParcel.
     */
    public final void setScopes(@Nullable String[] scopes) {
        this.scopes = scopes;
    }

    @FieldAnnotation
    @NonNull
    public static final Parcelable.Creator<OpenPlatformUserAuthorized> CREATOR = new Parcelable.Creator<OpenPlatformUserAuthorized>() {
        @Override
        public OpenPlatformUserAuthorized createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OpenPlatformUserAuthorized(source);
        }

        @Override
        public OpenPlatformUserAuthorized[] newArray(int size) {
            return new OpenPlatformUserAuthorized[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeStringArray(scopes);
    }

    static final public class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            // Defers to the no-argument constructor, and the marker argument is not used.
            this();
        }
    }
}
