/*
 * Builds the JSON payload strings for MQTT room, voice-room, chat and drawing-game actions. Each
 * builder fills a fresh HashMap with fixed keys and serializes it with the shared Gson from
 * GsonHolder. Many builders have a companion ...4Map method that returns the unserialized map, and
 * the String version only serializes that map, so both forms carry the same keys. Some builders
 * read the current uid, avatar or skin id from session or preference stores at call time, so their
 * output depends on who is logged in. getGameTopic builds a topic path rather than a payload.
 */
package com.zalvotec.common.core.protocol.mqtt.util;

import android.os.Build;
import android.text.TextUtils;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppInfoSpManager;
import unnamed.UserSession;
import unnamed.GsonHolder;

public class RoomUtils {
    public static final String MSG_TYPE_TEXT = "1";
    public static final String MSG_TYPE_VOICE = "2";
    public static final String MSG_TYPE_IAMGE = "3";
    public static final String MSG_TYPE_DICE = "4";

    public static final String GROUP_RED = "0";
    public static final String GROUP_BLUE = "1";

    /**
     * The uid comes from UserSession at call time, not from a parameter, so the payload always
     * names the current user.
     */
    public static String mqttRoomMessage(String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("uid", UserSession.getUid());
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * The word and grade go out as given, next to the session uid.
     */
    public static String mqttRoomEvaluateMessage(String roomId, String word, String grade) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("word", word);
        map.put("grade", grade);
        map.put("uid", UserSession.getUid());
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * Unlike mqttRoomMessage, this uid comes from the caller, so it can name a player other than
     * the current user.
     */
    public static String mqttRoomSendPlayerPanelMessage(String roomId, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("uid", uid);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * count is a String, so Gson writes it as a JSON string, for example "3" rather than 3. No uid
     * is added here.
     */
    public static String mqttRoomThrowEgg(String roomId,
                                          String teaseId,
                                          String priceId,
                                          String count) {

        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("count", count);
        map.put("teaseId", teaseId);
        map.put("priceId", priceId);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * Same keys as mqttRoomThrowEgg plus name.
     */
    public static String mqttRoomThrowShit(String roomId, String teaseId, String priceId, String name, String count) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("count", count);
        map.put("teaseId", teaseId);
        map.put("priceId", priceId);
        map.put("name", name);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * amount stays a String and is written as JSON text.
     */
    public static String mqttRoomSendRose(String roomId, String toUid, String amount) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("toUid", toUid);
        map.put("amount", amount);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * page and pageSize go in as Integers, so Gson writes JSON numbers, for example "page":1.
     */
    public static String voiceRoomOnLineList(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * These paging values are turned into strings first, so page 1 is sent as "1". The two
     * online-list builders therefore send different JSON types for the same fields.
     */
    public static String voiceRoomOnLineListSearch(int page, int pageSize, String userName) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        map.put("searchUserName", userName);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * Serializes the map from mqttVoiceJoinMessage4Map, so field changes belong there.
     */
    public static String mqttVoiceJoinMessage(String roomId, int isPeakUp, String from) {
        return GsonHolder.getGson().toJson(mqttVoiceJoinMessage4Map(roomId, isPeakUp, from));
    }

    /**
     * isPeakUp stays an int and is written as a JSON number. uid is read from UserSession.
     */
    public static Map<String, Object> mqttVoiceJoinMessage4Map(String roomId, int isPeakUp, String from) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("isPeakUp", isPeakUp);
        map.put("from", from);
        map.put("uid", UserSession.getUid());
        return map;
    }

    /**
     * Adds the constant joinRoomType value "joinVoiceRoom" beside roomId and the session uid.
     */
    public static String mqttVoiceRoomMessage(String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("joinRoomType", "joinVoiceRoom");
        map.put("roomId", roomId);
        map.put("uid", UserSession.getUid());
        return GsonHolder.getGson().toJson(map);
    }

    public static String voiceRoomKick(String uid) {
        return GsonHolder.getGson().toJson(voiceRoomKick4Map(uid));
    }

    public static Map<String, Object> voiceRoomKick4Map(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return map;
    }

    /**
     * Serializes mqttVoiceRoomBan4Map.
     */
    public static String mqttVoiceRoomBan(int p) {
        return GsonHolder.getGson().toJson(mqttVoiceRoomBan4Map(p));
    }

    /**
     * The seat index is sent as text, so p = 3 becomes "position":"3".
     */
    public static Map<String, Object> mqttVoiceRoomBan4Map(int p) {
        Map<String, Object> map = new HashMap<>();
        map.put("position", String.valueOf(p));
        return map;
    }

    /**
     * String.valueOf on a String returns the same text, but a null position becomes the
     * four-letter text "null". The uid argument is sent as toUid.
     */
    public static String mqttVoiceRoomSelectPosMessage(String uid, String position) {
        Map<String, Object> map = new HashMap<>();
        map.put("toUid", uid);
        map.put("toPosition", String.valueOf(position));
        return GsonHolder.getGson().toJson(map);
    }

    public static String mqttVoiceRoomTurnPosition(int sid) {
        return GsonHolder.getGson().toJson(mqttVoiceRoomTurnPosition4Map(sid));
    }

    /**
     * sid is sent as its decimal string, so 12 becomes "12".
     */
    public static Map<String, Object> mqttVoiceRoomTurnPosition4Map(int sid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", String.valueOf(sid));
        return map;
    }

    public static String voiceRoomDanmuConfig(String freeLimitSingleClient) {
        return GsonHolder.getGson().toJson(voiceRoomDanmuConfig4Map(freeLimitSingleClient));
    }

    /**
     * The single argument is sent under the key gameType.
     */
    public static Map<String, Object> voiceRoomDanmuConfig4Map(String freeLimitSingleClient) {
        Map<String, Object> map = new HashMap<>();
        map.put("gameType", freeLimitSingleClient);
        return map;
    }

    /**
     * sid goes out as sentenceId and isPass as text, so isPass 1 becomes "isPass":"1".
     */
    public static String voteSentence(String uid, int sid, int isPass) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("sentenceId", String.valueOf(sid));
        map.put("isPass", String.valueOf(isPass));
        return GsonHolder.getGson().toJson(map);
    }

    public static String requestUserInfo(ArrayList<String> uids, String gameType) {
        return GsonHolder.getGson().toJson(requestUserInfo4Map(uids, gameType));
    }

    /**
     * The uid list is serialized as a JSON array, and an empty list gives "uids":[]. skinId is
     * read from AppInfoSpManager on each call.
     */
    public static Map<String, Object> requestUserInfo4Map(ArrayList<String> uids, String gameType) {
        Map<String, Object> map = new HashMap<>();
        map.put("uids", uids);
        map.put("gameType", gameType);
        map.put("skinId", AppInfoSpManager.getInstance().getSkinId());
        return map;
    }

    public static String changeVoiceRoomInfo(int positionCount) {
        return GsonHolder.getGson().toJson(changeVoiceRoomInfo4Map(positionCount));
    }

    /**
     * positionCount stays an int and is written as a JSON number.
     */
    public static Map<String, Object> changeVoiceRoomInfo4Map(int positionCount) {
        Map<String, Object> map = new HashMap<>();
        map.put("positionCount", positionCount);
        return map;
    }

    /**
     * msgType is fixed to "image", and isEmoji stays numeric, for example 1, while the URLs are
     * strings. The first argument is sent as bizType.
     */
    public static String imageText(String isAudStatus, String audiUrl, String auditotiumUrl, int isGif) {
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", isAudStatus);
        map.put("msgType", "image");
        map.put("thumbnailUrl", audiUrl);
        map.put("urlLarge", auditotiumUrl);
        map.put("isEmoji", isGif);
        return GsonHolder.getGson().toJson(map);
    }

    public static String exitRoom(String roomId, String nextGameType) {
        return GsonHolder.getGson().toJson(exitRoom4Map(roomId, nextGameType));
    }

    /**
     * position is added only when nextGameType is non-empty. TextUtils.isEmpty treats null and ""
     * alike, so either one yields a map holding only roomId and uid.
     */
    public static Map<String, Object> exitRoom4Map(String roomId, String nextGameType) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("uid", UserSession.getUid());
        if (!TextUtils.isEmpty(nextGameType))
            map.put("position", nextGameType);
        return map;
    }

    /**
     * An empty map serializes to {}, a payload with no fields.
     */
    public static String getHistorySentences() {
        HashMap<String, Object> map = new HashMap<>();
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * msgType is fixed to "dice", and the dice value is sent as given under diceNumber.
     */
    public static String diceText(String isAudStatus, String diceNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", isAudStatus);
        map.put("msgType", "dice");
        map.put("diceNumber", diceNum);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * msgType is fixed to "voice". The URL and duration go out as strings under voiceUrl and
     * voiceLength.
     */
    public static String voiceText(String isAudStatus, String minUrl, String voiceDuration) {
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", isAudStatus);
        map.put("msgType", "voice");
        map.put("voiceUrl", minUrl);
        map.put("voiceLength", voiceDuration);
        return GsonHolder.getGson().toJson(map);
    }

    public static String chatText(String isAudStatus, String message) {
        return GsonHolder.getGson().toJson(chatText4Map(isAudStatus, message));
    }

    /**
     * username is filled from UserInfoSPManager's getLegacyUid, and avatarUrl from the same store,
     * both read at call time.
     */
    public static Map<String, Object> chatText4Map(String isAudStatus, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", isAudStatus);
        map.put("msgType", "text");
        map.put("message", message);
        map.put("username", UserInfoSPManager.getInstance().getLegacyUid());
        map.put("avatarUrl", UserInfoSPManager.getInstance().getAvatarUrl());
        return map;
    }

    /**
     * This overload takes username from the caller. It also adds sysVer, the device API level from
     * Build.VERSION.SDK_INT, which the two-argument form leaves out.
     */
    public static Map<String, Object> chatText4Map(String isAudStatus, String message, String userName) {
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", isAudStatus);
        map.put("msgType", "text");
        map.put("message", message);
        map.put("username", userName);
        map.put("sysVer", Build.VERSION.SDK_INT);
        map.put("avatarUrl", UserInfoSPManager.getInstance().getAvatarUrl());
        return map;
    }

    public static String sendExpreesion(String uid, String specialId, String num) {
        return GsonHolder.getGson().toJson(sendExpreesion4Map(uid, specialId, num));
    }

    /**
     * The first argument is sent as teaseId, the second as toUid and the third as count.
     */
    public static Map<String, Object> sendExpreesion4Map(String uid, String specialId, String num) {
        Map<String, Object> map = new HashMap<>();
        map.put("teaseId", uid);
        map.put("toUid", specialId);
        map.put("count", num);
        return map;
    }

    public static String peakUpRoom(String roomId) {
        return GsonHolder.getGson().toJson(peakUpRoom4Map(roomId));
    }

    /**
     * Carries only roomId. The sender is not added here.
     */
    public static Map<String, Object> peakUpRoom4Map(String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        return map;
    }

    public static String addFriend(String uid, String gameType) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("gameType", gameType);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * kick produces the same key set as addFriend, uid and gameType.
     */
    public static String kick(String uid, String gameType) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("gameType", gameType);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * Unlike mqttRoomSendRose, this has no roomId and adds gameType. The uid argument becomes
     * toUid.
     */
    public static String flowerMessage(String uid, String amount, String gameType) {
        Map<String, Object> map = new HashMap<>();
        map.put("toUid", uid);
        map.put("amount", amount);
        map.put("gameType", gameType);
        return GsonHolder.getGson().toJson(map);
    }

    public static String song(String songId, String gameType) {
        Map<String, Object> map = new HashMap<>();
        map.put("songId", songId);
        map.put("gameType", gameType);
        return GsonHolder.getGson().toJson(map);
    }

    public static String startNewGame(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * Only word is sent, as its decimal string, so 7 becomes "word":"7".
     */
    public static String selectWord(int word, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("word", String.valueOf(word));
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * The second argument is sent under roomId.
     */
    public static String choiceWord(String word, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("word", word);
        map.put("roomId", uid);
        return GsonHolder.getGson().toJson(map);
    }

    public static String paintDescribe(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("stroke", url);
        return GsonHolder.getGson().toJson(map);
    }

    public static String selectObsrPosition(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", uid);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * The position string goes out as toPosition, and the second argument as roomId.
     */
    public static String selectPosition(String position, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("toPosition", position);
        map.put("roomId", uid);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * roomId is sent as toRoomId and gameType as from.
     */
    public static String switchRoom(String roomId, String gameType) {
        Map<String, Object> map = new HashMap<>();
        map.put("toRoomId", roomId);
        map.put("from", gameType);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * isAudStatus is sent as msgType and is also parsed as an int to choose the content fields.
     */
    public static String guessDescribe(String uid, String descString, String roomId, String isAudStatus, String minUrl,
                                       String diceNumber, String Img, String Img2, String Img3, String voiceDuration) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("msgType", isAudStatus);
        map.put("uid", uid);
        // With 0 the payload adds message. With 1 it adds the three image URLs, with 2 the voice
        // URL and length, and with 6 diceNumber. Any other number adds nothing beyond roomId,
        // msgType and uid. For example, "2" yields voiceUrl and voiceLength. Integer.parseInt
        // throws NumberFormatException for null or non-numeric text, so callers must pass a
        // numeric string.
        switch (Integer.parseInt(isAudStatus)) {
            case 0:
                map.put("message", descString);
                break;
            case 1:
                map.put("imageUrl", Img);
                map.put("urlLarge", Img2);
                map.put("thumbnailUrl", Img3);
                break;
            case 2:
                map.put("voiceUrl", minUrl);
                map.put("voiceLength", voiceDuration);
                break;
            case 6:
                map.put("diceNumber", diceNumber);
                break;
        }
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * flag is sent as text under count, so 1 becomes "count":"1".
     */
    public static String like(String msgId, int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", msgId);
        map.put("count", "" + flag);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * Same shape as like: msgId plus the flag as a string count.
     */
    public static String bomb(String msgId, int flag) {
        Map<String, Object> map = new HashMap<>();
        map.put("msgId", msgId);
        map.put("count", "" + flag);
        return GsonHolder.getGson().toJson(map);
    }

    public static String reportUrl(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", url);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * The boolean is written as a number, so true gives "reportUrlV2":1 and false gives 0. The
     * first argument goes under roomId, as in the one-argument form.
     */
    public static String reportUrl(String url, boolean isReportUrl) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", url);
        map.put("reportUrlV2", isReportUrl ? 1 : 0);
        return GsonHolder.getGson().toJson(map);
    }

    public static String saveDraw(String imgUrl, String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("paintId", imgUrl);
        map.put("imgUrl", uid);
        return GsonHolder.getGson().toJson(map);
    }

    public static String saveDrawNew(String content, String groupId, String uid, String msgId, String attribution) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", content);
        map.put("roomId", groupId);
        map.put("imgUrl", uid);
        map.put("paintUid", msgId);
        map.put("paintId", attribution);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * source is added only when n is non-null and non-empty, so the rest of the payload matches
     * the five-argument form.
     */
    public static String saveDrawNew(String content, String groupId, String uid, String msgId, String attribution, String n) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", content);
        map.put("roomId", groupId);
        map.put("imgUrl", uid);
        map.put("paintUid", msgId);
        map.put("paintId", attribution);
        if (!TextUtils.isEmpty(n)) {
            map.put("source", n);
        }
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * source is added only when it is non-empty, and publishFeed is always sent as given.
     */
    public static String saveDrawToNewShare(String uid, String roomId, String imgUrl, String paintUid, String paintId,
                                            String publishFeed, String source) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("roomId", roomId);
        map.put("imgUrl", imgUrl);
        map.put("paintUid", paintUid);
        map.put("paintId", paintId);
        map.put("publishFeed", publishFeed);
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * cardNum stays an int and is written as a JSON number.
     */
    public static String delayCard(int time) {
        Map<String, Object> map = new HashMap<>();
        map.put("cardNum", time);
        return GsonHolder.getGson().toJson(map);
    }

    public static String requestPaintId(String userId, String roomId, String paintUid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        map.put("paintUid", paintUid);
        map.put("roomId", roomId);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * The first argument is sent as campId. uid always comes from UserSession.
     */
    public static String selectCamp(String uid, String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("campId", uid);
        map.put("roomId", roomId);
        map.put("uid", UserSession.getUid());
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * isSave is sent as text, so 1 becomes "saveFeed":"1".
     */
    public static String telesSaveFeed(String bigPicUrl, int isSave) {
        Map<String, Object> map = new HashMap<>();
        map.put("bigPicUrl", bigPicUrl);
        map.put("saveFeed", String.valueOf(isSave));
        return GsonHolder.getGson().toJson(map);
    }

    public static String guess(String word, String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("word", word);
        map.put("roomId", roomId);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * The argument is sent under word.
     */
    public static String guessWord(String gameType) {
        Map<String, Object> map = new HashMap<>();
        map.put("word", gameType);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * Like getHistorySentences, this serializes an empty map to {}.
     */
    public static String giveUp() {
        HashMap<String, Object> map = new HashMap<>();
        return GsonHolder.getGson().toJson(map);
    }

    public static String inputContent(String isAudStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("inputContent", isAudStatus);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * Both ints go out as JSON numbers under sid and status.
     */
    public static String inputCmd(int mqttClientEnter, int mqttInputCmd) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", mqttClientEnter);
        map.put("status", mqttInputCmd);
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * type is sent as sid in string form, so 2 becomes "sid":"2".
     */
    public static String submitSentence(String content, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("sid", String.valueOf(type));
        return GsonHolder.getGson().toJson(map);
    }

    /**
     * Builds a topic path, not a JSON payload. For example, "abc" gives "/abc/c2s". Concatenating
     * a null id gives "/null/c2s".
     */
    public static String getGameTopic(String gameTypeId) {
        return "/" + gameTypeId + "/c2s";
    }


}
