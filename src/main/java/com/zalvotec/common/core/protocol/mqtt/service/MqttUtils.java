/*
 * Builds the MQTT topic strings, JSON message envelopes and TLS socket factory used by the
 * messaging layer, and parses received JSON back into message objects. Every topic starts with a
 * per-user prefix taken from the current session uid. A middle segment follows that is passed in,
 * fixed, or looked up by key in the shared MqttConfigManager, and a direction suffix such as c2s
 * or s2c ends the topic. Outgoing envelopes get a random UUID sid and the local time, while
 * createWBMessage and createWBRecallMessage copy only the keys present in the received JSON. All
 * members are static and keep no state beyond constants, so results follow whatever session uid
 * and stored config are current at call time.
 */
package com.zalvotec.common.core.protocol.mqtt.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBRecallInfo;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.mqtt.bean.IPConfig;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EnvChecker;
import unnamed.AppInfoSpManager;
import unnamed.UserSession;
import unnamed.MqttConfigManager;
import unnamed.GsonHolder;

/**
 * Static helpers only; each call reads the session uid and config afresh, so a topic built before
 * a user switch keeps the old uid.
 */
public class MqttUtils {

    /**
     * Log tag used by logd, so every message it writes can be filtered under one fixed tag.
     */
    private static final String TAG = "WB_MQTT";

    /**
     * Fixed command identifier strings. CMD_CHAT and CHAT below hold the same value "chat", so one
     * string switch can use only one of them as a case label, and in an equals chain whichever is
     * tested first wins.
     */
    public static final String CMD_ROOM_CHANNEL_ID = "roomChannelId";
    public static final String CMD_ROOM_INFO = "roominfo";
    public static final String CMD_USER_INFO = "userInfo";
    public static final String CMD_USER_STATE = "userState";
    public static final String CMD_CHAT = "chat";
    public static final String CMD_KICK = "kick";
    public static final String CMD_SYNC = "sync";
    public static final String CMD_JOIN_ROOM = "join";
    public static final String CMD_EXIT = "exit";
    public static final String CMD_OPEN_CHAT = "openChat";
    public static final String CMD_TOPIC_CARD = "topicCard0";
    public static final String CMD_COUNTERS = "counters";
    public static final String CMD_UPLOAD_PIC = "uploadPic";
    public static final String CMD_UPDATE_RADIO_PLAY_STATUS = "updateRadioPlayStatus";
    public static final String CMD_SEND_GIFT = "sendGift";
    public static final String CMD_REMIND_JOINN_FAN = "remindJoinFanGroup";
    public static final String CMD_ATTENTION_REMINDER = "attentionReminder";
    public static final String CMD_TEAM_INFO = "teaminfo";
    public static final String CMD_GROUP_CHAT = "gChat";
    public static final String CMD_SONG = "song";
    public static final String CMD_SONG_NEW = "songNew";
    public static final String CMD_VOICE_CHAT = "vChat";

    public static final String CMD_MODEL_INSORTQUEUE = "onMicModelInSortQueue";
    public static final String CMD_ADD_FRIEND = "addfriend";
    public static final String CMD_RECONNECT = "reConnect";
    public static final String CMD_HEAT_BEAT = "heartBeat";
    public static final String CMD_TIP = "tip";
    public static final String CMD_INPUT = "input";
    public static final String CMD_INPUT_CONTENT = "inputContent";
    public static final String CMD_LIKE = "like";
    public static final String CMD_BOMB = "bomb";
    /**
     * CMD_BOMB ("bomb") and CMD_BOOM ("bom") differ by one letter and are distinct values.
     */
    public static final String CMD_BOOM = "bom";
    public static final String CMD_EGG = "egg";
    public static final String CMD_FLOWER = "flower";

    public static final String CMD_ROOM_ID = "roomId";
    public static final String JOIN_ROOM = "joinRoom";

