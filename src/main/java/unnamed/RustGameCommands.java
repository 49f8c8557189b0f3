/*
 * Builds JSON commands for game matching and team play, publishes them over MQTT, and fills invite
 * and team model objects. Each send method adds optional fields only when they are non-empty,
 * wraps the body in an MqttMessage with a command name, and publishes the message's data.
 * choseGame and getGameConf go on the matchRandom channel to the fixed C2S topic. createTeam and
 * joinTeam get their channel from clientId and the two modes, and derive their topic from
 * oldTopic.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.common.psm.game.bean.ChatInviteGameModel;
import com.zalvotec.common.psm.game.bean.GameConfCreateOrJoinTeam;
import com.zalvotec.core.mqtt.wrapper.RMqttManager;

import org.json.JSONException;
import org.json.JSONObject;

public class RustGameCommands {

    public static final int INVITE_TYPE = 3;

    /**
     * 选择游戏标准参数：gameType，ext
     *
     * @param gameType 游戏类型
     * @param ext      扩展参数
     */
    public static void choseGame(int gameType, String ext) {
        sendChoseGame(gameType, ext);
    }

    /**
     * 发送选择游戏命令
     *
     * @param gameType 游戏类型
     * @param ext      扩展参数
     */
    public static void sendChoseGame(int gameType, String ext) {
        JSONObject json = new JSONObject();
        try {
            json.put("gameType", gameType);
            if (!TextUtils.isEmpty(ext)) {
                // ext is parsed so it nests as a JSON object rather than a string. A malformed ext
                // throws, and then nothing is published.
                json.put("ext",new JSONObject(ext));
            }

            RustLogger.log("===>[rust] 发出 rust choseGame cmd " + json.toString());
            ChatClient client = RMqttManager.getInstance().getChannelByConfig("matchRandom");
            // The fourth argument here is null; getGameConf passes ext in that position and
            // joinTeam passes teamId.
            MqttMessage msg = new MqttMessage(MatchTopicPaths.getC2sTopic(), "choseGame", json.toString(), null);
            //发送匹配
            MqttPublishMessage message = new MqttPublishMessage();
            // The publish topic repeats the message's C2S topic, and the payload is the message's
            // encoded data.
            message.topic = MatchTopicPaths.getC2sTopic();
            message.payload = msg.getData();
            client.publish(message);

        } catch (Exception ignore) {
            // Any failure, from a bad ext to a missing client, is only printed, and the caller
            // gets no result.
            ignore.printStackTrace();
        }
    }

    public static ChatInviteGameModel buildInviteModel(int modeGroup, String gameName, String gameType, long timeOffset, String gameTitle, String themeUrl, String topic) {
        ChatInviteGameModel inviteGameModel = new ChatInviteGameModel();
        inviteGameModel.mode = modeGroup;
        inviteGameModel.gameName = gameName;
        inviteGameModel.gameType = gameType;
        inviteGameModel.timeOffset = timeOffset;
        // timeOffset is treated as seconds. For example, 30 with a clock of 1,000,000 ms and a
        // server offset of 500 gives 30,000 + 1,000,000 + 500 = 1,030,500 ms.
        inviteGameModel.timeout = timeOffset * 1000 + System.currentTimeMillis() + ServerTimeManager.getInstance().getServerTimeOffset();
        inviteGameModel.title = gameTitle;
        inviteGameModel.themeUrl = themeUrl;
        inviteGameModel.sysInvite = 0;
        // The topic argument is stored in the ext field.
        inviteGameModel.ext = topic;
        return inviteGameModel;
    }

    public static void sendCreateTeam(int gameType, String ext, String leaveMsgId, long timeout, int chatType, String toId, String oldTopic, String clientId, int httpMode, int mqttMode) {
        JSONObject json = new JSONObject();
        try {
            json.put("gameType", gameType);
            if (!TextUtils.isEmpty(leaveMsgId)) {
                // msgId, ext and toUid are sent only when given, while gameType, timeout and
                // chatType are always sent.
                json.put("msgId", leaveMsgId);
            }
            json.put("timeout", timeout);
            json.put("chatType", chatType);

            if (!TextUtils.isEmpty(ext)) {
                json.put("ext", new JSONObject(ext));
            }
            if (!TextUtils.isEmpty(toId)) {
                json.put("toUid", toId);
            }
            // A stored match source adds itself plus a fixed reason; joinTeam does the same.
            String source = AppInfoSpManager.getInstance().getMatchGameSource();
            if (!TextUtils.isEmpty(source)) {
                json.put("reason", "invite_on_bottom");
                json.put("source", source);
            }
            RustLogger.log("===>[rust] 发出rust createTeam cmd " + json.toString());
            MqttMessage msg = new MqttMessage(oldTopic, "createTeam", json.toString());

            MqttPublishMessage j = new MqttPublishMessage();
            // Unlike choseGame, the topic is derived from oldTopic and the channel is chosen by
            // clientId and the two modes.
            j.topic = MatchTopicPaths.buildC2sTopic(oldTopic);
            j.payload = msg.getData();
            RMqttManager.getInstance().getChannelNoUuid(clientId, httpMode, mqttMode).publish(j);

            RustLogger.info("topic:  " + oldTopic + " --- msg:  " + json.toString(), "JoinGameMqttManager");
        } catch (JSONException e) {
            // Only JSONException is caught here, so failures in the channel lookup or the publish
            // reach the caller.
            e.printStackTrace();
        }
    }

    //检测是否是自动开始        json{"autoStart":1}
    public static boolean isAutoStart(String ext) {
        if (TextUtils.isEmpty(ext)) {
            // A null or empty ext means no auto-start.
            return false;
        }
        try {
            JSONObject jResult = new JSONObject(ext);
            // A missing key reads as 0, and only a value of exactly 1 counts, so {"autoStart":2}
            // gives false.
            int autoStart = jResult.optInt("autoStart", 0);
            return autoStart == 1;
        } catch (JSONException e) {
            // Malformed JSON is treated as no auto-start instead of being thrown.
            return false;
        }

    }

    public static GameConfCreateOrJoinTeam createInviteTeam(ChatInviteGameModel chatInviteGameModel, String toId, int cType, int msgEffectiveStatus) {
        GameConfCreateOrJoinTeam createOrJoinTeam = new GameConfCreateOrJoinTeam(chatInviteGameModel);
        createOrJoinTeam.setToUid(toId);
        createOrJoinTeam.setChatType(cType);
        createOrJoinTeam.setMessageValidType(msgEffectiveStatus);
        // Invites are marked type 1 and joins type 2 in createJoinTeam. This invite path sets
        // message validity but no team id or msgId.
        createOrJoinTeam.setInviteType(1);
        return createOrJoinTeam;
    }

    /**
     * 获取游戏配置参数：ext
     *
     * @param ext 扩展参数
     */
    public static void requestGameConf(String ext) {
        sendGetGameConf(ext);
    }

    /**
     * 发送获取游戏配置命令
     *
     * @param ext 扩展参数
     */
    public static void sendGetGameConf(String ext) {
        JSONObject json = new JSONObject();
        try {

            // json is never filled, so the logged and sent body is always {}; ext travels as the
            // message's fourth argument instead.
            RustLogger.log("===>[rust] 发出 rust getGameConf cmd " + json.toString());
            MqttMessage msg = new MqttMessage(MatchTopicPaths.getC2sTopic(), "getGameConf", json.toString(), ext);
            ChatClient client = RMqttManager.getInstance().getChannelByConfig("matchRandom");
            MqttPublishMessage message = new MqttPublishMessage();
            message.topic = MatchTopicPaths.getC2sTopic();
            message.payload = msg.getData();
            client.publish(message);

        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public static GameConfCreateOrJoinTeam createJoinTeam(String teamId, String leaveMsgId, String toId, int cType, ChatInviteGameModel gameModel) {
        GameConfCreateOrJoinTeam createOrJoinTeam = new GameConfCreateOrJoinTeam(gameModel);
        createOrJoinTeam.setTeamId(teamId);
        createOrJoinTeam.setToUid(toId);
        createOrJoinTeam.setChatType(cType);
        createOrJoinTeam.setMsgId(leaveMsgId);
        // Join requests carry the team id and msgId but no message validity.
        createOrJoinTeam.setInviteType(2);
        return createOrJoinTeam;
    }

    public static void sendJoinTeam(String teamId, String leaveMsgId, String oldTopic, String clientId, int httpMode, int mqttMode) {

        JSONObject json = new JSONObject();
        try {

            if (!TextUtils.isEmpty(leaveMsgId)) {
                json.put("msgId", leaveMsgId);
            }

            String source = AppInfoSpManager.getInstance().getMatchGameSource();
            if (!TextUtils.isEmpty(source)) {
                json.put("reason", "invite_on_bottom");
                json.put("source", source);
            }
            RustLogger.log("===>[rust] 发出 rust joinTeam cmd " + json.toString());
            // teamId travels as the fourth argument, not in the JSON body; the topic and channel
            // are chosen as in sendCreateTeam.
            MqttMessage msg = new MqttMessage(oldTopic, "joinTeam", json.toString(), teamId);
            MqttPublishMessage j = new MqttPublishMessage();
            j.topic = MatchTopicPaths.buildC2sTopic(oldTopic);
            j.payload = msg.getData();
            RMqttManager.getInstance().getChannelNoUuid(clientId, httpMode, mqttMode).publish(j);
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
    }
}
