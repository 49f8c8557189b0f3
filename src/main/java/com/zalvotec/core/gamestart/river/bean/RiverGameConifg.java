/*
 * Wraps a GameLaunchInfo, a GameArgs and a plain string into one Parcelable so the whole set can
 * be passed as a single value. The two objects are written with writeParcelable and the string
 * with writeString, in the order gameConf, gameArgs, serverLaunchInfo. The Parcel constructor and
 * readFromParcel both follow that order.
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

@Keep
public final class RiverGameConifg implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @Nullable
    private GameLaunchInfo gameConf;
    @Nullable
    private GameArgs gameArgs;
    @Nullable
    private String serverLaunchInfo;

    public RiverGameConifg() {
    }

    /**
     * Nested reads go through the CREATOR fields of GameLaunchInfo and GameArgs. A part written as
     * null comes back as null.
     */
    public RiverGameConifg(@NotNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        this.gameConf = (GameLaunchInfo) in.readParcelable(GameLaunchInfo.class.getClassLoader());
        this.gameArgs = (GameArgs) in.readParcelable(GameArgs.class.getClassLoader());
        this.serverLaunchInfo = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Example: if only serverLaunchInfo is set, this writes two null markers and then the
        // string. Reading it back gives null gameConf and gameArgs with the same string.
        dest.writeParcelable(this.gameConf, flags);
        dest.writeParcelable(this.gameArgs, flags);
        dest.writeString(this.serverLaunchInfo);
    }

    @JvmField
    @NotNull
    public static final Parcelable.Creator<RiverGameConifg> CREATOR = new Parcelable.Creator<RiverGameConifg>() {
        @Override
        public RiverGameConifg createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new RiverGameConifg(source);
        }

        @Override
        public RiverGameConifg[] newArray(int size) {
            return new RiverGameConifg[size];
        }
    };

    @Nullable
    public final GameArgs getGameArgs() {
        return this.gameArgs;
    }

    @Nullable
    public final GameLaunchInfo getGameConf() {
        return this.gameConf;
    }

    @Nullable
    public final String getServerLaunchInfo() {
        return this.serverLaunchInfo;
    }

    /**
     * Replaces all three fields. Nested objects are newly created, not merged into the existing
     * ones.
     */
    public final void readFromParcel(@NotNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.gameConf = (GameLaunchInfo) source.readParcelable(GameLaunchInfo.class.getClassLoader());
        this.gameArgs = (GameArgs) source.readParcelable(GameArgs.class.getClassLoader());
        this.serverLaunchInfo = source.readString();
    }

    public final void setGameArgs(@Nullable GameArgs gameArgs) {
        this.gameArgs = gameArgs;
    }

    public final void setGameConf(@Nullable GameLaunchInfo gameLaunchInfo) {
        this.gameConf = gameLaunchInfo;
    }

    public final void setServerLaunchInfo(@Nullable String value) {
        this.serverLaunchInfo = value;
    }

    @Override
    @NotNull
    public String toString() {
        // Nested objects print through their own toString, so the result includes whatever those
        // methods print.
        return "RiverGameConifg{gameConf=" + this.gameConf + ", gameArgs=" + this.gameArgs + ", serverLaunchInfo=" + this.serverLaunchInfo + "}";
    }

    /**
     * Empty Kotlin companion. The marker constructor only lets the static field be created while
     * the no-argument constructor stays private.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