    public static final String CMD_JOIN_BARRAGE = "joinRoomBarrage";  //进入弹幕
    public static final String CMD_BARRAGE_CONFIG = "barrageClientConf";  //弹幕配置
    public static final String CMD_COMMON_CONFIG = "commonConfig";  //公共配置
    public static final String CMD_BACKGROUND_CHANGE = "backgroundImageChange";  //背景图/遮罩图改变
    public static final String CMD_BOTTOM_FUNC_CHANGE = "bottomFunctionChange0";  //底部功能变化
    public static final String CMD_ROOM_CLOSE = "roomClose";  //房间关闭
    public static final String CMD_RANK_LIST = "giftRankingList";  //礼物排行榜列表
    public static final String CMD_REPORT_URL = "reportUrl";  //房间举报URL
    public static final String CMD_ROOM_THEME = "roomTheme";  //房间主题
    public static final String CMD_COUNT_DOWN = "countDown"; //房间倒计时
    public static final String CMD_RESIDUE_TIME = "residueTime"; //剩余游戏时间
    public static final String CMD_MATCH_INFO = "matchInfo";  //匹配续接收服务器推送消息内容
    public static final String CMD_MATCH_INVITE_ERROR = "inviteError";  //匹配续约错误回调
    public static final String CMD_MATCH_TIMEOUT = "matchTimeout";  //匹配超时
    public static final String CMD_MATCH_OVER = "matchOver";  //匹配结束
    public static final String CMD_NEXT_CONUTDOWN_TIME = "showNextCountdownTime";
    public static final String CMD_REMOVE_GIFT_ON_MIC = "removeGiftOnMic";  //sess指定过期时间未使用礼物
    public static final String CMD_GIFT_GUIDE_POPUP = "giftGuidePopup";
    public static final String CMD_UP_GRADE_POPUP = "upgradePopup"; //升级提醒
    public static final String CMD_JUMP_EDIT = "jumpEdit";
    public static final String CMD_SWITCH_ROOM = "switchRoom";  //切换房间
    public static final String CMD_TURN_HQ = "turnHighQualityVoice"; //开启高音质
    public static final String CMD_USER_SOUND_OFF = "userSoundOff"; //设置用户静音
    public static final String CMD_LIVEVIDEO_PERMISSION = "liveVideoPositionPermissionList";  //直播麦位状态
    public static final String CMD_ENTER_ROOM_EFFECT = "oJoinRoomEffect";
    public static final String CMD_POSITION_QUEUE_NOTICE = "selectPositionSortingQueueNotice"; //用户排麦模式变化消息
    public static final String CMD_POSITION_QUEUE = "selectPositionSortingQueue";  //用户排麦模式变化
    public static final String CMD_START_VIDEO_LIVE = "startVideoLive";  //开始视频直播
    /**
     * Differs from CMD_START_VIDEO_LIVE only by the trailing 0 in its value, so the two never
     * match each other.
     */
    public static final String CMD_START_VIDEO_LIVE0 = "startVideoLive0";  //开始视频直播
    public static final String CMD_STOP_VIDEO_LIVE = "stopVideoLive";  //结束视频直播
    public static final String CMD_PUBLIC_MESSAGE_CHAT_STATUS = "chatStatus";  //公屏语聊状态
    public static final String CMD_TURN_CHAT_STATUS = "toggleChatStatus";  //开启/关闭语聊
    public static final String CMD_RTC_CONFIG_CHANGE = "rtcConfigChange";
    public static final String CMD_CUSTOM_POSITION_NAME = "customPositionName";  //自定义麦位名称
    public static final String CMD_ACCOMPANY_STATUS = "accompanyStatus";  //陪玩状态变化

