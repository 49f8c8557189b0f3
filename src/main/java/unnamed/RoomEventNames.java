/*
 * Event name strings for a voice room, grouped by feature: room info and positions, floaters, team
 * wars, PK and cross-room PK, auctions, gifts, blind dates and friend recommendations. Each
 * constant is a non-null string with no logic around it. A name matches only when its exact
 * spelling and case are used, so changing a value breaks any code that still sends or listens for
 * the old string.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Holds only static final String constants; the class is final and adds no behaviour.
 */
public final class RoomEventNames {

    /**
     * 改变语音房信息
     */
    public static final @NonNull String CHANGE_VOICE_ROOM_INFO = "changeVoiceRoomInfo";

    /**
     * 转亲密位
     */
    public static final @NonNull String TURN_INTIMATE_POSITION = "turnIntimatePosition";
    /**
     * 亲密位信息
     */
    public static final @NonNull String INTIMATE_POSITION_INFO = "intimatePositionInfo";
    /**
     * 陪伴状态变化
     */
    public static final @NonNull String TOGGLE_ACCOMPANY_STATUS = "toggleAccompanyStatus";

    /**
     * 浮标拖动开始
     */
    public static final @NonNull String FLOATER_DROP_START = "floaterDropStart";

    /**
     * 浮标拖动结束
     */
    public static final @NonNull String FLOATER_DROP_END = "floaterDropEnd";

    /**
     * * 浮标弹幕变化
     */
    public static final @NonNull String FLOATER_BARRAGE = "floaterBarrage";

    /**
     * 浮标点击结果通知
     */
    public static final @NonNull String FLOATER_CLICK_RESULT = "floaterClickResult";
    /**
     * 浮标窗口显示
     */
    public static final @NonNull String FLOATER_WINDOW_SHOW = "floaterWindowShow";
    /**
     * onMic通知
     */
    public static final @NonNull String ON_MIC_SHOW = "onMicShow";
    /**
     * upMic通知
     */
    public static final @NonNull String UP_MIC_SHOW = "upMicShow";

    /**
     * The value keeps its leading lowercase o as "oRoomEffect" and is separate from the other
     * room-level names here.
     */
    public static final @NonNull String O_ROOM_EFFECT = "oRoomEffect";

    /**
     * BARRAGE ("barrage") is a separate event from FLOATER_BARRAGE ("floaterBarrage"), so
     * listening for one does not catch the other.
     */
    public static final @NonNull String BARRAGE = "barrage";


    // 以下为对战事件
    public static final @NonNull String TEAM_WAR_DELAY = "teamWarDelay";
    /**
     * TEAM_WAR_END is a different event from TEAM_WAR_PUNISH_END below, and each is matched under
     * its own name.
     */
    public static final @NonNull String TEAM_WAR_END = "teamWarEnd";
    public static final @NonNull String TEAM_WAR_MODE = "teamWarMode";
    public static final @NonNull String TEAM_WAR_PK = "teamWarPk";
    public static final @NonNull String TEAM_WAR_START = "teamWarStart";
    public static final @NonNull String TEAM_WAR_SYNC = "teamWarSync";
    /**
     * Both the constant and its value are spelled "teamWaring", and it is matched as written.
     */
    public static final @NonNull String TEAM_WARING = "teamWaring";
    public static final @NonNull String TEAM_WAR_PUNISH_END = "teamWarPunishEnd";

    /**
     * FLOATING_BANNER ("floatingBanner") does not share the floater prefix, so matching on
     * "floater" does not include it.
     */
    public static final @NonNull String FLOATING_BANNER = "floatingBanner";

    /** 转位置 */
    public static final @NonNull String TURN_POSITION = "turnPosition";
    /** 常驻运营位 */
    public static final @NonNull String RESIDENT_OPERATION_POSITION = "residentOperationPosition";
    /** 轮播资源位 */
    public static final @NonNull String CAROUSEL_RESOURCE_POSITION = "carouselResourcePosition";
    /** 资源位变更 */
    public static final @NonNull String RESOURCE_POSITION_CHANGE = "resourcePositionChange";
    /** 关闭房间 */
    public static final @NonNull String CLOSE_ROOM = "closeRoom";


