/*
 * Carries the parameters for starting a game and moves them between Android components as a
 * Parcelable. The parameters include app id, engine and game type, direction, JSON config, ticket,
 * jump arguments and a safe-domain list. Instances come from Builder.obtain(), chained setters and
 * build(), which pass the builder's fields through the marker constructor into the private one, or
 * from a Parcel through CREATOR. The private fields have getters but no setters, so after creation
 * only readFromParcel and the public webViewType field change them. writeToParcel, the Parcel
 * constructor and readFromParcel must keep the same order of fifteen values.
 */
package com.zalvotec.core.gamestart.openplatform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Keep
public final class GameStartConfig implements Parcelable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @FieldAnnotation
    @NotNull
    public static final Parcelable.Creator<GameStartConfig> CREATOR = new Parcelable.Creator<GameStartConfig>() {
        @Override // android.os.Parcelable.Creator
        public GameStartConfig createFromParcel(Parcel source) {
            // Fails at once with an exception if the Parcel is null, instead of failing on the
            // first read.
            Intrinsics.checkNotNullParameter(source, "source");
            return new GameStartConfig(source);
        }

        @Override // android.os.Parcelable.Creator
        public GameStartConfig[] newArray(int size) {
            // Returns an array of size null slots for the framework to fill.
            return new GameStartConfig[size];
        }
    };
    @Nullable
    private String appId;
    private int engineType;
    @Nullable
    private String gameType;
    @Nullable
    private String subType;
    private int direction;
    @Nullable
    private String configJsonStr;
    @Nullable
    private String userThirdTicket;
    @Nullable
    private String jumpArgs;
    @Nullable
    private String gameName;
    private int isNewJoinGame;
    @Nullable
    private String apis;
    @Nullable
    private String baseInfo;
    /**
     * Holds the list reference passed in, not a copy, so edits made through the builder, the
     * caller or getSafeDomain() show up here.
     */
    @Nullable
    private ArrayList<String> safeDomain;
    /**
     * Public and without a getter, unlike the other fields, so callers read and may write it
     * directly.
     */
    @FieldAnnotation
    public int webViewType;
    @Nullable
    private String thirdGameInfo;

    /**
     * Empty holder; both constructors only create the object, and the marker is ignored.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Called by Builder.build()
    public GameStartConfig(String appId, int engineType, String gameType, String subType, int direction, String configJsonStr, String userThirdTicket, String jumpArgs, String gameName, int isNewJoinGame, String apis, String baseInfo, ArrayList safeDomain, int webViewType, String thirdGameInfo, DefaultConstructorMarker defaultConstructorMarker) {
        // The marker argument is ignored and is null from build(); it only gives this public entry
        // a signature distinct from the private constructor, to which every value is forwarded
        // unchanged.
        this(appId, engineType, gameType, subType, direction, configJsonStr, userThirdTicket, jumpArgs, gameName, isNewJoinGame, apis, baseInfo, safeDomain, webViewType, thirdGameInfo);
    }

    /**
     * Assigns each value as given with no checks, so null strings, a null list and zero ints are
     * all accepted.
     */
    private GameStartConfig(String appId, int engineType, String gameType, String subType, int direction, String configJsonStr, String userThirdTicket, String jumpArgs, String gameName, int isNewJoinGame, String apis, String baseInfo, ArrayList<String> safeDomain, int webViewType, String thirdGameInfo) {
        this.appId = appId;
        this.engineType = engineType;
        this.gameType = gameType;
        this.subType = subType;
        this.direction = direction;
        this.configJsonStr = configJsonStr;
        this.userThirdTicket = userThirdTicket;
        this.jumpArgs = jumpArgs;
        this.gameName = gameName;
        this.isNewJoinGame = isNewJoinGame;
        this.apis = apis;
        this.baseInfo = baseInfo;
        this.safeDomain = safeDomain;
        this.webViewType = webViewType;
        this.thirdGameInfo = thirdGameInfo;
    }

    /**
     * Reads values in the same order writeToParcel writes them; a mismatch shifts later fields, so
     * reading appId before engineType when the int came first would misread both.
     */
    public GameStartConfig(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        this.appId = parcel.readString();
        this.engineType = parcel.readInt();
        this.gameType = parcel.readString();
        this.subType = parcel.readString();
        this.direction = parcel.readInt();
        this.configJsonStr = parcel.readString();
        this.userThirdTicket = parcel.readString();
        this.jumpArgs = parcel.readString();
        this.gameName = parcel.readString();
        this.isNewJoinGame = parcel.readInt();
        this.apis = parcel.readString();
        this.baseInfo = parcel.readString();
        // Yields null when the written list was null, otherwise a new list.
        this.safeDomain = parcel.createStringArrayList();
        this.webViewType = parcel.readInt();
        this.thirdGameInfo = parcel.readString();
    }

    @Nullable
    public final String getAppId() {
        return this.appId;
    }

    public final int getEngineType() {
        return this.engineType;
    }

    @Nullable
    public final String getGameType() {
        return this.gameType;
    }

    @Nullable
    public final String getSubType() {
        return this.subType;
    }

    public final int getDirection() {
        return this.direction;
    }

    @Nullable
    public final String getConfigJsonStr() {
        return this.configJsonStr;
    }

    @Nullable
    public final String getUserThirdTicket() {
        return this.userThirdTicket;
    }

    @Nullable
    public final String getJumpArgs() {
        return this.jumpArgs;
    }

    @Nullable
    public final String getGameName() {
        return this.gameName;
    }

    /**
     * Returns the raw int, not a boolean, so callers must compare it with a number themselves.
     */
    public final int isNewJoinGame() {
        return this.isNewJoinGame;
    }

    @Nullable
    public final String getApis() {
        return this.apis;
    }

    @Nullable
    public final String getBaseInfo() {
        return this.baseInfo;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this config.
     */
    @Nullable
    public final ArrayList<String> getSafeDomain() {
        return this.safeDomain;
    }

    @Nullable
    public final String getThirdGameInfo() {
        return this.thirdGameInfo;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.appId);
        parcel.writeInt(this.engineType);
        parcel.writeString(this.gameType);
        parcel.writeString(this.subType);
        parcel.writeInt(this.direction);
        parcel.writeString(this.configJsonStr);
        parcel.writeString(this.userThirdTicket);
        parcel.writeString(this.jumpArgs);
        parcel.writeString(this.gameName);
        parcel.writeInt(this.isNewJoinGame);
        parcel.writeString(this.apis);
        parcel.writeString(this.baseInfo);
        parcel.writeStringList(this.safeDomain);
        parcel.writeInt(this.webViewType);
        parcel.writeString(this.thirdGameInfo);
    }

    /**
     * Overwrites every field of this existing instance in the Parcel constructor's order; the
     * Parcel must be positioned at the start of a record written by writeToParcel.
     */
    public final void readFromParcel(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        this.appId = parcel.readString();
        this.engineType = parcel.readInt();
        this.gameType = parcel.readString();
        this.subType = parcel.readString();
        this.direction = parcel.readInt();
        this.configJsonStr = parcel.readString();
        this.userThirdTicket = parcel.readString();
        this.jumpArgs = parcel.readString();
        this.gameName = parcel.readString();
        this.isNewJoinGame = parcel.readInt();
        this.apis = parcel.readString();
        this.baseInfo = parcel.readString();
        this.safeDomain = parcel.createStringArrayList();
        this.webViewType = parcel.readInt();
        this.thirdGameInfo = parcel.readString();
    }

    /**
     * Collects values in public mutable fields; each setter assigns one and returns this builder
     * for chaining. Unset ints stay 0 and unset references stay null. build() can be called again,
     * and each call makes a new config that shares the same safeDomain list.
     */
    public static final class Builder {
        @NotNull
        public static final Companion Companion = new Companion(null);
        @Nullable
        public String appId;
        public int engineType;
        @Nullable
        public String gameType;
        @Nullable
        public String subType;
        public int direction;
        @Nullable
        public String configJsonStr;
        @Nullable
        public String userThirdTicket;
        @Nullable
        public String jumpArgs;
        @Nullable
        public String gameName;
        public int isNewJoinGame;
        @Nullable
        public String apis;
        @Nullable
        public String baseInfo;
        @Nullable
        public ArrayList<String> safeDomain;
        public int webViewType;
        @Nullable
        public String thirdGameInfo;

        /**
         * The marker is ignored; Companion.create() reaches the builder through this constructor.
         */
        public Builder(DefaultConstructorMarker marker) {
            this();
        }

        public Builder() {
        }

        @NotNull
        public final Builder setAppId(@Nullable String appId) {
            // The local alias is this same builder, returned so setters can be chained in any
            // order.
            Builder builder = this;
            builder.appId = appId;
            return builder;
        }

        @NotNull
        public final Builder setEngineType(int engineType) {
            Builder builder = this;
            builder.engineType = engineType;
            return builder;
        }

        @NotNull
        public final Builder setGameType(@Nullable String gameType) {
            Builder builder = this;
            builder.gameType = gameType;
            return builder;
        }

        @NotNull
        public final Builder setSubType(@Nullable String subType) {
            Builder builder = this;
            builder.subType = subType;
            return builder;
        }

        @NotNull
        public final Builder setDirection(int direction) {
            Builder builder = this;
            builder.direction = direction;
            return builder;
        }

        @NotNull
        public final Builder setConfigJsonStr(@Nullable String configJsonStr) {
            Builder builder = this;
            builder.configJsonStr = configJsonStr;
            return builder;
        }

        @NotNull
        public final Builder setUserThirdTicket(@Nullable String userThirdTicket) {
            Builder builder = this;
            builder.userThirdTicket = userThirdTicket;
            return builder;
        }

        @NotNull
        public final Builder setJumpArgs(@Nullable String jumpArgs) {
            Builder builder = this;
            builder.jumpArgs = jumpArgs;
            return builder;
        }

        @NotNull
        public final Builder setGameName(@Nullable String gameName) {
            Builder builder = this;
            builder.gameName = gameName;
            return builder;
        }

        @NotNull
        public final Builder setIsNewJoinGame(int isNewJoinGame) {
            Builder builder = this;
            builder.isNewJoinGame = isNewJoinGame;
            return builder;
        }

        @NotNull
        public final Builder setApis(@Nullable String apis) {
            Builder builder = this;
            builder.apis = apis;
            return builder;
        }

        @NotNull
        public final Builder setBaseInfo(@Nullable String baseInfo) {
            Builder builder = this;
            builder.baseInfo = baseInfo;
            return builder;
        }

        @NotNull
        public final Builder setSafeDomain(@Nullable ArrayList<String> safeDomain) {
            Builder builder = this;
            // Keeps the reference, so this builder and every config it builds share one list.
            builder.safeDomain = safeDomain;
            return builder;
        }

        @NotNull
        public final Builder setThirdGameInfo(@Nullable String thirdGameInfo) {
            Builder builder = this;
            builder.thirdGameInfo = thirdGameInfo;
            return builder;
        }

        @NotNull
        public final Builder setWebViewType(int webViewType) {
            Builder builder = this;
            builder.webViewType = webViewType;
            return builder;
        }

        @NotNull
        public final GameStartConfig build() {
            // Arguments follow the constructor's parameter order. Swapping two String or two int
            // arguments, such as gameType and subType, would still compile but silently swap the
            // values.
            return new GameStartConfig(this.appId, this.engineType, this.gameType, this.subType, this.direction, this.configJsonStr, this.userThirdTicket, this.jumpArgs, this.gameName, this.isNewJoinGame, this.apis, this.baseInfo, this.safeDomain, this.webViewType, this.thirdGameInfo, null);
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            @NotNull
            @JvmStatic
            public final Builder create() {
                // Creates a fresh builder on each call; nothing is pooled or reused.
                return new Builder(null);
            }
        }

        /**
         * Static entry point for Java callers; each call returns an independent builder through
         * Companion.create().
         */
        @NotNull
        @JvmStatic
        public static final Builder obtain() {
            return Companion.create();
        }
    }
}
