/*
 * Builds and publishes a native game room's commands over MQTT, and sends its chat text, image,
 * voice and dice messages. Nearly every command goes through sendMqttPtMessage, which derives the
 * game topic from the data center's topic and passes the command name, JSON body and cached
 * V2GameConfig to MqttSendUtils with no callback. The config is read once in the constructor and
 * kept in a field. Most senders return silently when it is null. Room id, uid and seat data are
 * read from GameNativeDataCenter and UserSession at each call. Chat messages bypass the topic path
 * and go through MqttChatModel instead.
 */
package com.zalvotec.who.nativegame.nativegame.model;

import android.text.TextUtils;

import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.common.core.protocol.mqtt.service.MqttSendUtils;
import com.zalvotec.common.core.protocol.mqtt.util.RoomUtils;
import com.zalvotec.common.psm.common.util.sound.AMRSoundUtils;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;
import com.zalvotec.who.nativegame.nativegame.GameNativeDataCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ValidationUtils;
import unnamed.GsonHolder;
import unnamed.MqttCallback;
import unnamed.MusicChooser;
import unnamed.RustLogger;
import unnamed.UserSession;

public class GameNativeMqttModel {

    GameNativeDataCenter gameNativeDataCenter;
    /**
     * Taken from gameNativeDataCenter.getV2GameConfig() in the constructor. Every topic command is
     * sent with it.
     */
    V2GameConfig v2GameConfig;

    public GameNativeMqttModel(GameNativeDataCenter gameNativeDataCenter) {
        this.gameNativeDataCenter = gameNativeDataCenter;
        v2GameConfig = gameNativeDataCenter.getV2GameConfig();
    }

    /**
     * Single funnel for topic commands. The topic is recomputed from gameNativeDataCenter.topic()
     * on every send, and each command is logged before it is published.
     */
    private void sendMqttPtMessage(String functionName, String json, V2GameConfig gameConfig, MqttCallback callback) {
        String topic = RoomUtils.getGameTopic(gameNativeDataCenter.topic());
        RustLogger.d("===>[Rust] Class= GNMM sendMqttPtMessage topic = " + topic + ", cmd = " + functionName + ", gameTopicCrossRust");
        MqttSendUtils.sendMqttPtMessageMix(topic, functionName, json, gameConfig, callback);
    }

    public void clickBomb(String bombUid, int bombState) {
        if (v2GameConfig != null)
            sendMqttPtMessage("bomb", RoomUtils.bomb(bombUid, bombState), v2GameConfig, null);
    }

    public void clickLike(String likeUid, int likeState) {
        if (v2GameConfig != null)
            sendMqttPtMessage("like", RoomUtils.like(likeUid, likeState), v2GameConfig, null);
    }

    /**
     * The body is an empty string, not an empty JSON object.
     */
    public void vote() {
        if (v2GameConfig != null)
            sendMqttPtMessage("showNext", "", v2GameConfig, null);
    }

    /**
     * The body is a fixed JSON literal with state 0.
     */
    public void startMatch() {
        if (v2GameConfig != null)
            sendMqttPtMessage("roomClose", "{\"state\":0}", v2GameConfig, null);
    }

    /**
     * Collects the uids of occupied seats in seat order, then appends every observer uid; a uid on
     * both lists appears twice. Example: seats ["a", "", "b"] and observers ["c"] give ["a", "b",
     * "c"].
     */
    public void requstUserInfo() {
        ArrayList<String> UIDs = new ArrayList<>();
        if (gameNativeDataCenter.getGameRoomInfo() != null) {
            for (NativeGameRoomInfo.NativeGamePostion p : gameNativeDataCenter.getGameRoomInfo().positions) {
                // TextUtils.isEmpty treats both null and "" as empty, so such seats are skipped.
                if (!TextUtils.isEmpty(p.uid)) {
                    UIDs.add(p.uid);
                }
            }
            if (gameNativeDataCenter.getGameRoomInfo().observerList != null && !gameNativeDataCenter.getGameRoomInfo().observerList.isEmpty()) {
                UIDs.addAll(gameNativeDataCenter.getGameRoomInfo().observerList);
            }
        }
        // Nothing is sent when room info is missing or yields no uids, or when the config is null.
        if (!UIDs.isEmpty() && v2GameConfig != null)
            sendMqttPtMessage("userInfo", RoomUtils.requestUserInfo(UIDs, gameNativeDataCenter.gameType()), v2GameConfig, null);
    }

