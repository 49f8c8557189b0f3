/*
 * Builds the topic path and the JSON payloads a room sends. Each JSON builder puts string values
 * into a HashMap and serializes it with Gson. As a result, key order in the output is not fixed,
 * and every value, numbers included, is sent as a JSON string. Builders that include uid read the
 * current user id from SettingManager at call time. Under Gson's default settings, a null argument
 * leaves its key out.
 */
package com.zalvotec.who.container;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotec.protocol.manager.SettingManager;

import java.util.HashMap;
import java.util.Map;

public class RoomUtils {

    /**
     * Two-state values sent as the strings "0" and "1", not as booleans or numbers.
     */
    public static final String STATE_OFF = "0";
    public static final String STATE_ON = "1";

    /**
     * For example, room 1024 gives "/1024/c2s". A null roomId gives "/null/c2s", because
     * StringBuilder appends null as text.
     */
    public static String buildC2sPath(String roomId) {
        StringBuilder sb = new StringBuilder();
        sb.append("/").append(roomId).append("/c2s");

        return sb.toString();
    }

    /**
     * For example, room "1024" and user "7" give {"roomId":"1024","uid":"7"}, with the keys in
     * whatever order the HashMap iterates them.
     */
    public static String buildRoomJson(String roomId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("roomId", roomId);
        param.put("uid", SettingManager.getInstance().getUserId());
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    /**
     * Same as buildRoomJson, with campId added.
     */
    public static String buildCampJoinJson(String campId, String roomId) {
        Map<String, String> param = new HashMap<>();
        param.put("campId", campId);
        param.put("roomId", roomId);
        param.put("uid", SettingManager.getInstance().getUserId());
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    /**
     * Carries only roomId, without the user id that buildRoomJson adds.
     */
    public static String buildRoomIdJson(String roomId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("roomId", roomId);
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    /**
     * Sends no uid, only the target position and the room.
     */
    public static String buildSeatMoveJson(String toPosition, String roomId) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("toPosition", toPosition);
        param.put("roomId", roomId);
        Gson gson = new Gson();
        return gson.toJson(param);
    }


    /**
     * position is added only when non-empty. Null or "" yields just roomId and uid, while "3" adds
     * "position":"3".
     */
    public static String buildSeatJson(String roomId, String position) {
        Map<String, String> param = new HashMap<>();
        param.put("roomId", roomId);
        param.put("uid", SettingManager.getInstance().getUserId());
        if (!TextUtils.isEmpty(position)) {
            param.put("position", position);
        }
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    /**
     * Chat payloads share bizType and a msgType that decides the remaining fields. For "text",
     * that field is message.
     */
    public static String buildTextMessage(String bizType, String message) {
        Map<String, String> param = new HashMap<>();
        param.put("bizType", bizType);
        param.put("msgType", "text");
        param.put("message", message);
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    /**
     * voiceLength is sent exactly as the string the caller passes, not as a JSON number.
     */
    public static String buildVoiceMessage(String bizType, String voiceUrl, String voiceLength) {
        Map<String, String> param = new HashMap<>();
        param.put("bizType", bizType);
        param.put("msgType", "voice");
        param.put("voiceUrl", voiceUrl);
        param.put("voiceLength", voiceLength);
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    /**
     * diceNumber also goes out as a string.
     */
    public static String buildDiceMessage(String bizType, String diceNumber) {
        Map<String, String> param = new HashMap<>();
        param.put("bizType", bizType);
        param.put("msgType", "dice");
        param.put("diceNumber", diceNumber);
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    /**
     * An image payload carries both URLs. isEmoji is sent as whatever string the caller passes,
     * not as a JSON boolean.
     */
    public static String buildImageMessage(String bizType, String thumbnailUrl, String urlLarge, String isEmoji) {
        Map<String, String> param = new HashMap<>();
        param.put("bizType", bizType);
        param.put("msgType", "image");
        param.put("thumbnailUrl", thumbnailUrl);
        param.put("urlLarge", urlLarge);
        param.put("isEmoji", isEmoji);
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    /**
     * Names the receiving user, the amount and the game type. No roomId or sender uid is added.
     */
    public static String buildTipJson(String toUid, String amount, String gameType) {
        Map<String, String> param = new HashMap<>();
        param.put("toUid", toUid);
        param.put("amount", amount);
        param.put("gameType", gameType);
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    /**
     * Produces the same keys as buildGameStartJson, so the output alone does not tell the two
     * apart.
     */
    public static String buildGameStatusJson(String uid, String gameType) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("gameType", gameType);
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    public static String buildGameStartJson(String uid, String gameType) {
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("gameType", gameType);
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    /**
     * Keys the payload by songId rather than a user, paired with gameType.
     */
    public static String buildSongGameJson(String songId, String gameType) {
        Map<String, String> param = new HashMap<>();
        param.put("songId", songId);
        param.put("gameType", gameType);
        Gson gson = new Gson();
        return gson.toJson(param);
    }
}
