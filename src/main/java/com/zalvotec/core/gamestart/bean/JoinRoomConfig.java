/*
 * Mutable holder of the settings used to join a room: MqttConf, skin and RTC token objects, room
 * ids and several int flags. Every field starts as null or 0 and changes only through its setter,
 * which accepts any value. toString prints every field except rtcTokenConfig.
 */
package com.zalvotec.core.gamestart.bean;

import androidx.annotation.Keep;

import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@Keep
public final class JoinRoomConfig {
    /**
     * Nested type of V2GameConfig; it stays null until setMqttConfig is called.
     */
    private @Nullable V2GameConfig.MqttConf mqttConfig;
    private @Nullable SkinConfigBean skinConfig;
    /**
     * Absent from toString, so logged output of this object never shows the token config.
     */
    private @Nullable RtcTokenConfig rtcTokenConfig;
    private int hasBarrage;
    private int liveType;
    /**
     * An int flag, like GameRoomInfo's field of the same name; no range is enforced.
     */
    private int passwordEnable;
    private int recvPrivateChat;
    private int state;
    private @Nullable String roomUid;
    /**
     * roomUid and roomId are stored separately, and toString wraps each in single quotes, so a
     * null value prints as 'null'.
     */
    private @Nullable String roomId;

    private int subType;
    /**
     * Held as an int here, while GameConfVoiceRoom keeps gameType as a String such as "2000".
     */
    private int gameType;

    public JoinRoomConfig() {
    }


    public final int getGameType() {
        return this.gameType;
    }

    public final int getHasBarrage() {
        return this.hasBarrage;
    }

    public final int getLiveType() {
        return this.liveType;
    }

    public final @Nullable V2GameConfig.MqttConf getMqttConfig() {
        return this.mqttConfig;
    }

    public final int getPasswordEnable() {
        return this.passwordEnable;
    }

    public final int getRecvPrivateChat() {
        return this.recvPrivateChat;
    }

    public final @Nullable String getRoomId() {
        return this.roomId;
    }

    public final @Nullable String getRoomUid() {
        return this.roomUid;
    }

    public final @Nullable RtcTokenConfig getRtcTokenConfig() {
        return this.rtcTokenConfig;
    }

    public final @Nullable SkinConfigBean getSkinConfig() {
        return this.skinConfig;
    }

    public final int getState() {
        return this.state;
    }

    public final int getSubType() {
        return this.subType;
    }

    public final void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public final void setHasBarrage(int hasBarrage) {
        this.hasBarrage = hasBarrage;
    }

    public final void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public final void setMqttConfig(@Nullable V2GameConfig.MqttConf mqttConfig) {
        this.mqttConfig = mqttConfig;
    }

    public final void setPasswordEnable(int passwordEnable) {
        this.passwordEnable = passwordEnable;
    }

    public final void setRecvPrivateChat(int recvPrivateChat) {
        this.recvPrivateChat = recvPrivateChat;
    }

    public final void setRoomId(@Nullable String roomId) {
        this.roomId = roomId;
    }

    public final void setRoomUid(@Nullable String roomUid) {
        this.roomUid = roomUid;
    }

    public final void setRtcTokenConfig(@Nullable RtcTokenConfig rtcTokenConfig) {
        this.rtcTokenConfig = rtcTokenConfig;
    }

    public final void setSkinConfig(@Nullable SkinConfigBean skinConfig) {
        this.skinConfig = skinConfig;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * Built by string concatenation: a null nested object prints as null, and a non-null one
     * prints through its own toString.
     */
    @Override
    public @NonNull String toString() {
        return "JoinRoomConfig{liveType="+liveType+", passwordEnable="+passwordEnable+", state="+state+", recvPrivateChat="+recvPrivateChat+", roomUid='"+roomUid+"', roomId='"+roomId+"', hasBarrage="+hasBarrage+", mqttConfig="+mqttConfig+", skinConfig="+skinConfig+", subType="+subType+", gameType="+gameType+"}";
    }
}
