/*
 * Holds one game's MQTT configuration and its derived send topic, and forwards game messages to
 * AudioRoomMqttSendUtils using both. initGameConfig must first run with a non-null config; until
 * then every send throws IllegalStateException.
 */
package com.zalvotec.common.core.protocol.mqtt.service;

import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;

import java.util.Map;

import unnamed.GsonHolder;
import unnamed.MqttCallback;

public class AudioRoomMqttSendManager {
    private V2GameConfig v2GameConfig;
    private String sendTopic;

    private AudioRoomMqttSendManager() {
    }

    /**
     * Each call returns a new, uninitialised manager; instances share nothing.
     */
    public static AudioRoomMqttSendManager createMqttSendManager() {
        return new AudioRoomMqttSendManager();
    }

    /**
     * 保存游戏配置并生成发送的topic
     */
    public void initGameConfig(V2GameConfig v2GameConfig) {
        // A null config is ignored, which keeps any earlier config and topic; RoomUtils turns the
        // configured topic into the send topic.
        if (v2GameConfig != null) {
            this.v2GameConfig = v2GameConfig;
            this.sendTopic = RoomUtils.getGameTopic(v2GameConfig.mqttConf.topic);
        }
    }

    /**
     * Here the Map body is serialised on the worker thread, whereas the Map overload of
     * sendGameMessage serialises it with Gson on the caller's thread.
     */
    public void sendGameMessageOnWorkThread(String cmd, Map<String, Object> body, MqttCallback callBack) {
        if (v2GameConfig != null) {
            AudioRoomMqttSendUtils.sendMqttPtMessageOnWorkThreadMix(sendTopic, cmd, body, v2GameConfig, callBack);
        } else {
            // 应该在 初始化 连接 后, 才能发游戏消息
            throw new IllegalStateException("After creating game connection, send game message");
        }
    }

    public void sendGameMessage(String cmd, String body, MqttCallback callBack) {
        if (v2GameConfig != null) {
            AudioRoomMqttSendUtils.sendMqttPtMessageMix(sendTopic, cmd, body, v2GameConfig, callBack);
        } else {
            // 应该在 初始化 连接 后, 才能发游戏消息
            throw new IllegalStateException("After creating game connection, send game message");
        }
    }

    public void sendGameMessage(String cmd, Map<String, Object> body, MqttCallback callBack) {
        if (v2GameConfig != null) {
            // Serialises the map with Gson on the caller's thread before passing the string on.
            AudioRoomMqttSendUtils.sendMqttPtMessageMix(sendTopic, cmd, GsonHolder.getGson().toJson(body), v2GameConfig, callBack);
        } else {
            // 应该在 初始化 连接 后, 才能发游戏消息
            throw new IllegalStateException("After creating game connection, send game message");
        }
    }

}
