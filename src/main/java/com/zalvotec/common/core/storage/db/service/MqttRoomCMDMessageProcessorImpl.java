/*
 * Handles room command messages. handleMessage ignores formats other than 10000 and runs parsing
 * on the Android main thread, either directly or by posting to a main-looper Handler.
 * onReceiveCMDMessage drops events whose data.roomId is not RoomChatMemberManager's current room,
 * then routes cmd 4000, 4001 and 4003 to the member-enter, member-exit and room-destroy handlers.
 */
package com.zalvotec.common.core.storage.db.service;

import android.os.Handler;
import android.os.Looper;

import com.zalvotec.common.core.base.manager.RoomChatMemberManager;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChatRoomFlags;

public class MqttRoomCMDMessageProcessorImpl implements MqttMessageProcessor {

    private static MqttRoomCMDMessageProcessorImpl mqttGroupCMDMessageProcessorImpl;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private MqttRoomCMDMessageProcessorImpl() {
    }

    public synchronized static MqttRoomCMDMessageProcessorImpl getInstance() {
        if (mqttGroupCMDMessageProcessorImpl == null)
            mqttGroupCMDMessageProcessorImpl = new MqttRoomCMDMessageProcessorImpl();
        return mqttGroupCMDMessageProcessorImpl;
    }

    private void onReceiveCMDMessage(WBMessage message) {
        try {
            JSONObject jsonObject = new JSONObject(message.getBody());
            int cmd = jsonObject.optInt("cmd");
            // getJSONObject throws when data is missing, which ends in the catch. optLong gives 0
            // for a missing roomId, which passes only when the current room id is also 0.
            long ddRoomChatId = jsonObject.getJSONObject("data").optLong("roomId");
            RoomChatMemberManager roomChatMemberManager = RoomChatMemberManager.INSTANCE;
            if (ddRoomChatId != roomChatMemberManager.getRoomChatId())
                return;
            if (cmd == 4000) {
                roomChatMemberManager.onMemberEnterRoom(jsonObject.getJSONObject("data"));
            } else if (cmd == 4001) {
                roomChatMemberManager.onMemberExitRoom(jsonObject.getJSONObject("data"));
            } else if (cmd == 4003) {
                roomChatMemberManager.onDestroyRoomChat(jsonObject.getJSONObject("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(WBMessage message, boolean needNotify) {
        // Not FORMAT_COMMAND
        if (message.getFormat() != 10000)
            return;
        // 拦截并解析进出房间等消息
        if (ChatRoomFlags.isMainThread()) {
            onReceiveCMDMessage(message);
        } else {
            // The lambda captures the message, so its body is parsed later, when the main thread
            // runs the post.
            handler.post(() -> onReceiveCMDMessage(message));
        }
    }

}