    public void sitDown(int position) {
        // The seat index is sent as its decimal string, for example 2 becomes "2".
        sendMqttPtMessage("selectPosition", RoomUtils.selectPosition(position + "", gameNativeDataCenter.roomId()), v2GameConfig, null);
    }

    /**
     * Sends a body that holds only the current uid. Any exception from building or sending is
     * printed and swallowed, so the caller gets no signal of failure.
     */
    public void getChanelId() {
        JSONObject json = new JSONObject();
        try {
            json.put("uid", UserSession.getUid());
            sendMqttPtMessage("roomChannelId", json.toString(), v2GameConfig, null);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void joinRoom() {
        if (v2GameConfig != null)
            sendMqttPtMessage("join", RoomUtils.mqttRoomMessage(gameNativeDataCenter.roomId()), v2GameConfig, null);
    }

    /**
     * Same room-id body as joinRoom; only the command name differs.
     */
    public void sync() {
        if (v2GameConfig != null)
            sendMqttPtMessage("sync", RoomUtils.mqttRoomMessage(gameNativeDataCenter.roomId()), v2GameConfig, null);
    }


    public void prepare() {
        // Unlike join and sync, the room id here comes from v2GameConfig.roomInfo, so roomInfo
        // must be non-null.
        if (v2GameConfig != null)
            sendMqttPtMessage("prepare", RoomUtils.mqttRoomMessage(v2GameConfig.roomInfo.roomId), v2GameConfig, null);
    }


    public void getConfig() {
        // The body is the uid and roomId JSON built by getRoomIdUid.
        if (v2GameConfig != null)
            sendMqttPtMessage("getConfig", getRoomIdUid(), v2GameConfig, null);
    }

    /**
     * Sends only when v2GameConfig is not null (ValidationUtils.isNotNull); the payload carries both
     * uid and roomId.
     */
    public void getColorList() {
        // Comparing isNotNull(...) with false is the same as testing that it returned true.
        if (ValidationUtils.isNotNull(v2GameConfig) != false) {
            Map<String, String> maps = new HashMap<>();
            maps.put("uid", UserSession.getUid());
            maps.put("roomId", gameNativeDataCenter.roomId());
            sendMqttPtMessage("getColorList", GsonHolder.getGson().toJson(maps), v2GameConfig, null);
        }
    }

    public void sendColorList() {
        if (v2GameConfig != null)
            sendMqttPtMessage("colorList", RoomUtils.mqttRoomMessage(gameNativeDataCenter.roomId()), v2GameConfig, null);
    }


    /**
     * The body depends only on the game type, not on the room.
     */
    public void getDanmakuConfig() {
        if (v2GameConfig != null)
            sendMqttPtMessage("barrageClientConf", RoomUtils.voiceRoomDanmuConfig(gameNativeDataCenter.gameType()), v2GameConfig, null);
    }

    public void sendExpressionCmd() {
        if (v2GameConfig != null)
            sendMqttPtMessage("teasecfg", "", v2GameConfig, null);
    }

    /**
     * The ExpressionBean is serialized with the shared Gson instance and sent under teaseuse.
     */
    public void sendExpressionMessage(ExpressionBean expressionBean) {
        if (v2GameConfig != null)
            sendMqttPtMessage("teaseuse", GsonHolder.getGson().toJson(expressionBean), v2GameConfig, null);
    }

    /**
     * When the stored getUgcAction() value is 1, the gift goes through MusicChooser.sendGift with
     * the full room context and the source tag "game". Any other value publishes a flower command
     * over MQTT instead. Neither path runs when the config is null.
     */
    public void sendRose(String toUid, String giftID) {
        if (v2GameConfig != null) {
            if (UserInfoSPManager.getInstance().getUgcAction() == 1) {
                MusicChooser.sendGift(toUid, giftID, gameNativeDataCenter.roomId(), gameNativeDataCenter.gameType(), gameNativeDataCenter.gameSubType(), gameNativeDataCenter.channelId(), gameNativeDataCenter.bizType(), "game");
            } else
                sendMqttPtMessage("flower", RoomUtils.mqttRoomSendRose(gameNativeDataCenter.roomId(), toUid, giftID), v2GameConfig, null);
        }
    }

    public void changeWords() {
        // Reads the room id from v2GameConfig.roomInfo, as prepare does.
        if (v2GameConfig != null)
            sendMqttPtMessage("changeWord", RoomUtils.mqttRoomMessage(v2GameConfig.roomInfo.roomId), v2GameConfig, null);
    }

    /**
     * The topic parameter is a payload value for RoomUtils.telesSaveFeed, not the MQTT topic,
     * which sendMqttPtMessage derives separately.
     */
    public void shareToFeed(String topic, int location) {
        if (v2GameConfig != null)
            sendMqttPtMessage("saveLinkDrawAndFeed", RoomUtils.telesSaveFeed(topic, location), v2GameConfig, null);
    }

    public void getGameEmoji() {
        Map<String, String> maps = new HashMap<>();
        maps.put("gameType", gameNativeDataCenter.gameType());
        // The body is built before the null check, so it is computed even when nothing is sent.
        String body = GsonHolder.getGson().toJson(maps);
        if (ValidationUtils.isNotNull(v2GameConfig) != false) {
            sendMqttPtMessage("getGameEmoji", body, v2GameConfig, null);
        }
    }

    /**
     * Returns a Gson-serialized JSON object with uid and roomId keys. Key order follows HashMap
     * iteration and is not fixed.
     */
    public String getRoomIdUid() {
        Map<String, String> maps = new HashMap<>();
        maps.put("uid", UserSession.getUid());
        maps.put("roomId", gameNativeDataCenter.roomId());
        return GsonHolder.getGson().toJson(maps);
    }

    public void useMagicEmoji(int position) {
        Map<String, String> maps = new HashMap<>();
        // The position is sent as a string, so position 3 gives {"emojiId":"3"}.
        maps.put("emojiId", position + "");
        String body = GsonHolder.getGson().toJson(maps);
        if (ValidationUtils.isNotNull(v2GameConfig) != false) {
            sendMqttPtMessage("useGameEmoji", body, v2GameConfig, null);
        }
    }

    public void sendReportCmd() {
        if (ValidationUtils.isNotNull(v2GameConfig) != false) {
            sendMqttPtMessage("reportUrl", RoomUtils.reportUrl(gameNativeDataCenter.roomId(), true), v2GameConfig, null);
        }
    }

    /**
     * stageValue goes into the JSON as a number. A null picUrl leaves its key out, because
     * org.json's put removes a name given a null value. As in getChanelId, any exception is
     * printed and swallowed.
     */
    public void uploadPic(int stageValue, String picUrl) {
        JSONObject json = new JSONObject();
        try {
            json.put("stageValue", stageValue);
            json.put("picUrl", picUrl);
            sendMqttPtMessage("uploadPic", json.toString(), v2GameConfig, null);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void choiceWord(int location) {
        if (v2GameConfig != null)
            sendMqttPtMessage("selectWord", RoomUtils.selectWord(location, gameNativeDataCenter.roomId()), v2GameConfig, null);
    }

    public void sendPaintPath(String path) {
        if (v2GameConfig != null)
            sendMqttPtMessage("drawing", RoomUtils.paintDescribe(path), v2GameConfig, null);
    }

    public void kick(String uid) {
        // The target uid is paired with the game name from v2GameConfig.gameConf, so gameConf must
        // be non-null.
        if (v2GameConfig != null)
            sendMqttPtMessage("kick", RoomUtils.kick(uid, v2GameConfig.gameConf.gameName), v2GameConfig, null);
    }

    /**
     * Goes through the chat channel, not the game topic, with the result sent as its decimal
     * string. The literal 2 is passed the same way by all four chat senders here.
     */
    public void sendDice(int resultContent) {
        MqttChatModel.getInstance().sendNativeGameDiceMessage(String.valueOf(resultContent), gameNativeDataCenter.channelId(),
                gameNativeDataCenter.roomId(), gameNativeDataCenter.bizType(), 2, null);
    }

    public void addFriend(String uid) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("addfriend", RoomUtils.addFriend(uid, v2GameConfig.gameConf.gameName), v2GameConfig, null);
        }
    }

    public void exitGame() {
        // Includes the caller's seat id from getPlayerPositionId, which is null when the user
        // holds no seat; that null is passed on to RoomUtils.exitRoom unchanged.
        sendMqttPtMessage("exit", RoomUtils.exitRoom(gameNativeDataCenter.roomId(), getPlayerPositionId()), v2GameConfig, null);
    }

    /**
     * Scans every seat without stopping early, so the last seat whose uid matches the current user
     * wins. Returns null when room info or positions are missing or no seat matches. Example: seat
     * uids ["x", "me", "me"] return the third seat's positionId.
     */
    public String getPlayerPositionId() {
        String positionId = null;
        if (gameNativeDataCenter.getGameRoomInfo() != null && gameNativeDataCenter.getGameRoomInfo().positions != null) {
            for (int i = 0; i < gameNativeDataCenter.getGameRoomInfo().positions.size(); i++) {
                // Seats with empty uids are skipped first, so an empty current uid can never match
                // a seat.
                if (!TextUtils.isEmpty(gameNativeDataCenter.getGameRoomInfo().positions.get(i).uid)) {
                    if (TextUtils.equals(UserSession.getUid(), gameNativeDataCenter.getGameRoomInfo().positions.get(i).uid))
                        positionId = gameNativeDataCenter.getGameRoomInfo().positions.get(i).positionId;
                }
            }
        }
        return positionId;
    }

    public void sendPlayerPanel(String uid) {
        if (v2GameConfig != null) {
            sendMqttPtMessage("playerPanel", RoomUtils.mqttRoomSendPlayerPanelMessage(gameNativeDataCenter.roomId(), uid), v2GameConfig, null);
        }
    }

    /**
     * The body carries only the answer, with no room id.
     */
    public void guessWord(String answer) {
        if (v2GameConfig != null)
            sendMqttPtMessage("guess", RoomUtils.guessWord(answer), v2GameConfig, null);
    }

    public void sendChatImg(String imgPath, String thumPath, boolean isOriginal) {
        // thumPath fills both the second and third path arguments, while imgPath goes only in the
        // first.
        MqttChatModel.getInstance().
                sendNativeGameImageMessage(imgPath, thumPath, thumPath, gameNativeDataCenter.channelId(),
                        gameNativeDataCenter.roomId(), gameNativeDataCenter.bizType(), 2, isOriginal, null);
    }

    public void sendNativeGameTextMessage(String txt) {
        MqttChatModel.getInstance().
                sendNativeGameTextMessage(txt, gameNativeDataCenter.channelId(),
                        gameNativeDataCenter.roomId(), gameNativeDataCenter.bizType(), 2, null);
    }

    /**
     * The remote url is what gets sent. The local file is read only so that AMRSoundUtils can
     * measure its duration.
     */
    public void sendGameNativeVoice(String url, String localPath) {
        MqttChatModel.getInstance().
                sendVoiceGuessMessage(url,
                        AMRSoundUtils.getInstance().getAudioDuration(localPath),
                        gameNativeDataCenter.channelId(),
                        gameNativeDataCenter.roomId(), gameNativeDataCenter.bizType(), 2, null);
    }

}
