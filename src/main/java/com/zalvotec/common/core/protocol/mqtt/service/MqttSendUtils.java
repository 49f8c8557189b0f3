/*
 * Sends match and game messages through RMqttManager channels without reporting results back.
 * Match messages go to the match client-to-server topic on the channel configured as "match". Game
 * messages go to the point-to-point prefix plus the game topic, on a channel looked up by host,
 * port and keepalive, either on the calling thread or on WorkScheduler's executor.
 */
package com.zalvotec.common.core.protocol.mqtt.service;

import androidx.annotation.Nullable;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;

import java.util.Map;

import unnamed.GsonHolder;
import unnamed.MqttCallback;
import unnamed.MqttPublishMessage;
import unnamed.MqttMessage;
import unnamed.RustLog;
import unnamed.WorkAction;
import unnamed.WorkScheduler;

/**
 * MQTTMessage发送工具
 */


public class MqttSendUtils {
    /**
     * Holds static helpers only.
     */
    private MqttSendUtils() {
    }

    public static void sendMatchMessageMix(final String topic, final String cmd, String body, final MqttCallback iMqttActionCallback) {
        // A NullPointerException thrown while sending is printed and swallowed, so callers see
        // neither an exception nor a result.
        try {
            // 使用rust发送, 不回调
            sendMatchMessageRust(topic, cmd, body);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private static void sendMatchMessageRust(String topic, String cmd, String body) {
        try {
            RustLog.print("===>[Rust] sendMatchMessageRust topic : " + topic + "  cmd : " + cmd + "  message : " + body);
            // The topic argument is only packed into the MqttMessage; the publish always targets
            // getMatchC2STopic(). No room id is passed, unlike for game messages.
            MqttMessage m1 = new MqttMessage(topic, cmd, body);
            MqttPublishMessage event = new MqttPublishMessage();
            event.topic = MqttUtils.getMatchC2STopic();
            event.payload = m1.getData();
            // 发送组队匹配相关协议
            RMqttManager.getInstance().getChannelByConfig("match").publish(event);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param v2GameConfig 连接的相关信息
     */
    public static void sendMqttPtMessageMix(final String topic, final String cmd, String body, final V2GameConfig v2GameConfig, final MqttCallback iMqttActionCallback) {
        // 使用rust发送, 不回调
        sendMqttPtMessageRust(topic, cmd, body, v2GameConfig);
    }

    /**
     * @param v2GameConfig 连接的相关信息
     */
    public static void sendMqttPtMessageOnWorkThreadMix(final String topic,
                                                        final String cmd,
                                                        @Nullable final Map<String, Object> body,
                                                        V2GameConfig v2GameConfig,
                                                        final MqttCallback callBack) {
        // Config fields are read on the caller's thread, so a null config throws there. The body
        // is serialised and published on the worker, and callBack is not called.
        final String roomId = v2GameConfig.getRoomId();
        final String ip = v2GameConfig.mqttConf.host;
        final int port = v2GameConfig.mqttConf.port;
        final int keepalive = v2GameConfig.mqttConf.keepAlive;

        WorkScheduler.INSTANCE.executor().execute(new WorkAction() {
            @Override
            public void call() {
                String bodyStr = null;
                if (body != null) {
                    bodyStr = GsonHolder.getGson().toJson(body);
                }
                MqttMessage m1 = new MqttMessage(topic, cmd, bodyStr, roomId);
                String completeTopic = MqttUtils.getTopicPtPrefix() + topic;
                MqttPublishMessage event = new MqttPublishMessage();
                event.topic = completeTopic;
                event.payload = m1.getData();
                // The channel lookup uses host, port and keepalive only, without the room id used
                // by the audio-room helper.
                RMqttManager.getInstance().getChannelNoUuid(ip, port, keepalive).publish(event);
            }
        });
    }

    private static void sendMqttPtMessageRust(String topic, String cmd, String body, V2GameConfig v2GameConfig) {
        String roomId;
        // The room id comes from roomInfo, else from matchInfo's matchId, else it is an empty
        // string, so a config with neither still publishes.
        if (v2GameConfig.roomInfo != null) {
            roomId = v2GameConfig.roomInfo.roomId;
        } else if (v2GameConfig.matchInfo != null) {
            roomId = v2GameConfig.matchInfo.matchId;
        } else {
            roomId = "";
        }
        MqttMessage m1 = new MqttMessage(topic, cmd, body, roomId);
        // The MqttMessage keeps the bare topic, while the event is published on prefix plus topic,
        // all on the caller's thread.
        String completeTopic = MqttUtils.getTopicPtPrefix() + topic;
        MqttPublishMessage event = new MqttPublishMessage();
        event.topic = completeTopic;
        event.payload = m1.getData();

        final String ip = v2GameConfig.mqttConf.host;
        final int port = v2GameConfig.mqttConf.port;
        final int keepalive = v2GameConfig.mqttConf.keepAlive;

        RMqttManager.getInstance().getChannelNoUuid(ip, port, keepalive).publish(event);
    }

}
