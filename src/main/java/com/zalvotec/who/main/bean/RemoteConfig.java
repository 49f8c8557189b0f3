/*
 * Flat holder of remotely delivered settings: mostly public int switches and counters, strings
 * kept unparsed such as emojiList or broadcastConfig, and a few nested groups for upgrade, logout,
 * audio, call-support and dual-open settings. It has no methods; callers read and write the public
 * fields directly, and any field not supplied keeps its Java default or the initializer shown.
 * Parsing of the raw string settings happens outside this class.
 */
package com.zalvotec.who.main.bean;

import com.zalvotec.sdk.mqtt.bean.MqttNetSampling;

import java.io.Serializable;

public class RemoteConfig implements Serializable {
    public int noRemindInterval;
    public String emojiList;//表情包列表
    public int groupChatMatch;
    /**
     * The only field with a non-zero default: it stays 1000 when the source omits it, while every
     * other int falls back to 0.
     */
    public int advDelay = 1000;
    public String sendRoseHint;//送花提示语
    public int autoDlPopSwitch;
    public String feedCard;
    public int msgChatHide;
    public int msgAddFriendHide;
    public int msgJudgeHide;
    public int mineDetailHide;
    public int uploadClientLogKg;//用户上传日志开关
    public int APIFrequencyMonitor;
    public String audioRecFormat;//录音格式

    /**
     * The explicit 0 equals the Java default, so an omitted value reads the same as a sent 0.
     */
    public int autoDlSwitch = 0;

    public int autoDlType;

    public int autoDlOpen;

    public String giftHelpUrl;

    public String faqAddress;

    public int lbsRefreshDistance;

    /**
     * Held as a long, unlike the int distance beside it, so it can carry values beyond int range.
     */
    public long lbsRefreshTime;

    public String giftHorizontalHelpUrl;

    public String shareText2;

    public String shopUrl;

    public int homeRefreshInterval;

    public String msgComponentsGameBlacklist;

    public AudioConf audioConf;

    //广播相关的配置
    public String broadcastConfig;

    public String giftBusinessOfWebShop;

    public String broadcastDoubleHit;

    /**
     * One of two boolean flags here, with fixGameProcConnect; it defaults to false, while most
     * other switches are ints.
     */
    public boolean requestLimit;

    public String helpPageUrl;

    public String broadOptions;

    public String chatQuickEmoji;

    /**
     * Null unless supplied; when present it carries the Logout title, desc and click values.
     */
    public Logout exit;

    public SupportCallGameList supportCallGameList;

    public String preloadUrl;

    public int interval;

    public String systemPickerOSLevelNew;

    public String chatWidgets;

    public String anonymousMailPrice;


    public String douButtonJumpUrl;
    public String diamondButtonJumpUrl;

    public int quickCollectBonusConfig;

    public int activityPageBubble;

    public int showOnlineStatus;//在线隐身状态是否打开

    public long advPullInterval;//adv拉取间隔时间

    public String createGroupTips;

    public String reportUserWeex;//举报用户
    public String reportGroupChatWeex;
    public String bubbleUrl;//气泡素材

    public String reportH5;
    public String reportUrl;

    //直播间(聊天泡泡提示)
    public int liveroomChatBubble;
    //游戏内(聊天泡泡提示)
    public int gameChatBubble;

    public int openPushHintMaxCount;//请求通知栏后，弹窗 引导 次数
    public int openPushHintTimeInterval;//请求通知栏后，弹窗引导 间隔

    public int gameLoadingCompletedPopup;

    public String memberJumpUrl;//会员页

    public int roomExposureCollect;//房间曝光采集
    public String memberStyleConfig;
    public String smemberStyleConfig;

    public String msgInteract;//消息页面互动入口
    public String weekStarUrl;
    public int shareURLType;

    public String officialAccounts;

    public String realNameState;//实名认证开关

    public int ugcaction;

    public int dragon;

    public int thinkEmoji;

    public String phoneChangeBindTip1;

    public String phoneChangeBindTip2;

    public String gameLoadingResource;
    //是否开启mqtt日志上报
    public int isUploadMqttLog;

    public MqttNetSampling netSampling;

    public int msgStrongReminderTime;
    public int msgWeakReminderTime;

    public String gameFeedConfig;

    public String squareConfig;

    public int appreview;

    public String goldButtonJumpUrl;

    public int grayMode;

    public String intimacyDetailUrlNew;

    public String intimacyRelationsUrl;

    public int caicai;

    public int openMiniGame;
    //快捷支付开关
    public int shortcutPayIsOpen;

    public String msgNotice;

    public String payQuickPopAB;

    public DoubleOpeningConfig doubleOpeningConfig;

    public String labelConfig;

    /**
     * Also explicitly 0; it is separate from autoDlSwitch, autoDlType and autoDlOpen, and nothing
     * here reconciles those values.
     */
    public int notAutoDl = 0;

    public String chatQuickMsg;

    public int chatSearch;

    public int intimacy;

    public int intimacyAddRelation;


    public int preloadStatus;

    //截屏分享
    public int screenshotShare;

    public String avatarCarUrl;

    public String avatarChatAnimationUrl;

    public String voicePlayControl;//声音播放控制

    public boolean fixGameProcConnect;//(游戏进程断开连接修复)开关

    public int homeDiaMondAndGoldHide;

    public String videoConfig;

    public int isNewDLHud;

    public int isNewGameLoading;

    public String mineIdChange;

    public String privacyProtocolUpdateDesc;

    public int privacyProtocolVersion;

    /**
     * Ten separate int fields share the rust prefix, each defaulting to 0 and set independently.
     */
    public int rustGameCenterList;
    public int rustHome;
    public int rustMine;
    public int rustNotifyMessage;
    public int rustParty;
    public int rustPartySetting;
    public int rustRankFlower;
    public int rustSafety;
    public int rustSettingModule;
    public int rustUserProfile;

    public int tempChat;

    public UpgradeConfig upgradeConfig;

    public int youDrawMeGuessHide;

    /**
     * needUpgrade and upgradeMode are int codes that read 0 when absent; downLoadUrl stays null
     * unless sent.
     */
    public static class UpgradeConfig implements Serializable{
        public int needUpgrade;
        public int upgradeMode;
        public String downLoadUrl;
    }

    /**
     * Static nested and Serializable; click is an int code and both strings stay null unless
     * supplied.
     */
    public static class Logout implements Serializable{
        public String title;
        public String desc;
        public int click;
    }

    /**
     * ugcMaxLength and commentMaxLength read 0 when absent; this class substitutes no fallback
     * length.
     */
    public static class AudioConf implements Serializable{
        public int allowSquare;
        public int allowFriend;
        public int requireTopic;
        public int ugcMaxLength;
        public int commentMaxLength;
        public String labelUrl;
    }

    /**
     * Both lists are held as single strings, not arrays, so splitting them into entries is left to
     * the reader.
     */
    public static class SupportCallGameList {
        public String gameAppIdList;
        public String gameTypeList;
    }

    /**
     * Like SupportCallGameList, it keeps each list as one unsplit string.
     */
    public static class DoubleOpeningConfig {
        public String deviceLevelList;
        public String gameTypeList;
    }

    /**
     * Declared after the nested types but still an ordinary instance field of RemoteConfig that
     * defaults to 0.
     */
    public int memShow;
}
