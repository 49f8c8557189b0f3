/*
 * Routes outgoing chat messages to the IM layer and samples a share of them for the chat_send
 * tracking event. Sending is allowed only in the main process, which is checked once when the
 * singleton is built. After sampling, a message missing its sender or receiver is logged remotely
 * and dropped. Otherwise the configured match business type selects the raw MQTT chat topic,
 * format 10000 selects a command, and everything else goes out as an IM message keyed by its sid.
 */
package com.zalvotec.common.core.protocol.mqtt.chat;

import android.text.TextUtils;
import android.util.Log;

import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.platform.im.bean.CommandModel;
import com.zalvotec.platform.im.bean.IMMessageSend;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MqttChatMessageSender;
import unnamed.Dispatcher;
import unnamed.TrackEventReporter;
import unnamed.GameStartState;
import unnamed.CrashReporter;
import unnamed.JsonValueWrapper;
import unnamed.ImManager;
import unnamed.MqttCallback;
import unnamed.MqttConfigManager;
import unnamed.MqttMessage;
import unnamed.AppProcessUtils;

public class ChatMsgMgr implements MqttChatMessageSender {
    private static final String TAG = "ChatMsgMgr";
    /**
     * Seeded with a fixed value, so each process draws the same sequence of sampling numbers.
     */
    private Random random = new Random(100);

    private boolean isMainProcess = true;
    /**
     * 发送消息的计数器，每10条上报2条
     */
    int sensorsPercent = 0;

    /**
     * Registers with the Dispatcher and records whether this is the main process. The check runs
     * once, because SingletonHolder creates the instance once.
     */
    private ChatMsgMgr() {
        Dispatcher.getDefault().register(this);

        if (AppProcessUtils.isMainProcess(WBContext.getContext())) {
            isMainProcess = true;
        } else {
            isMainProcess = false;
        }
    }


    public void sendMessage(WBMessage message, MqttCallback callback) {
        sendMessage(null, message, callback);
    }

    @Override
    public void sendMessage(String mid, WBMessage message, MqttCallback callback) {
        // Outside the main process the call is reported with a stack trace and dropped, and the
        // callback is never invoked.
        if (!isMainProcess) {
            CrashReporter.report("sendMessage not main process " + Log.getStackTraceString(new Throwable()), TAG);
            return;
        }
        // Tracking failures are caught and printed, so they never stop the send below.
        try {
            // For point_from 1, percent is the counter before the increment, taken mod 10. Calls
            // 0, 1, 10, 11 and so on are reported, which is two in every ten.
            if (null != message && message.point_from == 1) {
                int percent = sensorsPercent % 10;
                sensorsPercent++;
                if (percent <= 1) {
                    String to = message.getTo();
                    // A receiver of "undefined" is counted but not reported.
                    if (!TextUtils.equals("undefined", to)) {
                        TrackEventReporter.newEventBuilder()
                                .setEventName("chat_send")
                                .putStringParam("chatType", "group")
                                .putStringParam("to_uid", to)
                                .putStringParam("group_id", to)
                                .putParam("contentType", message.getFormat())
                                .putStringParam("source", message.point_from == 1 ? "in_game" : "out_game")
                                .putStringParam("appKey", message.point_from == 1 ? GameStartState.getAppKey() : "")
                                .send();
                    }
                }
            } else if (null != message && message.point_from == 2) {
                // nextInt(101) returns 0 to 100, so the values 0 to 20 hit: 21 out of 101, about
                // 20.8 percent.
                int hitCount = random.nextInt(101);
                if (hitCount <= 20) {//采集百分之20的发消息
                    TrackEventReporter.EventBuilder eventBuilder = TrackEventReporter.newEventBuilder()
                            .setEventName("chat_send");
                    // Chat types 3 and 4 both report as a real-time chat room, 1 reports as
                    // single, and anything else as group.
                    if (message.getChatType() == 3 || message.getChatType() == 4) {
                        eventBuilder.putParam("chatType", "real_time_chat_room");
                    } else if (message.getChatType() == 1) {
                        eventBuilder.putParam("chatType", "single");
                    } else {
                        eventBuilder.putParam("chatType", "group");
                    }
                    eventBuilder.putParam("contentType", message.getFormat())
                            .putStringParam("to_uid", message.getTo());

                    // Extra string params carried on the message are added after the fixed ones.
                    Map<String, String> sensor = message.sensorMap;
                    if (null != sensor && sensor.size() > 0) {
                        for (Map.Entry<String, String> entry : sensor.entrySet()) {
                            eventBuilder.putStringParam(entry.getKey(), entry.getValue());
                        }
                    }
                    eventBuilder.send();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This check comes after sampling, so a dropped message may already have been tracked. The
        // remote log records from, to, sid and the call stack, and the callback is not invoked.
        if (message.getFrom() == null || message.getTo() == null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("from", message.getFrom());
                jsonObject.put("to", message.getTo());
                jsonObject.put("sid", message.getSid());
                jsonObject.put("Stack", Log.getStackTraceString(new Throwable()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            WBLogger.Remote.logCustom(2, "im", "sendMessage", jsonObject.toString());
            return;
        }
        // Without a "match" config the business type defaults to 11. The config is looked up
        // twice, once for the null check and once for its value.
        int imType = MqttConfigManager.getInstance().getConfig("match") == null ? 11 : MqttConfigManager.getInstance().getConfig("match").bizType;
        // Messages of that type are published as a raw packet on the chat C2S topic. This branch
        // calls no callback on either outcome.
        if (message.getBizType() == imType) {
            String topic = MqttUtils.getChatC2STopic();
            MqttMessage mqttMessage = new MqttMessage(topic, "chat", message.toString());
            try {
                ImManager.getInstance().publishMsgJson(mqttMessage.buildPacketJson().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Format 10000 is sent as a command with the body as UTF-8 bytes. This path returns
            // without calling the callback.
            if (10000 == message.getFormat()) {
                CommandModel command = new CommandModel();
                command.chatType = ChatType.getType(message.getChatType());
                // to and from are held as strings on the message and parsed to longs by
                // JsonValueWrapper.
                command.toId = JsonValueWrapper.parseLong(message.getTo());
                command.fromId = JsonValueWrapper.parseLong(message.getFrom());
                command.body = message.getBody().getBytes(StandardCharsets.UTF_8);
                command.messageValidType = message.getMessageValidType();
                ImManager.getInstance().sendCommand(command);
                return;
            }
            IMMessageSend imMessageSend = new IMMessageSend<>();
            imMessageSend.toId = JsonValueWrapper.parseLong(message.getTo());
            imMessageSend.formId = JsonValueWrapper.parseLong(message.getFrom());
            imMessageSend.chatType = ChatType.getType(message.getChatType());
            imMessageSend.formatType = message.getFormat();
            imMessageSend.formatBody = message.getBody();
            imMessageSend.bubble = message.getBubble();
            imMessageSend.msgSource = message.getMsgSource();
            imMessageSend.messageValidType = message.getMessageValidType();
            // The sid is passed to the IM manager alongside the message.
            ImManager.getInstance().sendMsgWithSid(imMessageSend, message.getSid());
            // Success is reported once the message is handed to the IM manager.
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    public static ChatMsgMgr getInstance() {
        return ChatMsgMgr.SingletonHolder.getInstance4();
    }


    /**
     * Holds the instance, created when this class is first loaded, which runs the constructor and
     * its Dispatcher registration.
     */
    public static class SingletonHolder {
        private static ChatMsgMgr instance = new ChatMsgMgr();

        public static ChatMsgMgr getInstance4() {
            return instance;
        }

        private SingletonHolder() {
        }
    }
}
