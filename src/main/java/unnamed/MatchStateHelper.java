package unnamed;

import com.zalvotec.common.core.protocol.mqtt.chat.ChatMsgMgr;
import com.zalvotec.common.psm.game.bean.BattleInviteBean;
import com.zalvotec.core.mqtt.protocol.bean.InputStatusBean;
import com.zalvotec.sdk.core.mqtt.protocol.message.BattleGameInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.mqtt.protocol.message.WeakHintInfo;

/**
 * Chat-state messages to one peer, sent through ChatMsgMgr the way CommunicationSender sends
 * call signals: a weak hint line (format 7) and the input-status command (format 10000).
 */
public class MatchStateHelper {
    /**
     * Input-status command without content: the peer's chat page stops showing "typing"
     * (MqttPrivateCMDMessageProcessorImpl posts it with duration 0).
     */
    public static final int CMD_INPUT_STATUS = 1114;

    /**
     * Input-status command with a duration: the peer's chat page shows "typing" for that many
     * seconds (MqttPrivateCMDMessageProcessorImpl reads duration only for this command).
     */
    public static final int CMD_INPUT_STATUS_TIMED = 1104;

    /**
     * Sends text as a weak hint message (a grey line in the conversation) to toUid.
     */
    public static void sendWeakMessage(String text, String toUid) {
        WeakHintInfo info = new WeakHintInfo();
        info.text = text;
        WBMessage message = WBMessage.createMessage(info);
        message.setTo(toUid);
        ChatMsgMgr.getInstance().sendMessage(message, null);
    }

    /**
     * Clears this user's typing state in the single chat with uid.
     */
    public static void clearSingleChatState(String uid, MqttCallback callback) {
        sendInputStatus(uid, callback);
    }

    /**
     * Clears this user's typing state in the match (temporary) chat with uid.
     */
    public static void clearMatchChatState(String uid, MqttCallback callback) {
        sendInputStatus(uid, callback);
    }

    /**
     * Tells uid that this user is typing, for duration seconds (the chat page sends 10 when it is
     * suspended).
     */
    public static void sendInputStatus(String uid, int duration) {
        InputStatusBean bean = buildInputStatus(uid, CMD_INPUT_STATUS_TIMED);
        bean.duration = duration;
        sendInputStatus(uid, bean, null);
    }

    /**
     * The battle game card a chat invite carries: theme picture, game, names, time-out and team
     * type (2 is a 2v2 game).
     */
    public static BattleGameInfo buildBattleGameInfo(String themeUrl, String gameType, String gameName, String title, long timeout, int teamType) {
        BattleGameInfo info = new BattleGameInfo();
        info.themeUrl = themeUrl;
        info.gameType = gameType;
        info.gameName = gameName;
        info.title = title;
        info.timeout = timeout;
        info.teamType = teamType;
        return info;
    }

    /** The 2v2 card: as buildBattleGameInfo, with the seconds the team has to form. */
    public static BattleGameInfo build2v2BattleGameInfo(String themeUrl, String gameType, String gameName, String title, long timeout, int teamType, int organizeTeamTimeOut) {
        BattleGameInfo info = buildBattleGameInfo(themeUrl, gameType, gameName, title, timeout, teamType);
        info.organizeTeamTimeOut = organizeTeamTimeOut;
        return info;
    }

    private static void sendInputStatus(String uid, MqttCallback callback) {
        sendInputStatus(uid, buildInputStatus(uid, CMD_INPUT_STATUS), callback);
    }

    private static InputStatusBean buildInputStatus(String uid, int cmd) {
        InputStatusBean bean = new InputStatusBean();
        bean.cmd = cmd;
        bean.fromUid = UserSession.getUid();
        bean.toUid = uid;
        return bean;
    }

    private static void sendInputStatus(String uid, InputStatusBean bean, MqttCallback callback) {
        WBMessage message = WBMessage.createMessage(bean);
        message.setMsgType(1);
        message.setTo(uid);
        ChatMsgMgr.getInstance().sendMessage(message, callback);
    }

    /**
     * The match mode and state a voice plugin last reported (ChatApi.setMatchState). Nothing reads
     * them yet, so they are only kept.
     */
    public static volatile String matchMode;
    public static volatile String matchState;

    public static void update(String mode, String state) {
        matchMode = mode;
        matchState = state;
    }

    /** The message a match channel "kick" push carries for the user ("" when it has none). */
    public static String parseKickInfo(String body) {
        try {
            return new org.json.JSONObject(body).optString("kickDesc");
        } catch (org.json.JSONException e) {
            return "";
        }
    }

    /** Sends text as a plain chat message to toUid (the "play with me" line of the friends-playing list). */
    public static void sendChatMessage(String text, String toUid, MqttCallback callback) {
        com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo info = new com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo();
        info.message = text;
        WBMessage message = WBMessage.createMessage(info);
        message.setTo(toUid);
        ChatMsgMgr.getInstance().sendMessage(message, callback);
    }
    /**
     * Tells toUid how the battle invite sid ended: a command message (BattleInviteBean, cmd one of
     * its BATTLE_* codes, e.g. 2002 when the team could not be made) that the peer's
     * MqttPrivateCMDMessageProcessorImpl turns into the invite card's new state. The card carries
     * no time-out, so timeout is not sent.
     */
    public static void sendBattleInvite(String sid, String toUid, int gameType, String gameName, int mode, long timeout, int cmd, MqttCallback callback) {
        sendBattleInviteWithValid(sid, toUid, gameType, gameName, mode, timeout, 0, cmd, callback);
    }

    /** As sendBattleInvite, in a chat whose messages carry a valid type (chatType 1). */
    public static void sendBattleInviteWithValid(String sid, String toUid, int gameType, String gameName, int mode, long timeout, int messageValidType, int cmd, MqttCallback callback) {
        BattleInviteBean bean = new BattleInviteBean();
        bean.cmd = cmd;
        bean.sid = sid;
        bean.gameType = gameType;
        bean.gameName = gameName;
        bean.mode = mode;
        WBMessage message = WBMessage.createMessage(bean);
        message.setMsgType(1);
        message.setTo(toUid);
        message.setMessageValidType(messageValidType);
        ChatMsgMgr.getInstance().sendMessage(message, callback);
    }
}
