/*
 * Holds the settings for entering a voice room as a serializable bean. Its string flags default as
 * declared; for example, isOpenRoom starts as "0", which equals IS_NOT_OPEN_VOICE_ROOM. The shared
 * Companion parser builds an instance from a JSONObject. It reads only the room ids, ext,
 * roomEntrance, source and broadcastId, so isOpenRoom, isVoiceMaster, isChecked, extraConfig and
 * isSwitchAudioRoom keep their field defaults after parsing.
 */
package com.zalvotec.core.gamestart.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@Keep
public final class GameConfVoiceRoom implements Serializable {
    /**
     * The parser holds no state, so one shared instance serves every call to fromJson.
     */
    public static final @NonNull JsonParser2 Companion = new JsonParser2(null);

    public static final @NonNull String IS_OPEN_VOICE_ROOM = "1";
    public static final @NonNull String IS_NOT_OPEN_VOICE_ROOM = "0";
    /**
     * Unlike the other fields, this one has no FieldAnnotation and fromJson never sets it. Within
     * this class only setFromWander changes it, and it starts as false.
     */
    private boolean isFromWander = false;
    @FieldAnnotation
    public @Nullable String roomId;
    @FieldAnnotation
    public @Nullable String roomUid;
    @FieldAnnotation
    public @Nullable String recommendId;
    @FieldAnnotation
    public @NonNull String isOpenRoom = "0";//是否为语音房
    @FieldAnnotation
    public @Nullable String ext;
    @FieldAnnotation
    public @Nullable String isVoiceMaster;//是否是语音房房主
    @FieldAnnotation
    public @Nullable String broadcastId;
    @FieldAnnotation
    public @Nullable String roomEntrance;
    @FieldAnnotation
    public @Nullable String isChecked;
    @FieldAnnotation
    public @NonNull String gameType = "2000";
    @FieldAnnotation
    public @Nullable ExtraConfig extraConfig;//额外配置
    @FieldAnnotation
    public @Nullable String isSwitchAudioRoom;
    @FieldAnnotation
    public @Nullable String source;


    public final boolean isFromWander() {
        return this.isFromWander;
    }

    public final void setFromWander(boolean isFromWander) {
        this.isFromWander = isFromWander;
    }

    public static final class JsonParser2 {

        public JsonParser2() {
        }

        @NonNull
        public final GameConfVoiceRoom fromJson(@NonNull JSONObject infoJson) {
            Intrinsics.checkNotNullParameter(infoJson, "infoJson");
            GameConfVoiceRoom hostControlViewModel = new GameConfVoiceRoom();
            // This value is set outright rather than read from the JSON, so any gameType key in
            // infoJson is ignored and a parsed instance always carries "2000".
            hostControlViewModel.gameType = "2000";
            // Each read uses optString with a "" fallback, so a missing key becomes an empty
            // string rather than null.
            hostControlViewModel.roomId = infoJson.optString("roomId", "");
            hostControlViewModel.recommendId = infoJson.optString("recommendId", "");
            hostControlViewModel.roomUid = infoJson.optString("roomUid", "");
            hostControlViewModel.ext = infoJson.optString("ext", "");
            // The lowercase key is tried first, and the camelCase key is read only when that
            // result is empty. So {"roomEntrance":"x"} yields "x", and
            // {"roomentrance":"a","roomEntrance":"b"} yields "a".
            hostControlViewModel.roomEntrance = infoJson.optString("roomentrance", "");
            if (TextUtils.isEmpty(hostControlViewModel.roomEntrance)) {
                hostControlViewModel.roomEntrance = infoJson.optString("roomEntrance", "");
            }
            hostControlViewModel.source = infoJson.optString("source", "");
            hostControlViewModel.broadcastId = infoJson.optString("broadcastId", "");

            return hostControlViewModel;
        }

        /* synthetic */ public JsonParser2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    /**
     * Nested options whose toString renders a one-key JSON object, e.g. noShowAudioCloseDialog 1
     * prints as {"noShowAudioCloseDialog":1}.
     */
    public static final class ExtraConfig implements Serializable {
        @FieldAnnotation
        public int noShowAudioCloseDialog;

        @Override
        public @NonNull String toString() {
            return "{\"noShowAudioCloseDialog\":" + noShowAudioCloseDialog + "}";
        }
    }
}