    public static final String CMD_DRAWING = "drawing"; //你画我猜绘画信息
    public static final String CMD_COLOR_LIST = "colorList"; //你画我猜颜色列表
    public static final String CMD_SELECT_WORD = "selectWord"; //你画我猜制定词发言
    public static final String CMD_PAINTIDREQ = "getPaintId";  //获取画布id
    public static final String CMD_PLAYER_PANEL = "playerPanel";  //你画我猜玩家列表
    public static final String CMD_GAME_READY = "gameReady";  //你画我猜玩家准备
    public static final String CMD_CHANGE_WORD = "changeWord";  //你画我猜换词
    public static final String CMD_TOPIC_USER_COUNT = "topicCardUserCount";  //绘画答案数量
    public static final String CMD_SAVE_DRAW = "saveDraw";  //绘画数据
    public static final String CMD_GCHAT_CLIENT_CONF = "gChatClientConf";  //群聊配置
    public static final String CMD_AUCTION_WISH_GIFT = "wishGiftEntry";  //拍卖礼接受入口
    public static final String CMD_NAMING_GIFT_ENTRY = "namingGiftEntry";  //命名礼接受入口
    public static final String NAMING_DETAIL_REFRESH = "namingGiftRefresh";   //命名礼信息通知
    public static final String CMD_ROOM_HOUR_RANK_ENTRY = "hourRankEntry";  //小时榜接受入口
    public static final String CMD_GAME_CONFIG = "gameConf";
    public static final String CMD_USE_GAME_EMOJI = "useGameEmoji";
    public static final String CMD_GET_GAME_EMOJI = "getGameEmoji";
    public static final String CMD_MATCH_GAME_TEAM_BASIC = "teamBasic";  //组队主持人信息列表
    @Deprecated
    public static final String CMD_MATCH_GAME_CREATE_ROOM = "createRoom";  //组队房间创建，废弃
    public static final String CMD_MATCH_GAME_CREATE_MATCH_TEAM = "createMatchTeam";  //匹配中创建组队房间
    public static final String CMD_MATCH_GAME_MATCH_FAIL = "matchFail";  //匹配超时
    public static final String CMD_MATCH_GAME_CREATE_TEAM = "createTeam";  //创建组队房间标识
    public static final String CMD_MATCH_GAME_CANCEL_MATCH = "cancelMatchTeam";  //取消匹配成功（组队）
    public static final String CMD_MATCH_GAME_START_MATCH = "startMatch";  //开始匹配（组队）
    public static final String CMD_MATCH_GAME_JOIN_TEAM = "joinTeam";  //加入组队房间
    public static final String CMD_PREPARE = "prepare";
    /**
     * Config key read by getChatWorldC2STopic and getChatWorldS2CTopic to look up the world chat
     * topic segment.
     */
    public static final String CHAT_WORLD = "chatWorld";

    public static final String CMD_ACTIONS = "actions";
    public static final String CMD_GET_CONFIG = "getConfig";

    public static final String CMD_COME_ON = "comeOn";  //上麦

    public static final String CMD_CULTIVATE = "cultivateWindowState";

    public static final String CMD_SELECT_POSITION = "selectPosition";
    public static final String SYNC_STATUS = "syncStatus";
    public static final String CMD_GET_COLOR_LIST = "getColorList";  //获取画笔颜色
    public static final String CMD_PAINT_COLOR_CONFIG = "getColorConfig";
    public static final String CMD_CREATE_CARD = "userCreateCard";  //创建卡牌
    public static final String CMD_TOPIC_RANKS = "topicCardRanks";  //卡牌排名
    public static final String CMD_SELECT_CAMP = "selectCamp";
    public static final String CMD_DESCRIBE = "describe";
    public static final String CMD_NOTE = "note";
    public static final String CMD_EVALUATE = "evaluate";
    public static final String CMD_GET_OBSERVER_NUM = "getObserverNum";

    /**
     * CHAT and NOTIFY are also config keys: getChatS2CTopic and the notify topic builders pass
     * them to MqttConfigManager.getConfig to find the topic segment.
     */
    public static final String CHAT = "chat";
    public static final String PF_CHAT = "pf-wchat";
    public static final String NOTIFY = "notify";
    public static final String CHATROOM = "chatRoom";

    public static final String SAVE_DRAW_FEED = "saveLinkDrawAndFeed";
    public static final String CMD_TEAM_BY_GROUP = "teamByGroup";
    public static final String CMD_TOPIC_PUBLIC_ANSWER = "topicCardPublicAnswer";  //个人话题公聊

    public static final String CMD_TEAM_BY_GROUP_CREATED = "teamByGroupCreated";
    public static final String CMD_TEAM_BY_GROUP_JOINED = "teamByGroupJoined";
    public static final String CMD_TEAM_BY_GROUP_EXIT = "teamByGroupExit";
    public static final String CMD_TEAM_BY_GROUP_UP_MASTER = "teamByGroupUpMaster";  //指长
    public static final String CMD_TEAM_BY_GROUP_DISBAND = "teamByGroupDisband";
    public static final String CMD_TEAM_BY_GROUP_ERROR = "teamByGroupError";
    public static final String CMD_SAVE_DRAW_FEED = "saveDrawInfo";
    public static final String CMD_JUDGE_MSG = "judgeMsg";
    public static final String CMD_SAVE_DRAW_SHARE = "saveDrawShare";

