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
     * Clears this user's typing state in the match (temporary group, chat type 4) chat uid: its callers are the
     * chat-type-4 input panel and TempGroupChatActivity, whose uid is the temp group id.
     */
    public static void clearMatchChatState(String uid, MqttCallback callback) {
        sendInputStatus(uid, buildInputStatus(uid, CMD_INPUT_STATUS), 4, callback);
    }

    /**
     * Tells uid that this user is typing, for duration seconds (the chat page sends 10 when it is
     * suspended).
     */
    public static void sendInputStatus(String uid, int duration) {
        sendInputStatus(uid, duration, 0);
    }

    /** As sendInputStatus(uid, duration), in the chat of chatType (4: uid is a temporary group); 0 = private. */
    public static void sendInputStatus(String uid, int duration, int chatType) {
        InputStatusBean bean = buildInputStatus(uid, CMD_INPUT_STATUS_TIMED);
        bean.duration = duration;
        sendInputStatus(uid, bean, chatType, null);
    }

    /**
     * Shows text as a weak hint (a grey line) in this user's own chat chatId of chatType, without sending it:
     * the item goes to the page's message observers, as PictureMessageCache announces a message it shows.
     */
    public static void showLocalTip(String text, String chatId, int chatType) {
        WeakHintInfo info = new WeakHintInfo();
        info.text = text;
        WBMessage message = WBMessage.createMessage(info);
        message.setTo(chatId);
        message.setChatType(chatType);
        com.zalvotec.common.core.storage.db.model.MsgItem item = com.zalvotec.common.core.storage.db.service.MessageUtils.mqttMessage2MsgItem(message, false);
        item.setSessionId(chatId);
        com.zalvotec.common.core.storage.db.service.RMessageService.getInstance().notifyObserversNewMessage(item);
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
        sendInputStatus(uid, buildInputStatus(uid, CMD_INPUT_STATUS), 0, callback);
    }

    private static InputStatusBean buildInputStatus(String uid, int cmd) {
        InputStatusBean bean = new InputStatusBean();
        bean.cmd = cmd;
        bean.fromUid = UserSession.getUid();
        bean.toUid = uid;
        return bean;
    }

    private static void sendInputStatus(String uid, InputStatusBean bean, int chatType, MqttCallback callback) {
        WBMessage message = WBMessage.createMessage(bean);
        message.setMsgType(1);
        message.setTo(uid);
        if (chatType != 0) {
            message.setChatType(chatType);
        }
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
        sendChatMessage(text, toUid, 0, callback);
    }

    /** As sendChatMessage, in the chat of chatType (4: toUid is a temporary group); 0 = private. */
    private static void sendChatMessage(String text, String toUid, int chatType, MqttCallback callback) {
        com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo info = new com.zalvotec.sdk.core.mqtt.protocol.message.TextInfo();
        info.message = text;
        WBMessage message = WBMessage.createMessage(info);
        message.setTo(toUid);
        if (chatType != 0) {
            message.setChatType(chatType);
        }
        ChatMsgMgr.getInstance().sendMessage(message, callback);
    }

    /**
     * The matched user of the battle chat that is open (requestMatchTeam sets it; the chat page
     * clears it with null when it closes without a floating window).
     */
    public static volatile String matchUser;

    public static void setMatchUser(String uid) {
        matchUser = uid;
    }

    /**
     * The team id an invite card carries: its teamId field (new invites) or "teamId" in its
     * extInfo JSON; -1 when it has none (an old-flow invite).
     */
    public static long getBattleTeamId(com.zalvotec.sdk.core.storage.db.dao.MsgBody body) {
        if (body instanceof com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew) {
            String teamId = ((com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew) body).getTeamId();
            if (!android.text.TextUtils.isEmpty(teamId)) {
                return parseTeamId(teamId);
            }
        }
        return parseTeamId(inviteExt(body, "teamId", ""));
    }

    /**
     * The game sub type a joiner of the invite's team enters with (JoinTeamInfo's gameSubType):
     * "subType" in the card's extInfo JSON, "0" when it has none (as
     * ChatInviteGameModel.getSubTypeFromExt reads it).
     */
    public static String getTeamSid(com.zalvotec.sdk.core.storage.db.dao.MsgBody body) {
        return inviteExt(body, "subType", "0");
    }

    /** A value of the invite card's extInfo JSON (1v1, 2v2 or new invite), or fallback. */
    private static String inviteExt(com.zalvotec.sdk.core.storage.db.dao.MsgBody body, String key, String fallback) {
        String ext = null;
        if (body instanceof com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew) {
            ext = ((com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInviteNew) body).getExtInfo();
        } else if (body instanceof com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInvite) {
            ext = ((com.zalvotec.sdk.core.storage.db.dao.MsgBodyDuelInvite) body).getExtInfo();
        } else if (body instanceof com.zalvotec.sdk.core.storage.db.dao.MsgBody2V2DuelInvite) {
            ext = ((com.zalvotec.sdk.core.storage.db.dao.MsgBody2V2DuelInvite) body).getExtInfo();
        }
        if (android.text.TextUtils.isEmpty(ext)) {
            return fallback;
        }
        try {
            return new org.json.JSONObject(ext).optString(key, fallback);
        } catch (org.json.JSONException e) {
            return fallback;
        }
    }

    private static long parseTeamId(String teamId) {
        try {
            return Long.parseLong(teamId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Answers a private-chat game invite (sid) to uid with a battle command (BattleInviteBean.BATTLE_*:
     * 2001 accept, 2002 reject, 2005 time-out), which the peer's MqttPrivateCMDMessageProcessorImpl
     * reads (cmd, sid, gameType, gameName, teamType). The team id and the sender's role or
     * valid type go in extInfo.
     */
    public static void sendChatInviteCmd(String sid, String uid, int gameType, String gameName, Integer teamType, long teamId, int role, int cmd, MqttCallback callback) {
        BattleInviteBean bean = buildInviteCmd(sid, gameType, gameName, teamId, role, cmd);
        bean.teamType = teamType == null ? 1 : teamType;
        sendCommand(bean, uid, 0, callback);
    }

    /** As sendChatInviteCmd, for the new invite card, which carries a mode instead of a team type. */
    public static void sendChatNewInviteCmd(String sid, String uid, int gameType, String gameName, Integer mode, long teamId, int role, int cmd, MqttCallback callback) {
        BattleInviteBean bean = buildInviteCmd(sid, gameType, gameName, teamId, role, cmd);
        bean.mode = mode == null ? 0 : mode;
        sendCommand(bean, uid, 0, callback);
    }

    /**
     * As sendChatInviteCmd, to a temporary group (chat type 4, as TempGroupChatActivity sends its
     * game messages); teamTypeOrMode fills both slots, the callers pass either.
     */
    public static void sendTempGroupInviteCmd(String sid, String groupId, int gameType, String gameName, Integer teamTypeOrMode, long teamId, int cmd, MqttCallback callback) {
        BattleInviteBean bean = buildInviteCmd(sid, gameType, gameName, teamId, 0, cmd);
        bean.teamType = teamTypeOrMode == null ? 1 : teamTypeOrMode;
        bean.mode = bean.teamType;
        sendCommand(bean, groupId, 4, callback);
    }

    /**
     * Asks the peer chatId (a uid) to play the invite sid, in the flow mode that the caller gives: the
     * native accept command (BattleInviteBean.NATIVE_BATTLE_ACCEPT); the peer is the match user.
     */
    public static void requestMatchTeam(String chatId, int gameType, String sid, int mode, MqttCallback callback) {
        matchUser = chatId;
        BattleInviteBean bean = new BattleInviteBean();
        bean.cmd = BattleInviteBean.NATIVE_BATTLE_ACCEPT;
        bean.sid = sid;
        bean.gameType = gameType;
        bean.mode = mode;
        sendCommand(bean, chatId, 0, callback);
    }

    /**
     * Tells the private-chat peer that this user left the chat with invites still pending
     * (BattleInviteBean.BATTLE_DESTROY; the role goes in extInfo).
     */
    public static void sendLeaveChat(String chatId, int role, MqttCallback callback) {
        BattleInviteBean bean = buildInviteCmd(null, 0, null, -1, role, BattleInviteBean.BATTLE_DESTROY);
        sendCommand(bean, chatId, 0, callback);
    }

    /**
     * After the match server reconnects, tells the matched user (matchUser) that this user is back in the match
     * team teamId. CHOICE: the native accept command again, the team id in extInfo (no resume code in the tree).
     */
    public static void resumeTeam(String teamId, MqttCallback callback) {
        BattleInviteBean bean = new BattleInviteBean();
        bean.cmd = BattleInviteBean.NATIVE_BATTLE_ACCEPT;
        bean.extInfo = new java.util.HashMap<>(1);
        bean.extInfo.put("teamId", teamId);
        sendCommand(bean, matchUser, 0, callback);
    }

    /**
     * The temporary group's greeting when it was not opened by a match: the battle's hi message and the games the
     * opponent played lately, sent to the group chatId (chat type 4, as the page's own group sends) as the prepare
     * card (PrepareBattleGameInfo, format 26, shown by InvitePrepareViewHolder with a game to tap and invite).
     */
    public static void sendLatelyGames(java.util.List<com.zalvotec.core.mqtt.protocol.bean.BattleGameOpponentBean.LatelyPlayGames> games,
                                       String hiMsg, String chatId, MqttCallback callback) {
        com.zalvotec.sdk.core.mqtt.protocol.message.PrepareBattleGameInfo info = new com.zalvotec.sdk.core.mqtt.protocol.message.PrepareBattleGameInfo();
        info.hiMsg = hiMsg;
        info.latelyPlayGames = games;
        WBMessage message = WBMessage.createMessage(info);
        message.setTo(chatId);
        message.setChatType(4);
        ChatMsgMgr.getInstance().sendMessage(message, callback);
    }

    private static BattleInviteBean buildInviteCmd(String sid, int gameType, String gameName, long teamId, int role, int cmd) {
        BattleInviteBean bean = new BattleInviteBean();
        bean.cmd = cmd;
        bean.sid = sid;
        bean.gameType = gameType;
        bean.gameName = gameName;
        bean.extInfo = new java.util.HashMap<>(2);
        bean.extInfo.put("teamId", String.valueOf(teamId));
        bean.extInfo.put("role", String.valueOf(role));
        return bean;
    }

    private static void sendCommand(BattleInviteBean bean, String to, int chatType, MqttCallback callback) {
        WBMessage message = WBMessage.createMessage(bean);
        message.setMsgType(1);
        message.setTo(to);
        if (chatType != 0) {
            message.setChatType(chatType);
        }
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

    /** As sendBattleInvite, with the message valid type that the chat gives its messages. */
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