    //HOTROOM
    /**
     * 全体禁言
     */
    public static final @NonNull String BAN_ALL_VOICE = "banAllVoice";

    /**
     * 全体解除禁言
     */
    public static final @NonNull String OPEN_ALL_VOICE = "openAllVoice";

    /**
     * 房间基本信息
     */
    public static final @NonNull String ROOM_BASIC = "roomBasic";

    /**
     * 房间设置
     */
    public static final @NonNull String ROOMSETTING = "roomsetting";

    /**
     * 在线列表搜索
     */
    public static final @NonNull String ONLINE_LIST_SEARCH = "onlineListSearch";

    /**
     * 在线列表
     */
    public static final @NonNull String ONLINE_LIST = "onlineList";

    /**
     * 房间成员
     */
    public static final @NonNull String ROOM_VIEWER = "roomViewer";

    /**
     * 房间 阵地
     */
    public static final @NonNull String ROOM_CAMP = "roomCamp";

    /**
     * PK开始
     */
    public static final @NonNull String PK_START = "pkStart";

    /**
     * PK结束
     */
    public static final @NonNull String PK_END = "pkEnd";

    /**
     * PK倒计时
     */
    public static final @NonNull String PK_END_COUNT_DOWN = "pkEndCountDown";

    /**
     * PK投票
     */
    public static final @NonNull String PK_VOTE = "pkVote";
    /**
     * PK取消
     */
    public static final @NonNull String PK_CANCEL = "pkCancel";
    /**
     * PK配置
     */
    public static final @NonNull String PK_CONFIG = "pkConfig";
    /**
     * pk被投
     */
    public static final @NonNull String PK_VOTED = "pkVoted";
    /**
     * pk贡献
     */
    public static final @NonNull String PK_CONTRIBUTED = "pkContributed";
    /**
     * pk投票同步
     */
    public static final @NonNull String PK_VOTE_SYNC = "pkVoteSync";

    /**
     * PEAK_UP_ROOM ("peakUpRoom") starts with peak, not pk, so it is not one of the PK events
     * above.
     */
    public static final @NonNull String PEAK_UP_ROOM = "peakUpRoom";

    /** 房间关闭提示 */
    public static final @NonNull String ROOM_CLOSE_TIP = "roomCloseTip";

    /**
     * 禁止发言
     */
    public static final @NonNull String BAN_VOICE = "banVoice";

    /**
     * 麦位用户
     */
    public static final @NonNull String MIC_USERS = "micUsers";

    /**
     * 获取用户信息
     */
    public static final @NonNull String VIEWER_USER_INFO = "viewerUserInfo";

    /*
     * 公告变更
     */
    public static final @NonNull String NOTICE_CHANGED = "noticeChanged";

    /**
     * The 2 suffix is part of the value "guessNumber2", so a listener for "guessNumber" would not
     * receive it.
     */
    public static final @NonNull String GUESS_NUMBER_2  = "guessNumber2";
    //用户信息更新
    public static final @NonNull String USER_INFO_UPDATE  = "userInfoUpdate";
    // 打开连麦
    public static final @NonNull String OPEN_VIDEO_REQUEST = "openVideoRequest";
    /**
     * PK_VOICE_CHANGE uses the plain pk prefix like PK_START and PK_END, not crossRoomPk.
     */
    public static final @NonNull String PK_VOICE_CHANGE = "pkVoiceChange";
    /**
     * The cross-room PK events share the crossRoomPk prefix. CROSS_ROOM_PK_BALANCE is a prefix of
     * CROSS_ROOM_PK_BALANCE_IN_VOICE, so code that matched with startsWith on the shorter name
     * would also catch the longer one.
     */
    public static final @NonNull String CROSS_ROOM_PK_RESERVE = "crossRoomPkReserve";
    public static final @NonNull String CROSS_ROOM_PK_STAGE = "crossRoomPkStage";
    public static final @NonNull String CROSS_ROOM_PK_BALANCE = "crossRoomPkBalance";
    public static final @NonNull String CROSS_ROOM_PK_BALANCE_IN_VOICE = "crossRoomPkBalanceInVoice";
    public static final @NonNull String CROSS_ROOM_PK_BYB = "crossRoomPkByb";

