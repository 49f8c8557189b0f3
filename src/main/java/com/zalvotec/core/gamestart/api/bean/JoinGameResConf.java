package com.zalvotec.core.gamestart.api.bean;

import androidx.annotation.Keep;

import com.google.gson.JsonElement;

import java.io.Serializable;

import unnamed.Nullable2;

/**
 * Join-game response payload. Every part may be null when the server omits it.
 */
@Keep
public final class JoinGameResConf implements Serializable {

    @Nullable2
    private JsonElement extend;
    @Nullable2
    private JoinGameResConf.GameConfig gameConfig;
    @Nullable2
    private V2GameConfig.RoomInfo roomInfoConfig;
    @Nullable2
    private PfConfig pfConfig;
    @Nullable2
    private SkinConfigBean skinConfig;

    public final @Nullable2 JsonElement getExtend() {
        return this.extend;
    }

    public final @Nullable2 GameConfig getGameConfig() {
        return this.gameConfig;
    }

    public final @Nullable2 PfConfig getPfConfig() {
        return this.pfConfig;
    }

    public final @Nullable2 V2GameConfig.RoomInfo getRoomInfoConfig() {
        return this.roomInfoConfig;
    }

    public final @Nullable2 SkinConfigBean getSkinConfig() {
        return this.skinConfig;
    }

    public final void setExtend(@Nullable2 JsonElement extend) {
        this.extend = extend;
    }

    public final void setGameConfig(@Nullable2 GameConfig gameConfig) {
        this.gameConfig = gameConfig;
    }

    public final void setPfConfig(@Nullable2 PfConfig pfConfig) {
        this.pfConfig = pfConfig;
    }

    public final void setRoomInfoConfig(@Nullable2 V2GameConfig.RoomInfo roomInfoConfig) {
        this.roomInfoConfig = roomInfoConfig;
    }

    public final void setSkinConfig(@Nullable2 SkinConfigBean skinConfig) {
        this.skinConfig = skinConfig;
    }

    /**
     * The client and MQTT configs use the V2GameConfig types, so those types must stay
     * serializable along with this class.
     */
    public static final class GameConfig implements Serializable {

        @Nullable2
        private V2GameConfig.GameConf clientConfig;
        @Nullable2
        private V2GameConfig.MqttConf mqttConfig;
        @Nullable2
        private JsonElement extend;

        public final @Nullable2 V2GameConfig.GameConf getClientConfig() {
            return this.clientConfig;
        }

        public final @Nullable2 JsonElement getExtend() {
            return this.extend;
        }

        public final @Nullable2 V2GameConfig.MqttConf getMqttConfig() {
            return this.mqttConfig;
        }

        public final void setClientConfig(@Nullable2 V2GameConfig.GameConf clientConfig) {
            this.clientConfig = clientConfig;
        }

        public final void setExtend(@Nullable2 JsonElement extend) {
            this.extend = extend;
        }

        public final void setMqttConfig(@Nullable2 V2GameConfig.MqttConf mqttConfig) {
            this.mqttConfig = mqttConfig;
        }
    }

    /**
     * Flag-like settings are ints rather than booleans; isHorizontalScreen's getter returns the
     * raw int.
     */
    public static final class PfConfig implements Serializable {

        @Nullable2
        private String gameCodeName;
        @Nullable2
        private String logo;
        @Nullable2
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

        public final @Nullable2 String getGameCodeName() {
            return this.gameCodeName;
        }

        public final @Nullable2 String getLogo() {
            return this.logo;
        }

        public final int getNativeNotConnect() {
            return this.nativeNotConnect;
        }

        public final @Nullable2 String getPixelFormat() {
            return this.pixelFormat;
        }

        public final int isHorizontalScreen() {
            return this.isHorizontalScreen;
        }

        public final void setEngineType(int engineType) {
            this.engineType = engineType;
        }

        public final void setFixGameProcConnect(int fixGameProcConnect) {
            this.fixGameProcConnect = fixGameProcConnect;
        }

        public final void setGameCodeName(@Nullable2 String gameCodeName) {
            this.gameCodeName = gameCodeName;
        }

        public final void setHorizontalScreen(int isHorizontalScreen) {
            this.isHorizontalScreen = isHorizontalScreen;
        }

        public final void setLogo(@Nullable2 String logo) {
            this.logo = logo;
        }

        public final void setNativeNotConnect(int nativeNotConnect) {
            this.nativeNotConnect = nativeNotConnect;
        }

        public final void setPixelFormat(@Nullable2 String pixelFormat) {
            this.pixelFormat = pixelFormat;
        }
    }
}
