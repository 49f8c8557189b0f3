/*
 * Handles messages delivered by the MQTT client. Only messages on the server-to-client chat topic
 * are parsed into a chat message; that message is then routed by business type to the chat model,
 * the push agent or RxBus. Messages on any other topic are only logged.
 */
package com.zalvotec.protocol.mqtt.handler;

import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.model.MqttChatModel;
import com.zalvotec.protocol.db.dao.MqttChatMessage;
import com.zalvotec.protocol.mqtt.IMqttMessageReceiver;
import com.zalvotec.protocol.mqtt.MqttManager;
import com.zalvotec.protocol.mqtt.MqttUtils;
import com.zalvotec.protocol.mqtt.bean.MqttRevMessage;
import com.zalvotec.protocol.push.PushAgent;
import com.zalvotec.protocol.push.PushContent;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

//Mqtt消息接收处理
public class ChatMessageReceiver implements IMqttMessageReceiver {
    public static final String TAG = ChatMessageReceiver.class.getSimpleName();

    @Override
    public void onMessage(String topic, MqttRevMessage message) {
        Timber.i("onMessageArrived------->" + "topic:" + topic + ",message:" + message.getBodyString());

        if (TextUtils.equals(topic, MqttManager.getChatS2cTopic())) {
            //将接收的消息体转换成MqttChatMessage
            MqttChatMessage chatMessage = MqttUtils.parseChatMessage(message.getBodyString());
            // Type 1 is stored only when MqttUtils.isSettingEnabled() returns true. Type 2 becomes
            // a push. Type 7 posts the raw MqttRevMessage, not the parsed one. Every other type is
            // dropped.
            switch (chatMessage.getBizType()) {
                case 1:
                    if (!MqttUtils.isSettingEnabled()) {
                        //不接收单聊消息
                    } else {
                        MqttChatModel.getInstance().insertNewMessage(chatMessage);
                    }
                    break;
                case 2:
                    try {
                        PushContent content = new PushContent();

                        // The body must be a JSON object. Its "t" field becomes the push type,
                        // using optString's default when the field is absent, and the whole object
                        // becomes the data. Text that is not a JSON object is printed and the
                        // message is dropped.
                        JSONObject object = new JSONObject(chatMessage.getBody());
                        content.setType(object.optString("t"));
                        content.setData(object);

                        PushAgent.getInstance().sendMessage(content);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 7://原始消息直接转发
                    RxBus.get().post(message);
                    break;
                default:
                    break;
            }
        }
    }


}
