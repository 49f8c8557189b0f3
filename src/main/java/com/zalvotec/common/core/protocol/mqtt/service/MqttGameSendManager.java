/*
 * Holds one game's MQTT configuration and its derived send topic, and forwards messages to
 * MqttSendUtils. MqttSendUtils publishes without invoking the MqttCallback arguments passed on to
 * it, so callers get no result from these sends. initGameConfig with a non-null config must come
 * first; until then every send throws IllegalStateException.
 */
package com.zalvotec.common.core.protocol.mqtt.service;

import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;

import java.util.Map;

import unnamed.GsonHolder;
import unnamed.MqttCallback;
import unnamed.RustLog;

public class MqttGameSendManager {
    private V2GameConfig v2GameConfig;
    private String sendTopic;

    private MqttGameSendManager() {
    }

    /**
     * Returns a new instance per call; each instance keeps its own config.
     */
    public static MqttGameSendManager createMqttSendManager() {
        return new MqttGameSendManager();
    }

    /**
     * 保存游戏配置并生成发送的topic
     */
    public void initGameConfig(V2GameConfig v2GameConfig) {
        // A null config leaves the previous config and topic in place; RoomUtils turns the
        // configured topic into the game send topic.
        if (v2GameConfig != null) {
            this.v2GameConfig = v2GameConfig;
            this.sendTopic = RoomUtils.getGameTopic(v2GameConfig.mqttConf.topic);
        }
    }

    public void sendGameMessageOnWorkThread(String cmd, Map<String, Object> body, MqttCallback callBack) {
        if (v2GameConfig != null) {
            // Body serialisation for this variant happens on the worker thread inside
            // MqttSendUtils.
            MqttSendUtils.sendMqttPtMessageOnWorkThreadMix(sendTopic, cmd, body, v2GameConfig, callBack);
        } else {
            // 应该在 初始化 连接 后, 才能发游戏消息
            throw new IllegalStateException("After creating game connection, send game message");
        }
    }

    public void sendGameMessage(String cmd, String body, MqttCallback callBack) {
        if (v2GameConfig != null) {
            MqttSendUtils.sendMqttPtMessageMix(sendTopic, cmd, body, v2GameConfig, callBack);
        } else {
            // 应该在 初始化 连接 后, 才能发游戏消息
            throw new IllegalStateException("After creating game connection, send game message");
        }
    }

    public void sendGameMessageForGame(String cmd, String body, MqttCallback callBack) {
        // The ForGame variants differ from sendGameMessage only by this debug log. It runs before
        // the config check, so it also prints, with a null topic, when the send then throws.
        RustLog.debug("===>[Rust] Class = MqttGameSendManager sendGameMessageForGame topic = "+sendTopic + " cmd = "+cmd);
        if (v2GameConfig != null) {
            MqttSendUtils.sendMqttPtMessageMix(this.sendTopic, cmd, body, v2GameConfig, callBack);
        } else {
            // 应该在 初始化 连接 后, 才能发游戏消息
            throw new IllegalStateException("After creating game connection, send game message");
        }
    }

    public void sendGameMessage(String cmd, Map<String, Object> body, MqttCallback callBack) {
        if (v2GameConfig != null) {
            // Gson serialises the map on the caller's thread before the string is passed on.
            MqttSendUtils.sendMqttPtMessageMix(sendTopic, cmd, GsonHolder.getGson().toJson(body), v2GameConfig, callBack);
        } else {
            // 应该在 初始化 连接 后, 才能发游戏消息
            throw new IllegalStateException("After creating game connection, send game message");
        }
    }

    public void sendGameMessageForGame(String cmd, Map<String, Object> body, MqttCallback callBack) {
        RustLog.debug("===>[Rust] Class = MqttGameSendManager sendGameMessageForGame[Map] topic = "+sendTopic + " cmd = "+cmd);
        if (v2GameConfig != null) {
            MqttSendUtils.sendMqttPtMessageMix(this.sendTopic, cmd, GsonHolder.getGson().toJson(body), v2GameConfig, callBack);
        } else {
            // 应该在 初始化 连接 后, 才能发游戏消息
            throw new IllegalStateException("After creating game connection, send game message");
        }
    }
}
