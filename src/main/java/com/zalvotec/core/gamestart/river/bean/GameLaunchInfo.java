/*
 * Groups three nullable public parts into one Parcelable: a ServerConf, an EngineConf and a
 * GameLoadingResBean. The outer class writes each part with writeParcelable, which records the
 * concrete class name before the part's own fields. It reads each part back with readParcelable,
 * using that part's class loader. EngineConf and ServerConf each write their fields in a fixed
 * sequence, and their Parcel constructor, readFromParcel and writeToParcel all share it, so those
 * three methods must change together. EngineConf's engineType is filled by Gson from a differently
 * named JSON key.
 */
package com.zalvotec.core.gamestart.river.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zalvotec.core.gamestart.api.bean.GameLoadingResBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class GameLaunchInfo implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @JvmField
    @Nullable
    public ServerConf serverConf;
    @JvmField
    @Nullable
    public EngineConf engineConf;
    @JvmField
    @Nullable
    public GameLoadingResBean gameLoadingResource;

    public GameLaunchInfo() {}

    /**
     * Reads the three parts in the order writeToParcel wrote them. Passing each class's loader
     * lets Parcel resolve the recorded class name, which a default system loader may fail to find
     * for app classes.
     */
    public GameLaunchInfo(@NotNull Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        this.serverConf = (ServerConf) in.readParcelable(ServerConf.class.getClassLoader());
        this.engineConf = (EngineConf) in.readParcelable(EngineConf.class.getClassLoader());
        this.gameLoadingResource = (GameLoadingResBean) in.readParcelable(GameLoadingResBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns zero, so no special-object flags such as file descriptors are reported.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Example: if engineConf is null, the Parcel holds serverConf's class name and fields,
        // then a null marker, then gameLoadingResource. Reading it back restores the other two
        // parts and leaves engineConf null. The flags value is passed on to each part's
        // writeToParcel.
        dest.writeParcelable(this.serverConf, flags);
        dest.writeParcelable(this.engineConf, flags);
        dest.writeParcelable(this.gameLoadingResource, flags);
    }

    @JvmField
    @NotNull
    public static final Parcelable.Creator<GameLaunchInfo> CREATOR = new Parcelable.Creator<GameLaunchInfo>() {
        @Override
        public GameLaunchInfo createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new GameLaunchInfo(source);
        }

        @Override
        public GameLaunchInfo[] newArray(int size) {
            return new GameLaunchInfo[size];
        }
    };

    /**
     * Replaces all three parts with newly read objects instead of updating the existing ones in
     * place.
     */
    public final void readFromParcel(@NotNull Parcel source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.serverConf = (ServerConf) source.readParcelable(ServerConf.class.getClassLoader());
        this.engineConf = (EngineConf) source.readParcelable(EngineConf.class.getClassLoader());
        this.gameLoadingResource = (GameLoadingResBean) source.readParcelable(GameLoadingResBean.class.getClassLoader());
    }

    @Override
    @NotNull
    public String toString() {
        return "GameLaunchInfo{serverConf=" + this.serverConf + ", engineConf=" + this.engineConf + ", gameLoadingResource=" + this.gameLoadingResource + "}";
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

    @Keep
    public static final class EngineConf implements Parcelable {
        @NotNull
        public static final Companion Companion = new Companion(null);
        /**
         * Gson fills this from the JSON key finalEngineType rather than engineType. Parcel ignores
         * the annotation and writes the int in its fixed slot.
         */
        @SerializedName("finalEngineType")
        @JvmField
        public int engineType;
        @JvmField
        @Nullable
        public String appKey;
        @JvmField
        @Nullable
        public String secretKey;
        @JvmField
        public int randomNumber;
        @JvmField
        @Nullable
        public String dynamicKey;
        /**
         * Private, with isOldCocos() as getter and setOldCocos as setter. It is parcelled as a
         * full int, so any integer value survives a round trip, not only 0 and 1.
         */
        private int isOldCocos;
        @JvmField
        @Nullable
        public String logo;
        /**
         * Reached only through get_isHorizontal and set_isHorizontal. With no SerializedName, Gson
         * uses the field name _isHorizontal as its JSON key.
         */
        private int _isHorizontal;

        public EngineConf() {}

        /**
         * Order is appKey, secretKey, randomNumber, dynamicKey, engineType, isOldCocos,
         * _isHorizontal, logo.
         */
        public EngineConf(@NotNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            this.appKey = in.readString();
            this.secretKey = in.readString();
            this.randomNumber = in.readInt();
            this.dynamicKey = in.readString();
            this.engineType = in.readInt();
            this.isOldCocos = in.readInt();
            this._isHorizontal = in.readInt();
            this.logo = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Must mirror the constructor order exactly. Adding any new field here
            // requires the same change in both read paths.
            dest.writeString(this.appKey);
            dest.writeString(this.secretKey);
            dest.writeInt(this.randomNumber);
            dest.writeString(this.dynamicKey);
            dest.writeInt(this.engineType);
            dest.writeInt(this.isOldCocos);
            dest.writeInt(this._isHorizontal);
            dest.writeString(this.logo);
        }

        @JvmField
        @NotNull
        public static final Parcelable.Creator<GameLaunchInfo.EngineConf> CREATOR = new Parcelable.Creator<GameLaunchInfo.EngineConf>() {
            @Override
            public GameLaunchInfo.EngineConf createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "source");
                return new GameLaunchInfo.EngineConf(source);
            }

            @Override
            public GameLaunchInfo.EngineConf[] newArray(int size) {
                return new GameLaunchInfo.EngineConf[size];
            }
        };


        public final int get_isHorizontal() {
            return this._isHorizontal;
        }

        public final int isOldCocos() {
            return this.isOldCocos;
        }

        /**
         * Overwrites the same eight fields as the constructor.
         */
        public final void readFromParcel(@NotNull Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.appKey = source.readString();
            this.secretKey = source.readString();
            this.randomNumber = source.readInt();
            this.dynamicKey = source.readString();
            this.engineType = source.readInt();
            this.isOldCocos = source.readInt();
            this._isHorizontal = source.readInt();
            this.logo = source.readString();
        }

        public final void setOldCocos(int i) {
            this.isOldCocos = i;
        }

        public final void set_isHorizontal(int i) {
            this._isHorizontal = i;
        }

        @Override
        @NotNull
        public String toString() {
            return "EngineConf{appKey='" + this.appKey + "', secretKey='" + this.secretKey + "', randomNumber=" + this.randomNumber + ", dynamicKey='" + this.dynamicKey + "', engineType=" + this.engineType + ", isOldCocos=" + this.isOldCocos + ", _isHorizontal=" + this._isHorizontal + "}";
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {}
        }
    }

    @Keep
    public static final class ServerConf implements Parcelable {
        @NotNull
        public static final Companion Companion = new Companion(null);
        @Nullable
        private String topic;
        @Nullable
        private String host;
        private int port;
        private int keepAlive;
        private int biztype;
        private int heartBeat;
        @JvmField
        @Nullable
        public String gameName;
        @Nullable
        private String gameResCatalogUrl;

        public ServerConf() {}

        /**
         * Reads strings and ints in the same order writeToParcel writes them. Putting a readInt
         * where a string was written would misalign every later field.
         */
        public ServerConf(@NotNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            this.topic = in.readString();
            this.host = in.readString();
            this.port = in.readInt();
            this.keepAlive = in.readInt();
            this.biztype = in.readInt();
            this.heartBeat = in.readInt();
            this.gameName = in.readString();
            this.gameResCatalogUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final int getBiztype() {
            return this.biztype;
        }

        @Nullable
        public final String getGameResCatalogUrl() {
            return this.gameResCatalogUrl;
        }

        public final int getHeartBeat() {
            return this.heartBeat;
        }

        @Nullable
        public final String getHost() {
            return this.host;
        }

        public final int getKeepAlive() {
            return this.keepAlive;
        }

        public final int getPort() {
            return this.port;
        }

        @Nullable
        public final String getTopic() {
            return this.topic;
        }

        /**
         * Same sequence as the constructor, overwriting this instance's fields.
         */
        public final void readFromParcel(@NotNull Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.topic = source.readString();
            this.host = source.readString();
            this.port = source.readInt();
            this.keepAlive = source.readInt();
            this.biztype = source.readInt();
            this.heartBeat = source.readInt();
            this.gameName = source.readString();
            this.gameResCatalogUrl = source.readString();
        }

        public final void setBiztype(int i) {
            this.biztype = i;
        }

        public final void setGameResCatalogUrl(@Nullable String value) {
            this.gameResCatalogUrl = value;
        }

        public final void setHeartBeat(int i) {
            this.heartBeat = i;
        }

        public final void setHost(@Nullable String value) {
            this.host = value;
        }

        public final void setKeepAlive(int i) {
            this.keepAlive = i;
        }

        public final void setPort(int i) {
            this.port = i;
        }

        public final void setTopic(@Nullable String value) {
            this.topic = value;
        }

        @Override
        @NotNull
        public String toString() {
            return "ServerConf{topic='" + this.topic + "', host='" + this.host + "', port=" + this.port + ", keepAlive=" + this.keepAlive + ", biztype=" + this.biztype + ", heartBeat=" + this.heartBeat + ", gameName='" + this.gameName + "', gameResCatalogUrl='" + this.gameResCatalogUrl + "'}";
        }

        @Override
        public void writeToParcel(@NotNull Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeString(this.topic);
            dest.writeString(this.host);
            dest.writeInt(this.port);
            dest.writeInt(this.keepAlive);
            dest.writeInt(this.biztype);
            dest.writeInt(this.heartBeat);
            dest.writeString(this.gameName);
            dest.writeString(this.gameResCatalogUrl);
        }

        @JvmField
        @NotNull
        public static final Parcelable.Creator<GameLaunchInfo.ServerConf> CREATOR = new Parcelable.Creator<GameLaunchInfo.ServerConf>() {
            @Override
            public GameLaunchInfo.ServerConf createFromParcel(Parcel source) {
                Intrinsics.checkNotNullParameter(source, "source");
                return new GameLaunchInfo.ServerConf(source);
            }

            @Override
            public GameLaunchInfo.ServerConf[] newArray(int size) {
                return new GameLaunchInfo.ServerConf[size];
            }
        };

        /**
         * Empty Kotlin companion, built once through the marker constructor while the no-argument
         * one stays private.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {}
        }
    }
}