    public static final String CMD_EXPRESSION = "teasecfg";  //表情配置下发
    public static final String CMD_EXPRESSION_USE = "teaseuse";  //表情使用消息

    public static final String CMD_STORY_VOTE_SENTENCE = "voteSentence";  //开始投票
    public static final String CMD_STORY_SUBMIT_SENTENCE = "submitSentence"; //发送句子
    public static final String CMD_STORY_HISTORY_SENTENCES = "historySentences"; //历史句子
    public static final String CMD_STORY_START_NEW_GAME = "startNewGame"; //新一轮

    public static final String CMD_MATCH4GAME = "match4Game";

    public static final int KEEP_ALIVE_INTERVAL_DEFAULT = 60; //心跳默认间隔时间

    /**
     * SOOFUN_GAME, MATCH and MATCHRANDOM are config keys for the sooFunGame and match topic
     * builders below; when no config exists under a key, those builders return an empty string.
     */
    public static final String TREASUREHUNT = "treasureHunt";  // 寻迹夺宝
    public static final String SOOFUN_GAME = "sooFunGame";  //收音小游戏
    public static final String MATCH = "match";
    public static final String MATCHRANDOM = "matchRandom";
    public static final String SHOW_NEXT = "showNext";

    /**
     * Root of every topic built here and the prefix getRawTopic checks; for uid "123" it returns
     * "/PT/123".
     */
    public static String getTopicPtPrefix() {
        return "/PT/" + UserSession.getUid();
    }

    /**
     * Same shape as getS2CTopic, e.g. topic "chat" with uid "123" gives "/PT/123/chat/s2c", but
     * with no NullPointerException fallback.
     */
    public static String getTopicS2C(String topic) {
        return "/PT/" + UserSession.getUid() + "/" + topic + "/s2c";
    }

    /**
     * Debug log under the shared TAG.
     */
    public static void logd(String msg) {
        WBLogger.Logcat.tag(TAG).d(msg);
    }

    /**
     * Has no middle segment, e.g. "/PT/123/s2c"; that splits into four parts, so getRawTopic
     * returns it unchanged.
     */
    public static String getTopicS2C() {
        return getTopicPtPrefix() + "/s2c";
    }

    public static final String CMD_DELAY_CARD= "useDelayCard";

    public static final String CMD_GUESS = "guess";


