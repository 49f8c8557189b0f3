/*
 * Holds what a foreground service notification needs: channel id and name, small icon resource,
 * title, text and an optional PendingIntent for taps. Instances are immutable and come from
 * Builder, from the mask constructor that fills defaults, or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor use the same field order (id, name, icon, title, text,
 * intent), so both must change together. Default ids differ by path: Builder falls back to
 * AppEnvConfig.NOTIFICATION_CHANNEL_ID, while the mask and Parcel constructors use an empty
 * string.
 */
package com.zalvotec.who.voiceroom.service;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.AppEnvConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ForegroundServiceChannelInfo implements Parcelable {

    /**
     * 通知栏渠道id
     */
    @NotNull
    private final String channelId;

    /**
     * 通知栏渠道名字
     */
    @NotNull
    private final String channelName;

    /**
     * 通知栏小图标
     */
    private final int smallIconRes;

    /**
     * 通知栏标题
     */
    @NotNull
    private final String contentTitle;

    /**
     * 通知栏内文字
     */
    @NotNull
    private final String contentText;

    /**
     * 点击通知栏启动的Activity
     */
    @Nullable
    private final PendingIntent pendingIntent;

    /**
     * Stores the arguments unchanged. Code outside this class reaches it only through the public
     * constructors.
     */
    private ForegroundServiceChannelInfo(@NotNull String channelId, @NotNull String channelName, int smallIconRes, @NotNull String contentTitle, @NotNull String contentText, @Nullable PendingIntent pendingIntent) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.smallIconRes = smallIconRes;
        this.contentTitle = contentTitle;
        this.contentText = contentText;
        this.pendingIntent = pendingIntent;
    }

    /**
     * 通知栏渠道id
     */
    @NotNull
    public final String  getChannelId() {
        return this.channelId;
    }

    /**
     * 通知栏渠道名字
     */
    @NotNull
    public final String  getChannelName() {
        return this.channelName;
    }

    /**
     * 通知栏小图标
     */
    public final int getSmallIconRes() {
        return this.smallIconRes;
    }

    /**
     * 通知栏标题
     */
    @NotNull
    public final String  getContentTitle() {
        return this.contentTitle;
    }

    /**
     * 通知栏内文字
     */
    @NotNull
    public final String  getContentText() {
        return this.contentText;
    }

    /**
     * 点击通知栏启动的Activity
     */
    @Nullable
    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    /**
     * Returns 0, declaring no file descriptors among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        // Fails at once if Java code passes a null parcel.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.channelId);
        parcel.writeString(this.channelName);
        parcel.writeInt(this.smallIconRes);
        parcel.writeString(this.contentTitle);
        parcel.writeString(this.contentText);
        // writeParcelable records the class name before the content, which is why the reader
        // passes a class loader. A null intent is written so that readParcelable later returns
        // null.
        parcel.writeParcelable(this.pendingIntent, flags);
    }

    /**
     * The extra marker argument only gives this constructor a distinct signature. Its value is
     * ignored, and Builder.build passes null.
     */
    public ForegroundServiceChannelInfo(String channelId, String channelName, int smallIconRes, String contentTitle, String contentText, PendingIntent pendingIntent, DefaultConstructorMarker $constructor_marker) {
        this(channelId, channelName, smallIconRes, contentTitle, contentText, pendingIntent);
    }

    /**
     * Mutable collector for the fields. Every setter returns this for chaining, and build can be
     * called repeatedly, each time creating a new instance from the current values.
     */
    @StabilityInferred(parameters = 0)
    @SourceDebugExtension("SMAP\nAudioRoomForegroundService.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AudioRoomForegroundService.kt\ncom/wodi/who/voiceroom/service/ForegroundServiceChannelInfo$Builder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,255:1\n1#2:256\n*E\n")
    public static final class Builder {

        @Nullable
        public String channelId;

        @Nullable
        public String channelName;

        /**
         * Stays 0 unless set, and build does not check it.
         */
        public int smallIconRes;

        @NotNull
        public String contentTitle = "";

        @NotNull
        public String contentText = "";

        @Nullable
        public PendingIntent pendingIntent;

        /**
         * 如果不设置,默认为 {@link AppEnvConfig#NOTIFICATION_CHANNEL_ID}
         *
         * @see AppEnvConfig#NOTIFICATION_CHANNEL_ID
         */
        @NotNull
        public final Builder setChannelId(@Nullable String channelId) {
            this.channelId = channelId;
            return this;
        }

        /**
         * Set the name of this channel as seen by the user.
         *
         * @param channelName String name of this channel.
         * @return state object for build chaining.
         */
        @NotNull
        public final Builder setChannelName(@Nullable String channelName) {
            this.channelName = channelName;
            return this;
        }

        @NotNull
        public final Builder setSmallIconRes(int smallIconRes) {
            this.smallIconRes = smallIconRes;
            return this;
        }

        @NotNull
        public final Builder setContentTitle(@NotNull String contentTitle) {
            // Rejects null from Java callers at once, so a null title never reaches the immutable
            // instance.
            Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
            this.contentTitle = contentTitle;
            return this;
        }

        @NotNull
        public final Builder setContentText(@NotNull String contentText) {
            Intrinsics.checkNotNullParameter(contentText, "contentText");
            this.contentText = contentText;
            return this;
        }

        @NotNull
        public final Builder  setPendingIntent(@Nullable PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
            return this;
        }

        @NotNull
        public final ForegroundServiceChannelInfo build() {
            String value = this.channelId;
            // A missing channel id falls back to AppEnvConfig.NOTIFICATION_CHANNEL_ID, and a missing
            // name to "AudioRoomForegroundService". Title and text default to empty strings.
            if (value == null) {
                value = AppEnvConfig.NOTIFICATION_CHANNEL_ID;
            }

            // Throws if AppEnvConfig.NOTIFICATION_CHANNEL_ID is itself null, so build never yields
            // a null id.
            Intrinsics.checkNotNull(value);
            String channelId = value;
            String channelName = this.channelName;
            // value is reused here to hold the channel name. Example: with no setter calls, build
            // returns the NOTIFICATION_CHANNEL_ID id, the name "AudioRoomForegroundService", icon
            // 0, empty title and text, and no intent.
            value = channelName == null ? "AudioRoomForegroundService" : channelName;
            int smallIconRes = this.smallIconRes;
            String contentTitle = this.contentTitle;
            String contentText = this.contentText;
            PendingIntent pendingIntent = this.pendingIntent;
            return new ForegroundServiceChannelInfo(channelId, value, smallIconRes, contentTitle, contentText, pendingIntent, null);
        }

        public static final int $stable = 8;
    }

    /**
     * Each set bit of $mask replaces its argument with a default: 1 sets id to "", 2 sets name to
     * "AudioRoomForegroundService", 4 sets icon to 0, 8 sets title to "", 16 sets text to "", and
     * 32 sets intent to null. Example: mask 6 (2 | 4) uses the default name and icon 0 and keeps
     * the other four arguments.
     */
    public ForegroundServiceChannelInfo(String channelId, String channelName, int smallIconRes, String contentTitle, String contentText, PendingIntent pendingIntent, int $mask, DefaultConstructorMarker $constructor_marker) {
        this(
                ($mask & 1)!=0 ? "" : channelId,
                ($mask & 2)!=0 ? "AudioRoomForegroundService" : channelName,
                ($mask & 4)!=0 ? 0 : smallIconRes,
                ($mask & 8)!=0 ? "" : contentTitle,
                ($mask & 16)!=0 ? "" : contentText,
                ($mask & 32)!=0 ? null : pendingIntent
        );
    }

    /**
     * Reads fields in the order writeToParcel wrote them. A null string becomes "" for id, title
     * and text and "AudioRoomForegroundService" for name, so the NotNull fields stay non-null.
     */
    public ForegroundServiceChannelInfo(@NotNull Parcel parcel) {

        super();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readId = parcel.readString();
        if (readId == null) {
            readId = "";
        }

        String channelId = readId;
        String rawValue = parcel.readString();
        String value = rawValue;
        String channelName;
        if (value != null) {
            channelName = value;
        } else {
            channelName = "AudioRoomForegroundService";
        }

        int smallIconRes = parcel.readInt();
        rawValue = parcel.readString();
        value = rawValue;
        String contentTitle;
        if (value != null) {
            contentTitle = value;
        } else {
            contentTitle = "";
        }

        rawValue = parcel.readString();
        value = rawValue;
        String contentText;
        if (value != null) {
            contentText = value;
        } else {
            contentText = "";
        }

        // Uses PendingIntent's own class loader to resolve the class name that writeParcelable
        // recorded.
        PendingIntent pendingIntent = parcel.readParcelable(PendingIntent.class.getClassLoader());
        this.channelId = channelId;
        this.channelName = channelName;
        this.smallIconRes = smallIconRes;
        this.contentTitle = contentTitle;
        this.contentText = contentText;
        this.pendingIntent = pendingIntent;

    }

    /**
     * Factory the platform calls through CREATOR to rebuild instances and arrays when unparceling.
     */
    public static final class ChannelInfoCreator implements Parcelable.Creator<ForegroundServiceChannelInfo> {

        /**
         * Ignores the marker argument and delegates to the no-argument constructor.
         */
        public ChannelInfoCreator(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public ChannelInfoCreator() {

        }

        @Override
        @NotNull
        public ForegroundServiceChannelInfo createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ForegroundServiceChannelInfo(parcel);
        }

        @Override
        @NotNull
        public ForegroundServiceChannelInfo[] newArray(int size) {
            // Returns an array of the given size filled with null.
            return new ForegroundServiceChannelInfo[size];
        }

    }

    public static final int $stable = 8;

    /**
     * Parcelable requires this public static field to be named CREATOR. Renaming it stops the
     * platform from rebuilding instances.
     */
    @NotNull
    public static final ChannelInfoCreator CREATOR = new ChannelInfoCreator(null);

}
