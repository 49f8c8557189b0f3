/*
 * Builds JSON chat bodies for in-game dice, image, text and voice messages and publishes them
 * through ImManager. It also forwards ordinary chat messages to ChatMsgMgr. Each send method gets
 * the base JSON from MqttUtils, wraps the content in a body object with displayType and content
 * keys, and hands an MqttMessage to sendMsg. The create methods build the content objects, and the
 * native senders fill in the uid from UserSession.
 */
package com.zalvotec.common.core.protocol.mqtt.chat;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.log.WBLoggerPrinter;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ImManager;
import unnamed.MqttCallback;
import unnamed.MqttMessage;
import unnamed.UserSession;

public class MqttChatModel implements SingleInstanceManager.SingleInstanceBase {

    /**
     * Returns the instance kept by SingleInstanceManager for this class. init does nothing, so no
     * setup is needed before use.
     */
    public static MqttChatModel getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(MqttChatModel.class);
    }

    /**
     * topic is ignored (the message carries it). The callback hears success once the packet is
     * handed to the IM client, not on delivery, and failure when the packet can't be built.
     */
    private void sendMsg(String topic, MqttMessage message, MqttCallback callback) {
        try {
            ImManager.getInstance().publishMsgJson(message.buildPacketJson().toString());
            if (callback != null) {
                callback.onSuccess();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure();
            }
        }
    }


    /**
     * Any JSONException is only printed, and the object is returned with whatever keys were set
     * before it. diceNumber is stored as a string.
     */
    public JSONObject createMessDiceageString(String diceNumber, String uid, String roomId) {
        JSONObject cardObj = new JSONObject();
        try {
            cardObj.put("uid", uid);
            cardObj.put("diceNumber", diceNumber);
            cardObj.put("roomId", roomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cardObj;
    }

    /**
     * isEmoji is stored as 1 or 0 rather than as a boolean.
     */
    public JSONObject createMessageImageString(String urlLarge, String thumbnailUrl,
                                               String imageUrl, String uid, String roomId, boolean isEmoji) {
        JSONObject cardObj = new JSONObject();
        try {
            cardObj.put("uid", uid);
            cardObj.put("imageUrl", imageUrl);
            cardObj.put("thumbnailUrl", thumbnailUrl);
            cardObj.put("urlLarge", urlLarge);
            cardObj.put("roomId", roomId);
            cardObj.put("isEmoji", (isEmoji ? 1 : 0));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cardObj;
    }


    //游戏原生文字消息
    public JSONObject createTextMessageString(String message, String uid, String roomId) {
        // Color, size and position are fixed at "#FFFFFF", 10 and 0 for every text message.
        JSONObject cardObj = new JSONObject();
        try {
            cardObj.put("uid", uid);
            cardObj.put("color", "#FFFFFF");
            cardObj.put("size", 10);
            cardObj.put("position", 0);
            cardObj.put("message", message);
            cardObj.put("roomId", roomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cardObj;
    }


    /**
     * voiceLength is stored as given, as a string.
     */
    public JSONObject createVoiceMessageString(String uid, String voiceUrl, String voiceLength, String roomId) {
        JSONObject cardObj = new JSONObject();
        try {
            cardObj.put("uid", uid);
            cardObj.put("voiceUrl", voiceUrl);
            cardObj.put("voiceLength", voiceLength);
            cardObj.put("roomId", roomId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cardObj;
    }

    /**
     * Required by SingleInstanceBase. No setup is done here.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Logs the message JSON to Logcat, then hands it to ChatMsgMgr with no mid. The process check,
     * sampling and routing all happen there.
     */
    public void sendChatMessage(WBMessage message, MqttCallback callback) {
        WBLoggerPrinter builder = WBLogger.Logcat.tag("MqttChatModel");
        builder.d("sendChatMessage json str:" + message.toString());

        ChatMsgMgr.getInstance().sendMessage(null, message, callback);
    }

    /**
     * Unlike the other game senders, this one lets JSONException reach the caller, and the caller
     * supplies the content object directly. For example, displayType 2 gives the body
     * {"displayType":2,"content":body}.
     */
    public void sendGameTextMessage(JSONObject body, long to, String roomId, int chatType, int displayType, MqttCallback callback) throws JSONException {
        String topic = MqttUtils.getChatC2STopic();
        // Uses the same base parameters as sendNativeGameTextMessage, with 0 as the last argument.
        JSONObject jsonObj = MqttUtils.getGameChatParam(to, 4, 0, chatType, 0);
        JSONObject bodyJson = new JSONObject();
        bodyJson.put("displayType", displayType);
        bodyJson.put("content", body);
        jsonObj.put("body", bodyJson);
        sendMsg(topic, new MqttMessage(topic, "chat", jsonObj.toString(), roomId), callback);
    }

    //发送-游戏骰子消息
    public void sendNativeGameDiceMessage(String diceNumber, long to, String roomId, int chatType, int displayType, MqttCallback callback) {
        String topic = MqttUtils.getChatC2STopic();
        // The content is built before the try. A JSONException inside the try is printed, and then
        // nothing is sent and the callback is not called.
        JSONObject body = createMessDiceageString(diceNumber, UserSession.getUid(), roomId);
        try {
            // The last argument is 6 here, 1 for images and 0 for text.
            JSONObject jsonObj = MqttUtils.getGameChatParam(to, 4, 0, chatType, 6);
            JSONObject bodyJson = new JSONObject();
            bodyJson.put("displayType", displayType);
            bodyJson.put("content", body);
            jsonObj.put("body", bodyJson);
            sendMsg(topic, new MqttMessage(topic, "chat", jsonObj.toString(), roomId), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //发送-游戏聊天-图片消息
    public void sendNativeGameImageMessage(String urlLarge, String thumbnailUrl, String imageUrl, long to, String roomId, int chatType, int displayType, boolean isEmoji, MqttCallback callback) {
        String topic = MqttUtils.getChatC2STopic();
        JSONObject imageObj = createMessageImageString(urlLarge, thumbnailUrl, imageUrl, UserSession.getUid(), roomId, isEmoji);
        try {
            JSONObject jsonObj = MqttUtils.getGameChatParam(to, 4, 0, chatType, 1);
            JSONObject bodyJson = new JSONObject();
            bodyJson.put("displayType", displayType);
            bodyJson.put("content", imageObj);
            jsonObj.put("body", bodyJson);
            sendMsg(topic, new MqttMessage(topic, "chat", jsonObj.toString(), roomId), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //发送-原生游戏-文字聊天消息
    public void sendNativeGameTextMessage(String message, long to, String roomId, int chatType, int displayType, MqttCallback callback) {
        // The text content comes from createTextMessageString, with the uid taken from
        // UserSession.
        String topic = MqttUtils.getChatC2STopic();
        JSONObject textObj = createTextMessageString(message, UserSession.getUid(), roomId);
        try {
            JSONObject jsonObj = MqttUtils.getGameChatParam(to, 4, 0, chatType, 0);
            JSONObject bodyJson = new JSONObject();
            bodyJson.put("displayType", displayType);
            bodyJson.put("content", textObj);
            jsonObj.put("body", bodyJson);
            sendMsg(topic, new MqttMessage(topic, "chat", jsonObj.toString(), roomId), callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a WBMessage straight to the chat topic, skipping ChatMsgMgr's routing, and with no
     * callback.
     */
    public void sendTempChatMessage(WBMessage message) {
        // A message whose JSON string is empty is only logged, not sent.
        if (TextUtils.isEmpty(message.toString())) {
            WBLoggerPrinter builder = WBLogger.Logcat.tag("MqttChatModel");
            builder.d("message body must not null");
            return;
        }
        String topic = MqttUtils.getChatC2STopic();
        MqttMessage mqttMessage = new MqttMessage(topic, "chat", message.toString());
        sendMsg(topic, mqttMessage, null);
    }

    public void sendVoiceGuessMessage(String voiceUrl, String voiceLength, long to, String roomId, int chatType, int displayType, MqttCallback callback) {
        String topic = MqttUtils.getChatC2STopic();
        try {
            // Uses getBaseChatParam rather than getGameChatParam. The MqttMessage below is built
            // without roomId, unlike in the game senders.
            JSONObject jsonObj = MqttUtils.getBaseChatParam(to, 4, 0, chatType, 2);
            JSONObject voiceObj = createVoiceMessageString(UserSession.getUid(), voiceUrl, voiceLength, roomId);
            JSONObject bodyJson = new JSONObject();
            bodyJson.put("displayType", displayType);
            bodyJson.put("content", voiceObj);
            jsonObj.put("body", bodyJson);
            MqttMessage mqttMessage = new MqttMessage(topic, "chat", jsonObj.toString());
            sendMsg(topic, mqttMessage, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