    /**
     * Returns an empty string if a NullPointerException is raised while building, so callers
     * should check for "". A null topic does not trigger that: string concatenation turns it into
     * "null", giving "/PT/123/null/s2c".
     */
    public static String getS2CTopic(String topic) {
        String s2cTopic = "";
        try {
            s2cTopic = getTopicPtPrefix() + "/" + topic + "/s2c";
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return s2cTopic;
    }

    /**
     * True only when the stored group chat flag is exactly 1; any other value, 0 included, counts
     * as closed.
     */
    public static boolean isGroupOpen() {
        return AppInfoSpManager.getInstance().getGroupChatIsOpen() == 1;
    }

    /**
     * 猜歌小游戏获取配置 s2c 下行通道
     */
    public static String getSooFunGameS2CTopic() {
        // If getConfig(SOOFUN_GAME) returns null, reading .topic throws a NullPointerException
        // that is caught, and the empty string is returned. The local is named c2STopic but holds
        // the s2c path.
        String topic;
        String c2STopic = "";
        try {
            topic = MqttConfigManager.getInstance().getConfig(SOOFUN_GAME).topic;
            c2STopic = getTopicPtPrefix() + "/" + topic + "/s2c";
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return c2STopic;
    }

    /**
     * 匹配聊天获取配置 c2s 上行通道
     */
    public static String getMatchC2STopic() {
        // Builds "/PT/<uid>/<match topic>/c2s" from the MATCH config; a missing config yields ""
        // through the caught NullPointerException.
        String topic;
        String c2STopic = "";
        try {
            topic = MqttConfigManager.getInstance().getConfig(MATCH).topic;
            c2STopic = getTopicPtPrefix() + "/" + topic + "/c2s";
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return c2STopic;
    }

    /**
     * 匹配聊天 s2c 下行通道
     */
    public static String getMatchS2CTopic() {
        // Downlink twin of getMatchC2STopic, using the same MATCH config entry, so both directions
        // always share one segment.
        String topic;
        String c2STopic = "";
        try {
            topic = MqttConfigManager.getInstance().getConfig(MATCH).topic;
            c2STopic = getTopicPtPrefix() + "/" + topic + "/s2c";
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return c2STopic;
    }

    /**
     * 随机匹配聊天获取配置 c2s 上行通道
     */
    public static String getMatchRandomC2STopic() {
        // Same as getMatchC2STopic but keyed on MATCHRANDOM, giving the random match channel its
        // own configured segment.
        String topic;
        String c2STopic = "";
        try {
            topic = MqttConfigManager.getInstance().getConfig(MATCHRANDOM).topic;
            c2STopic = getTopicPtPrefix() + "/" + topic + "/c2s";
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return c2STopic;
    }

    /**
     * 随机匹配聊天获取配置 s2c 下行通道
     */
    public static String getMatchRandomS2CTopic() {
        // Downlink twin of getMatchRandomC2STopic; empty when no MATCHRANDOM config exists.
        String topic;
        String c2STopic = "";
        try {
            topic = MqttConfigManager.getInstance().getConfig(MATCHRANDOM).topic;
            c2STopic = getTopicPtPrefix() + "/" + topic + "/s2c";
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return c2STopic;
    }

    /**
     * 聊天 c2s 上行通道
     */
    public static String getChatC2STopic() {
        // The uplink uses the fixed segment "wChat", not the CHAT config, so it is never empty and
        // does not change with config, unlike getChatS2CTopic.
        return getTopicPtPrefix() + "/wChat" + "/c2s";
    }

    /**
     * 聊天 s2c 下行通道
     */
    public static String getChatS2CTopic() {
        // The leading slash is added together with the config segment, so the result matches the
        // "/PT/<uid>/<segment>/s2c" shape of the other builders; a missing CHAT config yields "".
        String topic;
        String c2STopic = "";
        try {
            topic = "/" + MqttConfigManager.getInstance().getConfig(CHAT).topic;
            c2STopic = getTopicPtPrefix() + topic + "/s2c";
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return c2STopic;
    }

    /**
     * 通知消息 c2s 上行通道
     */
    public static String getNotifyC2STopic() {
        // Checks for null config explicitly instead of catching, then delegates to getC2STopic, so
        // a missing NOTIFY entry returns "" without an exception.
        String c2STopic = "";
        IPConfig ipConfig = MqttConfigManager.getInstance().getConfig(NOTIFY);
        if (ipConfig != null) {
            c2STopic = getC2STopic(ipConfig.topic);
        }
        return c2STopic;
    }

    /**
     * 通知消息 s2c 下行通道
     */
    public static String getNotifyS2CTopic() {
        // Same null check as getNotifyC2STopic, delegating to getS2CTopic for the downlink.
        String s2cTopic = "";
        IPConfig ipConfig = MqttConfigManager.getInstance().getConfig(NOTIFY);
        if (ipConfig != null) {
            s2cTopic = getS2CTopic(ipConfig.topic);
        }
        return s2cTopic;
    }

    /**
     * 世界聊天 c2s 上行通道
     */
    public static String getChatWorldC2STopic() {
        // Uses the CHAT_WORLD config entry; returns "" when that entry is absent.
        String c2STopic = "";
        IPConfig ipConfig = MqttConfigManager.getInstance().getConfig(CHAT_WORLD);
        if (ipConfig != null) {
            c2STopic = getC2STopic(ipConfig.topic);
        }
        return c2STopic;
    }

    /**
     * 世界聊天 s2c 下行通道
     */
    public static String getChatWorldS2CTopic() {
        // Downlink counterpart of getChatWorldC2STopic, built from the same config segment.
        String s2cTopic = "";
        IPConfig ipConfig = MqttConfigManager.getInstance().getConfig(CHAT_WORLD);
        if (ipConfig != null) {
            s2cTopic = getS2CTopic(ipConfig.topic);
        }
        return s2cTopic;
    }

    /**
     * @param topic:拼接topic
     */
    public static String getC2STopic(String topic) {
        // Uplink counterpart of getS2CTopic, e.g. topic "notice" with uid "123" gives
        // "/PT/123/notice/c2s"; "" only if a NullPointerException is raised while building.
        String c2STopic = "";
        try {
            c2STopic = getTopicPtPrefix() + "/" + topic + "/c2s";
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return c2STopic;
    }

    /**
     * Builds a chat envelope addressed to uid, with offlineFlg 1, pushFlg 2 and ackFlg 2. A new
     * UUID sid is generated on every call, so building the same message twice gives two different
     * sids. The time field is the device clock in milliseconds, not server time.
     */
    public static JSONObject getBaseChatParam(long uid, int chatType, int msgType, int bizType, int format) throws JSONException {
        JSONObject param = new JSONObject();
        param.put("v", 1);
        param.put("sid", UUID.randomUUID().toString());
        param.put("bizType", bizType);
        param.put("format", format);
        param.put("chatType", chatType);
        param.put("msgType", msgType);
        param.put("offlineFlg", 1);
        param.put("pushFlg", 2);
        param.put("ackFlg", 2);
        param.put("from", UserSession.getUid());
        param.put("to", uid);
        param.put("time", System.currentTimeMillis());
        return param;
    }

    /**
     * 游戏消息通道
     */
    public static JSONObject getGameChatParam(long uid, int chatType, int msgType, int bizType, int format) throws JSONException {
        // Same keys and order as getBaseChatParam; the only difference is offlineFlg, pushFlg and
        // ackFlg, all set to 0 here.
        JSONObject param = new JSONObject();
        param.put("v", 1);
        param.put("sid", UUID.randomUUID().toString());
        param.put("bizType", bizType);
        param.put("format", format);
        param.put("chatType", chatType);
        param.put("msgType", msgType);
        param.put("offlineFlg", 0);
        param.put("pushFlg", 0);
        param.put("ackFlg", 0);
        param.put("from", UserSession.getUid());
        param.put("to", uid);
        param.put("time", System.currentTimeMillis());
        return param;
    }


    /**
     * 发送平台消息时参数设置
     *
     * @param to
     * @param from
     * @param chatType
     * @param bizType
     * @param format
     * @param sid 为空时生成新的sid
     */
    public static JSONObject getPlatformMessageParam(String to, String from, int chatType, int bizType,
                                                     int format, String sid) throws JSONException {
        // msgType is always 0 and the three flags are 0 here, matching getGameChatParam. "to" must
        // parse as a decimal long; a null, empty or non-numeric value throws
        // NumberFormatException, which is unchecked and not declared. "from" is stored as the
        // given string.
        JSONObject param = new JSONObject();
        param.put("v", 1);
        param.put("offlineFlg", 0);
        param.put("pushFlg", 0);
        param.put("ackFlg", 0);
        param.put("msgType", 0);
        param.put("from", from);
        param.put("to", Long.parseLong(to));
        param.put("format", format);
        param.put("bizType", bizType);
        param.put("chatType", chatType);
        // Passing an earlier sid keeps the message id unchanged; null or "" creates a fresh UUID.
        if (TextUtils.isEmpty(sid)) {
            param.put("sid", UUID.randomUUID().toString());
        } else {
            param.put("sid", sid);
        }
        param.put("time", System.currentTimeMillis());
        return param;
    }

    /**
     * A null or empty body, or text that is not a JSON object, yields a WBMessage with only its
     * default field values, because the JSONException is caught and swallowed. Each field is set
     * only when its key is present.
     */
    public static WBMessage createWBMessage(String body) {
        WBMessage wbMessage = new WBMessage();
        if (!TextUtils.isEmpty(body)) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                if (jsonObject.has("v")) {
                    wbMessage.setV(jsonObject.optInt("v"));
                }
                if (jsonObject.has("format")) {
                    wbMessage.setFormat(jsonObject.optInt("format"));
                }
                if (jsonObject.has("sid")) {
                    wbMessage.setSid(jsonObject.optString("sid"));
                }
                if (jsonObject.has("bizType")) {
                    // getInt throws when the value cannot be read as a number, e.g. "bizType":"x";
                    // that ends parsing, so fields set above stay set, later ones keep their
                    // defaults, and the partly filled message is still returned.
                    wbMessage.setBizType(jsonObject.getInt("bizType"));
                }
                if (jsonObject.has("chatType")) {
                    wbMessage.setChatType(jsonObject.getInt("chatType"));
                }
                if (jsonObject.has("msgType")) {
                    wbMessage.setMsgType(jsonObject.getInt("msgType"));
                }
                if (jsonObject.has("offlineFlg")) {
                    wbMessage.setOfflineFlg(jsonObject.getInt("offlineFlg"));
                }
                if (jsonObject.has("pushFlg")) {
                    wbMessage.setPushFlg(jsonObject.getInt("pushFlg"));
                }

                if (jsonObject.has("ackFlg")) {
                    wbMessage.setAckFlg(jsonObject.getInt("ackFlg"));
                }
                if (jsonObject.has("from")) {
                    wbMessage.setFrom(jsonObject.getString("from"));
                }
                if (jsonObject.has("to")) {
                    // getString turns a numeric "to" such as 456 into the string "456", so numeric
                    // and string ids both fit the string setter.
                    wbMessage.setTo(jsonObject.getString("to"));
                }
                if (jsonObject.has("time")) {
                    wbMessage.setTime(jsonObject.getLong("time"));
                }

                if (jsonObject.has("bubble")) {
                    wbMessage.setBubble(jsonObject.optInt("bubble"));
                }

                if (jsonObject.has("body")) {
                    // Only a nested JSON object is kept, as its serialized text; a string, array
                    // or other body value becomes "".
                    wbMessage.setBody(jsonObject.optJSONObject("body") == null ? "" : jsonObject.optJSONObject("body").toString());
                }
                if (jsonObject.has("offline")) {
                    wbMessage.setOffline(jsonObject.optInt("offline"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return wbMessage;
    }

    /**
     * jsonObject must not be null, since has() is called on it and a NullPointerException is not
     * caught. Absent keys leave the WBRecallInfo defaults as they are.
     */
    public static WBRecallInfo createWBRecallMessage(JSONObject jsonObject) {
        WBRecallInfo wbRecallInfo = new WBRecallInfo();
        try {
            if (jsonObject.has("openWithdraw")) {
                wbRecallInfo.setOpenWithdraw(jsonObject.optBoolean("openWithdraw"));
            }
            if (jsonObject.has("withdrawHintMessage")) {
                wbRecallInfo.setWithdrawHintMessage(jsonObject.optString("withdrawHintMessage"));
            }
            if (jsonObject.has("beWithdrawHintMessage")) {
                wbRecallInfo.setBeWithdrawHintMessage(jsonObject.optString("beWithdrawHintMessage"));
            }
            if (jsonObject.has("allowWithdrawTime")) {
                wbRecallInfo.setAllowWithdrawTime(jsonObject.optLong("allowWithdrawTime"));
            }
            if (jsonObject.has("allowWithdrawMsgSet")) {
                // getJSONArray throws when the value is not an array, which skips every field
                // after this one. Otherwise the array is serialized and re-parsed by Gson into a
                // List of Integer.
                JSONArray allowWithdrawMsgSetArray = jsonObject.getJSONArray("allowWithdrawMsgSet");
                List<Integer> allowWithdrawMsgSet = GsonHolder.getGson().fromJson(allowWithdrawMsgSetArray.toString(), new TypeToken<List<Integer>>() {
                }.getType());
                wbRecallInfo.setAllowWithdrawMsgSet(allowWithdrawMsgSet);
            }
            if (jsonObject.has("notAllowWithdrawUidSet")) {
                JSONArray notAllowWithdrawUidSetArray = jsonObject.getJSONArray("notAllowWithdrawUidSet");
                // Parsed into a List of String, so numeric uids in the array arrive as their text
                // form.
                List<String> notAllowWithdrawUidSet = GsonHolder.getGson().fromJson(notAllowWithdrawUidSetArray.toString(), new TypeToken<List<String>>() {
                }.getType());
                wbRecallInfo.setNotAllowWithdrawUidSet(notAllowWithdrawUidSet);
            }
            if (jsonObject.has("onlineAllowWithdrawVersion")) {
                wbRecallInfo.setOnlineAllowWithdrawVersion(jsonObject.optString("onlineAllowWithdrawVersion"));
            }
            if (jsonObject.has("notAllowWithdrawTipByVersion")) {
                wbRecallInfo.setNotAllowWithdrawTipByVersion(jsonObject.optString("notAllowWithdrawTipByVersion"));
            }
            if (jsonObject.has("beWithdrawHintGroupMessage")) {
                wbRecallInfo.setBeWithdrawHintGroupMessage(jsonObject.optString("beWithdrawHintGroupMessage"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wbRecallInfo;
    }

    /**
     * Returns the middle segment of a topic this class built for the current user; anything else,
     * null included, comes back unchanged. Example: "/PT/123/chat/s2c" splits into "", "PT",
     * "123", "chat", "s2c"; there are five parts, so "chat" is returned.
     */
    public static String getRawTopic(String topic) {
        if (topic != null && topic.startsWith(getTopicPtPrefix())) {
            String[] topics = topic.split("/");
            // Only five-part topics are reduced; "/PT/123/s2c" has four parts and is returned as
            // it is.
            if (topics.length == 5) {
                topic = topics[3];
            }
        }

        return topic;
    }

    /**
     * The argument becomes the middle segment after the current user's prefix, e.g.
     * "/PT/123/777/barrage"; getRawTopic maps it back to "777".
     */
    public static String getTopicDanmaku(String uid) {
        return getTopicPtPrefix() + "/" + uid + "/barrage";
    }

    /**
     * Game uplink path "/PT/<current uid>/<argument>/c2s"; the argument is inserted as given.
     */
    public static String getTopicGameC2S(String uid) {
        return getTopicPtPrefix() + "/" + uid + "/c2s";
    }

    /**
     * Game downlink path shaped like getTopicGameC2S; getRawTopic returns the argument segment
     * from it.
     */
    public static String getTopicGameS2C(String uid) {
        return getTopicPtPrefix() + "/" + uid + "/s2c";
    }

    /**
     * 将内容中的 ${key} 占位符替换为对应值，当前用户替换为“你”
     */
    public static String convertMqttCMD(JSONObject atJsonObject, String content) throws JSONException {

        // A null atJsonObject returns content unchanged. Otherwise content must be non-null,
        // because contains() is called on it for each key.
        if (atJsonObject != null) {
            Iterator iterator = atJsonObject.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = atJsonObject.getString(key);
                // The current user's own uid key is shown as "你" instead of the mapped name.
                if (TextUtils.equals(key, UserSession.getUid())) {
                    value = "你";
                }
                // The contains check uses the bare key, so it matches whether or not the key is
                // still wrapped in ${ }.
                if (content.contains(key)) {
                    // The first matching key strips every $, { and } from the whole content, not
                    // only around that key. Example: content "${123} gave ${456} a gift" with
                    // {"123":"A","456":"B"} becomes "123 gave 456 a gift" and then "A gave 456 a
                    // gift"; the next key then gives "A gave B a gift".
                    content = content.replaceAll("\\$", "").replaceAll("\\{", "").replace("}", "").replace(key, value);
                }
            }
        }
        return content;
    }

    /**
     * Returns a socket factory that trusts only the certificate bundled in assets, or null if any
     * step fails, so callers must handle null. No key managers are given, so no client certificate
     * is presented.
     */
    public static SocketFactory getMqttSSLSocketFactory(Context context) {
        SSLContext sslContext = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // The asset file name depends on the environment reported by EnvChecker, so each
            // environment loads its own certificate.
            InputStream in = context.getAssets().open(EnvChecker.getCertAssetName());
            BufferedInputStream bis = new BufferedInputStream(in);
            Certificate ca;
            try {
                ca = cf.generateCertificate(bis);
            } finally {
                // Closing the buffered stream also closes the underlying asset stream, even when
                // parsing the certificate fails.
                bis.close();
            }

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null initializes an empty in-memory store; without it
            // setCertificateEntry throws KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // The trust managers are built from a store holding only the "ca" entry, so server
            // chains that do not lead to that certificate are rejected during the handshake.
            tmf.init(keyStore);
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, tmf.getTrustManagers(), null);
            return sslContext.getSocketFactory();

        } catch (CertificateException | NoSuchAlgorithmException | KeyManagementException | KeyStoreException | IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 推sock消息
     * @param content 要推送的内容数据
     * @param topic 推送的topic
     * @return 要推送的完整内容
     */
    public static String convertToCocosMsg(String topic, String content) {
        // Wraps content as a string value, so JSON content is escaped: topic "t" and content
        // {"a":1} give {"topic":"t","message":"{\"a\":1}"}. A failing put is swallowed, and the
        // possibly partial object is still serialized.
        JSONObject obj = new JSONObject();
        try {
            obj.put("topic", topic);
            obj.put("message", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
