/*
 * Holds six nullable strings with plain getters and setters, plus Android Parcel support so the
 * object can be passed between components. The Parcel constructor and readFromParcel read the
 * fields in the same sequence that writeToParcel writes them: userThirdTicket, appId,
 * jumpLinkParam, gameType, subType, source. That sequence differs from declaration order, so a new
 * field must go in at the same position in all three methods. Otherwise every later field shifts
 * into the wrong slot.
 */
package com.zalvotec.core.gamestart.river.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keep stops code shrinking from removing or renaming the class, which matters because Parcel
 * finds the CREATOR field by reflection.
 */
@Keep
public final class GameArgs implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private String appId;
    @Nullable
    private String gameType;
    @Nullable
    private String subType;
    @Nullable
    private String source;
    @Nullable
    private String jumpLinkParam;
    @Nullable
    private String userThirdTicket;

    public GameArgs() {
    }

    /**
     * Used by CREATOR. readString returns null wherever a null was written, so unset fields come
     * back as null.
     */
    public GameArgs(@NotNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        this.userThirdTicket = in.readString();
        this.appId = in.readString();
        this.jumpLinkParam = in.readString();
        this.gameType = in.readString();
        this.subType = in.readString();
        this.source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.userThirdTicket);
        dest.writeString(this.appId);
        dest.writeString(this.jumpLinkParam);
        dest.writeString(this.gameType);
        dest.writeString(this.subType);
        dest.writeString(this.source);
    }

    @JvmField
    @NotNull
    public static final Parcelable.Creator<GameArgs> CREATOR = new Parcelable.Creator<GameArgs>() {
        @Override
        public GameArgs createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new GameArgs(source);
        }

        @Override
        public GameArgs[] newArray(int size) {
            return new GameArgs[size];
        }
    };

    @Nullable
    public final String getAppId() {
        return this.appId;
    }

    @Nullable
    public final String getGameType() {
        return this.gameType;
    }

    @Nullable
    public final String getJumpLinkParam() {
        return this.jumpLinkParam;
    }

    @Nullable
    public final String getSource() {
        return this.source;
    }

    @Nullable
    public final String getSubType() {
        return this.subType;
    }

    @Nullable
    public final String getUserThirdTicket() {
        return this.userThirdTicket;
    }

    /**
     * Refills an existing instance from a Parcel, overwriting all six fields in the same order the
     * constructor reads them.
     */
    public final void readFromParcel(@NotNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.userThirdTicket = source.readString();
        this.appId = source.readString();
        this.jumpLinkParam = source.readString();
        this.gameType = source.readString();
        this.subType = source.readString();
        this.source = source.readString();
    }

    public final void setAppId(@Nullable String value) {
        this.appId = value;
    }

    public final void setGameType(@Nullable String value) {
        this.gameType = value;
    }

    public final void setJumpLinkParam(@Nullable String value) {
        this.jumpLinkParam = value;
    }

    public final void setSource(@Nullable String value) {
        this.source = value;
    }

    public final void setSubType(@Nullable String value) {
        this.subType = value;
    }

    public final void setUserThirdTicket(@Nullable String value) {
        this.userThirdTicket = value;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints each field as name='value', so a null field shows as 'null' inside quotes.
        return "GameArgs{userThirdTicket='" + this.userThirdTicket + "', appId='" + this.appId + "', jumpLinkParam='" + this.jumpLinkParam + "', gameType='" + this.gameType + "', subType='" + this.subType + "', source='" + this.source + "'}";
    }

    /**
     * Empty Kotlin companion. The marker-taking constructor lets the static Companion field be
     * built while the no-argument constructor stays private.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
