/*
 * Routes a named command and its JSON payload from the Cocos game layer to methods of
 * CocosGameActivity. The payload is parsed once by Gson into a flat string-to-string map. Each
 * case reads its own keys from that map and passes them to one activity method; a few cases take
 * the room id from the SettingManager singleton instead. Unknown commands are only logged, and the
 * method returns an empty string for every command.
 */
package com.zalvotec.protocol.cocos;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.game.activity.CocosGameActivity;

import java.util.Map;

import timber.log.Timber;

public class CocosBridge {

    /**
     * cmd must be non-null, because switching on a null String throws NullPointerException.
     */
    public static String dispatchNativeNotification(CocosGameActivity UUSharedDirector, String cmd, String jsonStr) {

        Timber.d("notificationNative|" + cmd + "|" + jsonStr);

        // Logs whether the call runs on the main looper; nothing here switches threads, so each
        // activity method runs on whichever thread called in.
        Timber.d("main thread : " + (Looper.getMainLooper() == Looper.myLooper()));

        Gson gson = new Gson();
        String result = "";
        // The payload must be a JSON object whose values fit String, e.g. {"gameName":"x"}. Gson
        // returns null for a null or empty jsonStr, so only commands that never read dataMap
        // tolerate that input, and any absent key is passed on to the activity as null.
        Map<String, String> dataMap = gson.fromJson(jsonStr, new TypeToken<Map<String, String>>() {
        }.getType());
        switch (cmd) {
            case "COCOS_VIEW_USER_INFO":
                UUSharedDirector.openGameDetail(dataMap.get("userId"), dataMap.get("userIcon"));
                break;
            case "COCOS_VIEW_RECHARGE"://充值
                UUSharedDirector.openCoinPay(dataMap.get("gameName"));
                break;
            case "COCOS_VIEW_RANK": //排行榜
                UUSharedDirector.showRankDialog(dataMap.get("gameName"));
                break;
            case "COCOS_VIEW_HISTORY": //历史记录
                UUSharedDirector.showHistoryDialog(dataMap.get("gameName"));
                break;
            case "COCOS_VIEW_HELP":
                UUSharedDirector.openHelpBrowser(dataMap.get("gameName"), dataMap.get("url"), dataMap.get("title"));
                break;
            case "COCOS_VIEW_ALERT":
                UUSharedDirector.ignoreDialogCallback(dataMap.get("title"), dataMap.get("context"), dataMap.get("btnText"));
                break;
            case "COCOS_VIEW_TOAST":
                UUSharedDirector.showToast(dataMap.get("text"));
                break;
            case "COCOS_HTTP_POST":
                UUSharedDirector.ignoreDialogEvent(dataMap.get("path"), dataMap.get("param"));
                break;
            case "COCOS_MQTT_SUBSCRIBE_COMMON":
                UUSharedDirector.sendMqttCommonMessage(dataMap.get("topic"), dataMap.get("cmd"));
                break;
            case "COCOS_MQTT_SUBSCRIBE_PRIVATE":
                UUSharedDirector.sendMqttPrivateMessage(dataMap.get("topic"), dataMap.get("cmd"));
                break;
            case "COCOS_MQTT_UNSUBSCRIBE_COMMON":
                UUSharedDirector.leaveCommonTopic(dataMap.get("topic"), dataMap.get("cmd"));
                break;
            case "COCOS_MQTT_UNSUBSCRIBE_PRIVATE":
                UUSharedDirector.leavePrivateTopic(dataMap.get("topic"), dataMap.get("cmd"));
                break;
            case "COCOS_MQTT_SEND":
                // The room id comes from the SettingManager singleton rather than from the
                // payload, and is sent along with topic, cmd and message.
                UUSharedDirector.sendMqttPtMessage(dataMap.get("topic"), dataMap.get("cmd"), dataMap.get("message"), SettingManager.getInstance().getRoomId());
                break;
            case "COCOS_MQTT_SEND_COMMON":
                UUSharedDirector.ignoreDialogCallbackThree(dataMap.get("topic"), dataMap.get("cmd"), dataMap.get("message"));
                break;
            case "COCOS_ON_PURGE":
                UUSharedDirector.noopHandler();
                break;
            case "COCOS_INPUT_TEXT":
                UUSharedDirector.setDanmakuInputText(dataMap.get("text"));
                break;
            case "COCOS_SHOW_KEYBOARD":
            case "COCOS_HIDE_LOADING":
                // known commands that need no native handling
                break;
            case "COCOS_BACK_ROOM":
                UUSharedDirector.backToRoom(SettingManager.getInstance().getRoomId());
                break;
            case "COCOS_SHOW_ROOM_SETTING":
                UUSharedDirector.showGameSettingDialog(SettingManager.getInstance().getRoomId());
                break;
            case "COCOS_EFFECT_SHOW_ROSE":
                UUSharedDirector.ignoreDialogCallbackAlt(dataMap.get("file"), dataMap.get("rate"), dataMap.get("during"));
                break;
            case "COCOS_ANDROID_LOADED":
                UUSharedDirector.startGameSession();
                break;
            case "COCOS_LIVE_VOICE_ENABLE_SPEAKER":
                // Boolean.parseBoolean gives true only for "true" in any letter case; "1", "yes"
                // or a missing key all give false.
                UUSharedDirector.muteMicrophone(Boolean.parseBoolean(dataMap.get("enable")));
                break;
            case "COCOS_LIVE_VOICE_JOIN_ROOM":
                // -1 marks a payload with no interval. A present key must hold a decimal integer,
                // e.g. "30" becomes 30, while "abc" or a null value makes Integer.parseInt throw
                // NumberFormatException.
                int interval = -1;
                if (dataMap.containsKey("interval")) {
                    interval = Integer.parseInt(dataMap.get("interval"));
                }
                UUSharedDirector.startVoiceEngine(dataMap.get("roomId"), interval);
                break;
            case "COCOS_LIVE_VOICE_QUIT_ROOM":
                UUSharedDirector.leaveVoiceChannel(dataMap.get("roomId"));
                break;
            case "COCOS_HIDE_ROOM_CHAT":
                // Both chat commands drive the same setter, hiding with false and showing with
                // true.
                UUSharedDirector.setKeyboardShown(false);
                break;
            case "COCOS_SHOW_ROOM_CHAT":
                UUSharedDirector.setKeyboardShown(true);
                break;
            case "COCOS_SHOW_ROOM_INVITE_FRIEND":
                UUSharedDirector.openGameRoomIntent();
                break;
            case "COCOS_SHOW_SHARE":
                // Share receives the raw JSON text rather than the parsed map, so every payload
                // field reaches the activity unparsed.
                UUSharedDirector.shareGameWin(jsonStr);
                break;
            case "COCOS_GAME_QUIT":
                UUSharedDirector.exitRoomOnUiThread();
                break;
            default:
                // Unrecognised commands are only logged; no error reaches the caller, which still
                // gets the empty result.
                Timber.d("notificationNative not find cmd:" + cmd);
                break;
        }
        return result;
    }
}
