/*
 * Holds configuration for a game session: the game's client and MQTT settings, room info, a
 * platform config, a skin config and a free-form extend JSON element. Every class here is a plain
 * holder with getters and setters and no logic. Each field therefore stays null or 0 until
 * something assigns it. The nested GameConfig groups the client and MQTT settings with its own
 * extend element, separate from the outer one.
 */
package com.zalvotec.core.gamestart.api.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

import java.io.Serializable;

import androidx.annotation.Nullable;

/**
 * Both this class and its nested GameConfig carry an extend element; getExtend here reads only the
 * outer one.
 */
@Keep
public final class JoinGameResConf implements Serializable {

    @Nullable
    private JsonElement extend;
    @Nullable
    private JoinGameResConf.GameConfig gameConfig;
    @Nullable
    private V2GameConfig.RoomInfo roomInfoConfig;
    @Nullable
    private PfConfig pfConfig;
    @Nullable
    private SkinConfigBean skinConfig;

    public final @Nullable JsonElement getExtend() {
        return this.extend;
    }

    public final @Nullable GameConfig getGameConfig() {
        return this.gameConfig;
    }

    public final @Nullable PfConfig getPfConfig() {
        return this.pfConfig;
    }

    public final @Nullable V2GameConfig.RoomInfo getRoomInfoConfig() {
        return this.roomInfoConfig;
    }

    public final @Nullable SkinConfigBean getSkinConfig() {
        return this.skinConfig;
    }

    public final void setExtend(@Nullable JsonElement extend) {
        this.extend = extend;
    }

    public final void setGameConfig(@Nullable GameConfig gameConfig) {
        this.gameConfig = gameConfig;
    }

    public final void setPfConfig(@Nullable PfConfig pfConfig) {
        this.pfConfig = pfConfig;
    }

    public final void setRoomInfoConfig(@Nullable V2GameConfig.RoomInfo roomInfoConfig) {
        this.roomInfoConfig = roomInfoConfig;
    }

    public final void setSkinConfig(@Nullable SkinConfigBean skinConfig) {
        this.skinConfig = skinConfig;
    }

    /**
     * Implements Serializable like the outer class, since Java serialization of the outer object
     * also writes this nested field.
     */
    public static final class GameConfig implements Serializable {

        @Nullable
        private V2GameConfig.GameConf clientConfig;
        @Nullable
        private V2GameConfig.MqttConf mqttConfig;
        @Nullable
        private JsonElement extend;

        public final @Nullable V2GameConfig.GameConf getClientConfig() {
            return this.clientConfig;
        }

        public final @Nullable JsonElement getExtend() {
            return this.extend;
        }

        public final @Nullable V2GameConfig.MqttConf getMqttConfig() {
            return this.mqttConfig;
        }

        public final void setClientConfig(@Nullable V2GameConfig.GameConf clientConfig) {
            this.clientConfig = clientConfig;
        }

        public final void setExtend(@Nullable JsonElement extend) {
            this.extend = extend;
        }

        public final void setMqttConfig(@Nullable V2GameConfig.MqttConf mqttConfig) {
            this.mqttConfig = mqttConfig;
        }
    }

    /**
     * Platform settings made of three strings and four ints, each int defaulting to 0 when never
     * assigned.
     */
    public static final class PfConfig implements Serializable {

        @Nullable
        private String gameCodeName;
        @Nullable
        private String logo;
        @Nullable
        private String pixelFormat;
        private int engineType;
        private int fixGameProcConnect;
        private int isHorizontalScreen;
        private int nativeNotConnect;

        public final int getEngineType() {
            return this.engineType;
        }

        public final int getFixGameProcConnect() {
            return this.fixGameProcConnect;
        }

        public final @Nullable String getGameCodeName() {
            return this.gameCodeName;
        }

        public final @Nullable String getLogo() {
            return this.logo;
        }

        public final int getNativeNotConnect() {
            return this.nativeNotConnect;
        }

        public final @Nullable String getPixelFormat() {
            return this.pixelFormat;
        }

        /**
         * Returns the stored int unchanged rather than a boolean, so any value other than 0
         * reaches callers as is.
         */
        public final int isHorizontalScreen() {
            return this.isHorizontalScreen;
        }

        public final void setEngineType(int engineType) {
            this.engineType = engineType;
        }

        public final void setFixGameProcConnect(int fixGameProcConnect) {
            this.fixGameProcConnect = fixGameProcConnect;
        }

        public final void setGameCodeName(@Nullable String gameCodeName) {
            this.gameCodeName = gameCodeName;
        }

        /**
         * Paired with isHorizontalScreen; stores the int as given, with no range check.
         */
        public final void setHorizontalScreen(int isHorizontalScreen) {
            this.isHorizontalScreen = isHorizontalScreen;
        }

        public final void setLogo(@Nullable String logo) {
            this.logo = logo;
        }

        public final void setNativeNotConnect(int nativeNotConnect) {
            this.nativeNotConnect = nativeNotConnect;
        }

        public final void setPixelFormat(@Nullable String pixelFormat) {
            this.pixelFormat = pixelFormat;
        }
    }
}
