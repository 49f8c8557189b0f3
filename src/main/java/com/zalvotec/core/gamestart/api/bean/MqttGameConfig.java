/*
 * Groups the nested GameConf, MqttConf, LoadingInfo and RoomInfo holders from V2GameConfig with
 * skin and RTC token settings, an int experience flag and a free ext string into one Serializable
 * object. toString prints every field for logging.
 */
package com.zalvotec.core.gamestart.api.bean;

import androidx.annotation.Keep;

import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;

import java.io.Serializable;

import unnamed.FieldAnnotation;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Mqtt方式进房配置
 */
@Keep
public final class MqttGameConfig implements Serializable {

    @FieldAnnotation
    @Nullable
    public V2GameConfig.GameConf gameConf;
    @FieldAnnotation
    @Nullable
    public V2GameConfig.MqttConf mqttConf;
    @FieldAnnotation
    @Nullable
    public V2GameConfig.LoadingInfo loadingInfo;
    @FieldAnnotation
    @Nullable
    public SkinConfigBean skinConfig;
    @FieldAnnotation
    @Nullable
    public RtcTokenConfig rtcTokenConfig;
    @FieldAnnotation
    @Nullable
    public V2GameConfig.RoomInfo roomInfo;
    /**
     * Primitive int, so it reads 0 when never set, unlike the nullable references here, which read
     * null.
     */
    @FieldAnnotation
    public int wbExperience;
    @FieldAnnotation
    @Nullable
    public String ext;


    @NonNull
    @Override
    public String toString() {
        // Nested objects print through their own toString. SkinConfigBean does not override it, so
        // skinConfig prints as a class name and hash code. A null ext prints as 'null'.
        return "MqttGameConfig{" +
                "gameConf=" + gameConf +
                ", mqttConf=" + mqttConf +
                ", loadingInfo=" + loadingInfo +
                ", skinConfig=" + skinConfig +
                ", rtcTokenConfig=" + rtcTokenConfig +
                ", roomInfo=" + roomInfo +
                ", wbExperience=" + wbExperience +
                ", ext='" + ext + '\'' +
                '}';
    }
}