    // 文明提示
    public static final @NonNull String CIVILIZATION_TIPS = "civilizationTips";
    /**
     * Config variant of CIVILIZATION_TIPS; the two values differ only by the Config suffix.
     */
    public static final @NonNull String CIVILIZATION_TIPS_CONFIG = "civilizationTipsConfig";

    //语音房表情
    public static final @NonNull String VOICE_ROOM_EMOJI_V2 = "voiceRoomEmojiV2";
    //接收连麦
    public static final @NonNull String OPEN_VIDEO_RESULT = "openVideoResult";

    /**
     * The auction group: three sync names and the settlement tip are separate strings, and each is
     * matched on its own.
     */
    public static final @NonNull String SYNC_AUCTION_INFO = "syncAuctionInfo";
    public static final @NonNull String SYNC_AUCTION_BID_INFO = "syncAuctionBidInfo";
    public static final @NonNull String SYNC_AUCTION_SETTLEMENT_INFO = "syncAuctionSettlementInfo";
    public static final @NonNull String NOTIFY_WAIT_SETTLEMENT_TIP = "notifyWaitSettlementTip";

    //礼物
    public static final @NonNull String GIFT = "gift";

    //任务浮标
    public static final @NonNull String FLOATER_TASK_PHASE_UPDATE = "floaterTaskPhaseUpdate";

    /**
     * Despite the is prefix, these hold strings like every other constant here, not booleans.
     */
    public static final @NonNull String IS_GM = "isGM";
    public static final @NonNull String IS_MANAGER = "isManager";

    /**
     * SELECT_POSITION ("selectPosition") is separate from TURN_POSITION ("turnPosition") above.
     */
    public static final @NonNull String SELECT_POSITION = "selectPosition";
    //相亲信息
    public static final @NonNull String BLIND_DATE_INFO = "blindDateInfo";
    //相亲阶段
    public static final @NonNull String BLIND_DATE_STAGE = "blindDateStage";
    //相亲结果位
    public static final @NonNull String BLIND_DATE_RESULT_SHOW = "blindDateResultShow";
    //切换相亲阶段
    public static final @NonNull String CHANGE_BLIND_DATE_STAGE = "changeBlindDateStage";
    //用户贡献
    public static final @NonNull String BLIND_DATE_CONTRIBUTION_2_USER = "blindDateContribution2User";
    //全量贡献榜
    public static final @NonNull String BLIND_DATE_CONTRIBUTION_SUM_LIST = "blindDateContributionSumList";
    //共同贡献详情
    public static final @NonNull String GET_BLIND_DATE_TOGETHER_CONTRIBUTION_DETAIL = "getBlindDateTogetherContributionDetail";
    /**
     * Differs from GET_BLIND_DATE_TOGETHER_CONTRIBUTION_DETAIL only by the get prefix, so the two
     * are distinct events that must not be swapped.
     */
    public static final @NonNull String BLIND_DATE_TOGETHER_CONTRIBUTION_DETAIL = "blindDateTogetherContributionDetail";
    //相亲心动选择
    public static final @NonNull String BLIND_DATE_LOVE_SELECT = "blindDateLoveSelect";
    //相亲成功配对展示
    public static final @NonNull String BLIND_DATE_SUCCESS_2_PAIRS_SHOW = "blindDateSuccess2PairsShow";
    //重新启动相亲
    public static final @NonNull String RESTART_BLIND_DATE = "restartBlindDate";
    //相亲tip
    public static final @NonNull String BLIND_DATE_LOVE_TIP = "blindDateLoveTip";
    //gm掩护进出场
    public static final @NonNull String GM_CAMOUFLAGE = "gmCamouflage";

    /**
     * Friend recommendation uses two names: one for the card and one for the panel.
     */
    public static final @NonNull String FRIEND_RECOMMEND_CARD = "friendRecommendCard";
    public static final @NonNull String FRIEND_RECOMMEND_PANEL = "friendRecommendPanel";

}
