/*
 * Publishes game messages to an MQTT channel obtained from RMqttManager, building the full topic
 * as the point-to-point prefix plus the game topic. The plain variant publishes on the calling
 * thread, while the work-thread variant serialises and publishes on WorkScheduler's executor. Both
 * deliver any caller callback on the main thread through MainHandlerHolder.
 */
package com.zalvotec.common.core.protocol.mqtt.service;

import androidx.annotation.Nullable;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;

import java.util.Map;

import unnamed.GsonHolder;
import unnamed.MainHandlerHolder;
import unnamed.MqttCallback;
import unnamed.MqttMessage;
import unnamed.MqttPublishMessage;
import unnamed.PublishObserver;
import unnamed.WorkAction;
import unnamed.WorkScheduler;

/**
 * MQTTMessage发送工具
 */


public class AudioRoomMqttSendUtils {
    /**
     * Holds static helpers only and cannot be instantiated.
     */
    private AudioRoomMqttSendUtils() {
    }

    /**
     * @param iMqttActionCallback 发送结果的回调，可为null.
     */
    public static void sendMqttPtMessageMix(final String topic, final String cmd, String body, final V2GameConfig v2GameConfig, final MqttCallback iMqttActionCallback) {
        // A null callback passes a null observer, so no result is reported. Otherwise success and
        // failure are reposted to the main thread, and the failure code and description are not
        // passed to the callback.
        sendMqttPtMessageRust(topic, cmd, body, v2GameConfig, iMqttActionCallback != null ? new PublishObserver() {
            @Override
            public void pubSuccess(MqttPublishMessage event) {
                MainHandlerHolder.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        iMqttActionCallback.onSuccess();
                    }
                });

            }

            @Override
            public void pubFailed(int s, String d) {
                MainHandlerHolder.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        iMqttActionCallback.onFailure();
                    }
                });

            }
        } : null);
    }

    /**
     * @param v2GameConfig 连接的相关信息
     */
    public static void sendMqttPtMessageOnWorkThreadMix(final String topic,
                                                        final String cmd,
                                                        @Nullable final Map<String, Object> body,
                                                        V2GameConfig v2GameConfig,
                                                        final MqttCallback callBack) {
        // Config fields are read on the caller's thread, so a null v2GameConfig or mqttConf throws
        // here rather than on the worker; the body is serialised later, on the worker.
        final String roomId = v2GameConfig.getRoomId();
        final String ip = v2GameConfig.mqttConf.host;
        final int port = v2GameConfig.mqttConf.port;
        final int keepalive = v2GameConfig.mqttConf.keepAlive;

        WorkScheduler.INSTANCE.executor().execute(new WorkAction() {
            @Override
            public void call() {
                // A null body map leaves the body string null inside the MqttMessage.
                String bodyStr = null;
                if (body != null) {
                    bodyStr = GsonHolder.getGson().toJson(body);
                }
                MqttMessage m1 = new MqttMessage(topic, cmd, bodyStr, roomId);
                String completeTopic = MqttUtils.getTopicPtPrefix() + topic;
                MqttPublishMessage event = new MqttPublishMessage();
                event.topic = completeTopic;
                event.payload = m1.getData();
                // Callback wrapping works as in sendMqttPtMessageMix: a null callback gives a null
                // observer, otherwise results are reposted to the main thread.
                RMqttManager.getInstance().getRMqttChannel(ip, port, roomId, keepalive).publish(event, callBack != null ? new PublishObserver() {
                    @Override
                    public void pubSuccess(MqttPublishMessage e) {
                        MainHandlerHolder.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onSuccess();
                            }
                        });
                    }

                    @Override
                    public void pubFailed(int s, String d) {
                        MainHandlerHolder.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onFailure();
                            }
                        });
                    }
                } : null);
            }
        });
    }

    private static void sendMqttPtMessageRust(String topic,
                                              String cmd,
                                              String body,
                                              V2GameConfig v2GameConfig,
                                              @Nullable PublishObserver callback) {
        // Runs entirely on the caller's thread. The MqttMessage gets the bare topic, while the
        // event is published on the prefixed one; for example, topic "game1" with prefix P is
        // published on P + "game1".
        final String roomId = v2GameConfig.getRoomId();
        MqttMessage m1 = new MqttMessage(topic, cmd, body, roomId);
        String completeTopic = MqttUtils.getTopicPtPrefix() + topic;
        MqttPublishMessage event = new MqttPublishMessage();
        event.topic = completeTopic;
        event.payload = m1.getData();

        final String ip = v2GameConfig.mqttConf.host;
        final int port = v2GameConfig.mqttConf.port;
        final int keepalive = v2GameConfig.mqttConf.keepAlive;

        // The channel is requested with host, port, room id and keepalive taken from the config.
        RMqttManager.getInstance().getRMqttChannel(ip, port, roomId, keepalive).publish(event, callback);
    }

}
