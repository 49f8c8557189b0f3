/*
 * Describes a downloadable game resource package and carries it as a Parcelable. It holds a
 * version, URL, package type, md5 string, game type, game name and engine type. It has no no-arg
 * constructor, so instances come from the seven-argument constructor or from a Parcel via CREATOR.
 * All three Parcel paths use one order that mixes strings and ints, and that order must stay
 * identical in each.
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
public final class OPWebDownloadResConfig implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private String pkgVer;
    @Nullable
    private String resourceUrl;
    /**
     * An int code whose values this class does not interpret.
     */
    private int pkgType;
    @Nullable
    private String md5;
    @Nullable
    private String gameType;
    @Nullable
    private String gameName;
    private int engineType;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Rebuilds instances through the Parcel constructor, so it depends on the writeToParcel order.
     */
    @FieldAnnotation
    @NotNull
    public static final Parcelable.Creator<OPWebDownloadResConfig> CREATOR = new Parcelable.Creator<OPWebDownloadResConfig>() {
        @Override // android.os.Parcelable.Creator
        public OPWebDownloadResConfig createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new OPWebDownloadResConfig(source);
        }

        @Override // android.os.Parcelable.Creator
        public OPWebDownloadResConfig[] newArray(int size) {
            return new OPWebDownloadResConfig[size];
        }
    };

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Nullable
    public final String getPkgVer() {
        return this.pkgVer;
    }

    @Nullable
    public final String getResourceUrl() {
        return this.resourceUrl;
    }

    public final int getPkgType() {
        return this.pkgType;
    }

    @Nullable
    public final String getMd5() {
        return this.md5;
    }

    @Nullable
    public final String getGameType() {
        return this.gameType;
    }

    @Nullable
    public final String getGameName() {
        return this.gameName;
    }

    public final int getEngineType() {
        return this.engineType;
    }

    /**
     * Stores each argument as given without checks; null strings and any int are accepted, and md5
     * is not compared with anything here.
     */
    public OPWebDownloadResConfig(@Nullable String pkgVer, @Nullable String resourceUrl, int pkgType, @Nullable String md5, @Nullable String gameType, @Nullable String gameName, int engineType) {
        this.pkgVer = pkgVer;
        this.resourceUrl = resourceUrl;
        this.pkgType = pkgType;
        this.md5 = md5;
        this.gameType = gameType;
        this.gameName = gameName;
        this.engineType = engineType;
    }

    /**
     * Reads in the order string, string, int, string, string, string, int; moving pkgType's
     * readInt ahead of resourceUrl's readString would misread pkgType and misalign every later
     * field.
     */
    public OPWebDownloadResConfig(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        this.pkgVer = parcel.readString();
        this.resourceUrl = parcel.readString();
        this.pkgType = parcel.readInt();
        this.md5 = parcel.readString();
        this.gameType = parcel.readString();
        this.gameName = parcel.readString();
        this.engineType = parcel.readInt();
    }

    /**
     * Flags i are unused; this write order must match both readers exactly.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.pkgVer);
        parcel.writeString(this.resourceUrl);
        parcel.writeInt(this.pkgType);
        parcel.writeString(this.md5);
        parcel.writeString(this.gameType);
        parcel.writeString(this.gameName);
        parcel.writeInt(this.engineType);
    }

    /**
     * Overwrites all seven fields of this existing instance, so anyone holding a reference to it
     * sees the new values.
     */
    public final void readFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        this.pkgVer = parcel.readString();
        this.resourceUrl = parcel.readString();
        this.pkgType = parcel.readInt();
        this.md5 = parcel.readString();
        this.gameType = parcel.readString();
        this.gameName = parcel.readString();
        this.engineType = parcel.readInt();
    }
}
