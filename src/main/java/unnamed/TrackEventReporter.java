/*
 * Builds analytics events: each static method fills a HashMap of string keys and values from its
 * arguments and fixed strings, then hands an event name and that map to WBDataStatisticsManager.
 * Most methods go through trackEvent, directly or through reportEvent, which only forwards. A few
 * call WBDataStatisticsManager.trackEvent themselves, and trackEventDirect uses trackBasicEvent
 * instead. The public constants supply some of the names, keys and values, and EventBuilder
 * collects parameters by chained calls under a chosen event name until send. Several methods also
 * read app, build, channel and device fields from AppEnvConfig, AppBuildInfo, AppChannelInfo and
 * AppDeviceInfoProvider; one is gated by ConfigManager and one looks up a game-start provider
 * through ARouter. No state lives between calls except inside an EventBuilder instance; every
 * method builds a new map unless the caller passes in its own.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.core.gamestart.api.IGameStartProvider;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投点上报事件工具
 */

public class TrackEventReporter {

    /**
     * Strings used as event names, map keys and map values by the methods below and by callers;
     * several names share one value, for example shareFromIngame and inviteFromIngame both hold
     * "ingame", and gameTypeIdValue, gameTypeId and gameTypeIdKey all hold "gameTypeId", so any of
     * them addresses the same map key.
     */
    public static final String liveTransfer = "live_transfer";
    public static final String shareFromIngame = "ingame";
    public static final String signupSuccess = "signup_success";
    public static final String closeRecord = "close_record";
    public static final String voiceFriendZhibo = "voice_friend_zhibo";
    public static final String floatingWindow = "floating_window";
    public static final String endingPush = "ending_push";
    public static final String innerh5 = "innerh5";
    public static final String nameKey = "$name";
    public static final String voiceRoomRecord = "voice_room_record";
    public static final String voiceFollowZhibo = "voice_follow_zhibo";
    public static final String chargeListPage = "charge_list_page";
    public static final String giftBarrage = "gift_barrage";
    public static final String inapp = "inapp";
    /**
     * Holds the same string as resultDetail, so writing under either constant overwrites the same
     * key.
     */
    public static final String result = "result";
    public static final String viewReward = "view_reward";
    public static final String enterGame = "enter_game";
    public static final String adminListPage = "admin_list_page";
    public static final String momentFriendDoing = "moment_friend_doing";
    public static final String wxFriend = "wx-friend";
    public static final String success = "success";
    public static final String know = "know";
    public static final String joinIn = "join_in";
    public static final String increaseAdminListPage = "increase_admin_list_page";
    public static final String friendDoingPlay = "friend_doing_play";
    public static final String wxMoments = "wx-moments";
    public static final String fail = "fail";
    public static final String add = "add";
    public static final String retractReady = "retract_ready";
    public static final String voteListPage = "vote_list_page";
    public static final String headFeedRose = "head_feed_rose";
    public static final String qqFriend = "qq-friend";
    public static final String login = "login";
    public static final String topicCard = "topic_card";
    public static final String inviteGame = "invite_game";
    public static final String changeSetPage = "change_set_page";
    /**
     * Used as the event name by reportEnterLBS, while lbsEntrance is the key that carries the
     * entrance.
     */
    public static final String enterLbsEvent = "enterLBS";
    public static final String qqZone = "qq-zone";
    public static final String register = "register";
    public static final String voiceRoom = "voice_room";
    public static final String recommendedGame = "recommended_game";
    public static final String groupChat = "group_chat";
    public static final String lbsEntrance = "lbsEntrance";
    public static final String wb = "wb";
    public static final String gameUpdatePanel = "gameUpdatePanel";
    public static final String homeFrequentPlay = "home_frequent_play";
    public static final String roomVoice = "room_voice";
    public static final String singleChat = "single_chat";
    public static final String homemore = "homemore";
    public static final String wbFriend = "wb_friend";
    public static final String choice = "choice";
    public static final String homeFriendplay = "home_friendplay";
    public static final String diantaiVoice = "diantai_voice";
    public static final String matchChat = "match_chat";
    public static final String playVoiceBar = "playVoiceBar";
    public static final String onePic = "one_pic";
    public static final String yesFlag = "yes";
    public static final String recentContact = "recent_contact";
    public static final String follow_voice = "follow_voice";
    public static final String letterListPage = "letter_list_page";
    public static final String playOverVoice = "playOverVoice";
    public static final String morePic = "more_pic";
    public static final String noFlag = "no";
    public static final String oldUserChangeWx = "old_user_change_wx";
    public static final String partyVoice = "party_voice";
    public static final String editRoomListPage = "edit_room_list_page";
    public static final String enterSquare = "enterSquare";
    public static final String text = "text";
    public static final String gameTypeIdValue = "gameTypeId";
    public static final String homePkgame = "home_pkgame";
    public static final String upperMicVoice = "upper_mic_voice";
    public static final String readyGame = "ready_game";
    public static final String squareType = "squareType";
    public static final String url = "url";
    public static final String gameDownloaded = "gameDownloaded";
    public static final String challengeRecord = "challenge_record";
    public static final String closeOrderVoice = "close_order_voice";
    public static final String topiclist = "topiclist";
    public static final String voice = "voice";
    /**
     * Same "result" string as result; the two constants are interchangeable as keys.
     */
    public static final String resultDetail = "result";
    public static final String game = "game";
    public static final String cancelMicVoice = "cancel_mic_voice";
    public static final String topic = "topic";
    public static final String paint = "paint";
    /**
     * Key under which reportUserLeaveH5 stores its argument; leaveDuration holds the same
     * "duration" string.
     */
    public static final String duration = "duration";
    public static final String userAvatar = "user_avatar";
    public static final String openOrderVoice = "open_order_voice";
    public static final String topicId = "topicID";
    public static final String video = "video";
    /**
     * Same "type" string as pushType; reportShare writes it with the value "sid".
     */
    public static final String typeName = "type";
    public static final String setShake = "set_shake";
    public static final String startMicVoice = "start_mic_voice";
    public static final String topicType = "topic_type";
    public static final String gameInviteCard = "game_invite_card";
    public static final String successFlag = "success";
    public static final String imageAssociate = "image_associate";
    public static final String removeSequenceVoice = "remove_sequence_voice";
    public static final String topicNew = "topic_new";
    public static final String shareFeedId = "share_feed_id";
    public static final String failed = "failed";
    public static final String theTruth = "the_truth";
    public static final String paperLetterVoice = "paper_letter_voice";
    public static final String topicEntrance = "topicEntrance";
    /**
     * Doubles as the event name in reportEnterPay.
     */
    public static final String enterPay = "enterPay";
    public static final String gameUnzipped = "gameUnzipped";
    public static final String valueOne = "1";
    public static final String seeLetterVoice = "see_letter_voice";
    public static final String tag = "tag";
    public static final String entrance = "entrance";
    public static final String userLeaveH5 = "userLeaveH5";
    public static final String valueTwo = "2";
    public static final String deleteLetterVoice = "delete_letter_voice";
    public static final String banner = "banner";
    public static final String home = "home";
    public static final String leaveDuration = "duration";
    public static final String valueThree = "3";
    public static final String outRoomVoice = "out_room_voice";
    public static final String addFriend = "addFriend";
    public static final String speaker = "speaker";
    /**
     * Event name of reportInviteClick, which writes its invite fields under the camelCase keys
     * inviteFrom and inviteTo.
     */
    public static final String gameInviteClickKey = "gameInviteClick";
    public static final String increaseAdminVoice = "increase_admin_voice";
    public static final String fansGroupVoice = "fans_group_voice";
    /**
     * Key for the room id in reportAddFriend; most other reporters put a room id under "room_id"
     * instead.
     */
    public static final String roomIdMini = "room_id_mini";
    public static final String bannerClick = "bannerClick";
    public static final String inviteFrom = "inviteFrom";
    public static final String reduceAdminVoice = "reduce_admin_voice";
    public static final String immediateAccessionVoice = "immediate_accession_voice";
    /**
     * Same string as the literal "page_name" used by many methods, so maps built either way carry
     * one key.
     */
    public static final String pageName = "page_name";
    public static final String entranceSource = "entrance";
    public static final String inviteFromIngame = "ingame";
    public static final String determineAdminVoice = "determine_admin_voice";
    public static final String determineVoice = "determine_voice";
    public static final String userProfile = "user_profile";
    public static final String voiceListRank = "voice_list_rank";
    public static final String inviteTo = "inviteTo";
    public static final String cancelAdminVoice = "cancel_admin_voice";
    public static final String cancelVoice = "cancel_voice";
    public static final String main = "main";
    public static final String homeBanner = "home_banner";
    public static final String inviteToCyrabex = "cyrabex";
    public static final String callAdminVoice = "call_admin_voice";
    public static final String listEntranceVoice = "list_entrance_voice";
    public static final String enterRoomKey = "enterRoom";
    public static final String lbs_detail = "lbs_detail";
    public static final String homeBannerSlot = "home_banner";
    public static final String inviteToRoom = "room";
    public static final String deleteAdminVoice = "delete_admin_voice";
    public static final String toTasksVoice = "to_tasks_voice";
    public static final String roomEntrance = "roomEntrance";
    public static final String squareMain = "square_main";
    public static final String shout = "shout";
    public static final String wx = "wx";
    public static final String addAdminVoice = "add_admin_voice";
    public static final String yuleVoice = "yule_voice";
    public static final String gameTypeId = "gameTypeId";
    public static final String feedsDetail = "feeds_detail";
    public static final String order = "order";
    public static final String qq = "QQ";
    public static final String launchVoteVoice = "launch_vote_voice";
    public static final String kaiheiVoice = "kaihei_voice";
    public static final String gameSubType = "gameSubType";
    public static final String friendContext = "friendContext";
    public static final String topicIdValue = "topicID";
    public static final String wechatSession = "wechat_session";
    public static final String endVoteVoice = "end_vote_voice";
    public static final String interactionMsg = "interaction_msg";
    public static final String gamelist = "gamelist";
    public static final String room = "room";
    public static final String bannerId = "bannerId";
    public static final String wechatMoments = "wechat_moments";
    public static final String popularityVoteVoice = "popularity_vote_voice";
    public static final String delete = "delete";
    public static final String homeRecommand = "homeRecommand";
    public static final String panel = "panel";
    public static final String wechat = "wechat";
    public static final String qqChat = "qq_chat";
    public static final String charmVoteVoice = "charm_vote_voice";
    public static final String deliveryVoice = "delivery_voice";
    public static final String tempRoom = "tempRoom";
    public static final String square = "square";
    public static final String phone = "phone";
    public static final String qqZoneKey = "qq_zone";
    public static final String ranksVoteVoice = "ranks_vote_voice";
    public static final String deliveryEntranceVoice = "delivery_entrance_voice";
    public static final String enterNum = "enterNum";
    public static final String feeds = "feeds";
    public static final String qqName = "qq";
    public static final String weibo = "weibo";
    public static final String openVoteVoice = "open_vote_voice";
    public static final String chargeMoreVoice = "charge_more_voice";
    public static final String msgList = "msgList";
    public static final String lbs = "lbs";
    public static final String huawei = "huawei";
    public static final String cyrabex = "cyrabex";
    public static final String noticeVoice = "notice_voice";
    public static final String increaseBlacklistVoice = "increase_blacklist_voice";
    public static final String lbsHome = "lbshome";
    public static final String nearby = "nearby";
    public static final String pushStat = "pushStat";
    public static final String hougongTutorial = "hougong_tutorial";
    public static final String douVoice = "dou_voice";
    public static final String setBeijingVoice = "set_beijing_voice";
    public static final String lbsList = "lbslist";
    public static final String referNearby = "referNearby";
    public static final String pushId = "push_id";
    public static final String yes = "yes";
    public static final String liveBroadcastVoice = "live_broadcast_voice";
    public static final String album_voice = "album_voice";
    public static final String inviteMsg = "inviteMsg";
    public static final String searchId = "searchid";
    public static final String status = "status";
    public static final String no = "no";
    public static final String liveBroadcast2Voice = "live_broadcast2_voice";
    public static final String liveBroadcast2VoiceKey = "live_broadcast2_voice";
    public static final String compereOpenRoom = "compere_open_room";
    public static final String post = "post";
    /**
     * Same "click" string as click, kept as a separate name for push status values.
     */
    public static final String pushClick = "click";
    public static final String cancel = "cancel";
    public static final String openLiveBroadcasVoice = "open_live_broadcas_voice";
    public static final String chooseTa = "choose_TA";
    public static final String inviteByGroupChat = "invite_by_group_chat";
    public static final String mgGroup = "mg_group";
    /**
     * Same "type" string as typeName.
     */
    public static final String pushType = "type";
    public static final String voiceMoreTab = "voice_more_tab";
    public static final String microphoneVoice = "microphone_voice";
    public static final String recommendRoomListPage = "recommend_room_list_page";
    public static final String groupChatGame = "group_chat_game";
    public static final String mgRecordOut = "mg_record_out";
    public static final String outerPush = "outer_push";
    public static final String enterRecommendRoom = "enter_recommendRoom";
    public static final String narrowRoomVoice = "narrow_room_voice";
    public static final String fansRemindListPage = "fans_remind_list_page";
    public static final String feed = "feed";
    public static final String partnerRecordMore = "partner_record_more";
    public static final String innerPush = "inner_push";
    public static final String source = "source";
    public static final String closeRoomVoice = "close_room_voice";
    public static final String fansGroupListPage = "fans_group_list_page";
    public static final String profileGameFollow = "profile_game_follow";
    public static final String miniGameChallengeRecord = "mini_game_challenge_record";
    public static final String popName = "pop_name";
    /**
     * Snake-case key used by reportInviteGame and reportInviteGameWithMoule; reportInviteClick
     * uses inviteFrom ("inviteFrom") instead, so the two events name the same field differently.
     */
    public static final String inviteFromKey = "invite_from";
    public static final String moreVoice = "more_voice";
    public static final String deductionFeeListPage = "deduction_fee_list_page";
    public static final String gcJoin = "gc_join";
    public static final String friendId = "friendID";
    public static final String loginMain = "login_main";
    /**
     * Snake-case partner of inviteFromKey; reportInviteClick writes inviteTo ("inviteTo") instead.
     */
    public static final String inviteToKey = "invite_to";
    public static final String modifyThemeVoice = "modify_theme_voice";
    public static final String taskReminderListPage = "task_reminder_list_page";
    public static final String gcCreate = "gc_create";
    public static final String gameTypeIdKey = "gameTypeId";
    public static final String tryLoginQq = "try_login_qq";
    public static final String msg = "msg";
    public static final String preservationThemeVoice = "preservation_theme_voice";
    public static final String themeListPag = "theme_list_pag";
    public static final String gcRecommand = "gc_recommand";
    /**
     * Event name of reportShare, reportShareRaw and reportShareWithGame; reportShareDetail and
     * reportShareMisc send the same "share" name as a literal.
     */
    public static final String share = "share";
    public static final String tryLoginWechat = "try_login_wechat";
    /**
     * Value put under event_type by reportClickOnly, reportClickWithPage,
     * reportGameControllersClick, the four-argument reportClick and both pay-quick reporters;
     * other methods write the literal "click", which is the same string.
     */
    public static final String click = "click";
    public static final String onlineVoice = "online_voice";
    public static final String openPasswordVoice = "open_password_voice";
    public static final String massChatCreate = "mass_chat_create";
    public static final String shareFrom = "shareFrom";
    public static final String tryRegistWechat = "try_regist_wechat";
    public static final String voiceRoomRecordLog = "voice_room_record";
    public static final String backRoomVoice = "back_room_voice";
    public static final String closePasswordVoice = "close_password_voice";
    public static final String massChatJoin = "mass_chat_join";
    public static final String gameSaveEvent = "gameSave";
    public static final String loginSocial = "login_social";
    public static final String recordEntry = "record_entry";
    public static final String closeFloatingVoice = "close_floating_voice";
    public static final String pageBottom = "page_bottom";
    public static final String friendgameFollow = "friendgame_follow";
    public static final String gameInvite = "gameInvite";
    public static final String registPhone = "regist_phone";
    public static final String startRecord = "start_record";
    public static final String shareVoice = "share_voice";
    public static final String bottomPlus = "bottom_plus";
    public static final String fansNotification = "fansNotification";
    public static final String gameWin = "gameWin";
    public static final String registSocial = "regist_social";
    public static final String restartRecord = "restart_record";
    public static final String exitVoice = "exit_voice";
    public static final String videoLimit = "video_limit";
    public static final String crash = "crash";
    public static final String shareFromSquare = "square";
    public static final String profileGuide = "profile_guide";
    public static final String shareRecordFeed = "share_record_feed";
    public static final String retractVoice = "retract_voice";
    public static final String videoSetting = "video_setting";
    public static final String slideEnterRoom = "slide_enter_room";
    public static final String shareFromFeed = "feed";
    public static final String signUp = "sign_up";
    public static final String previewRecord = "preview_record";
    public static final String playedTogether = "played_together";
    public static final String pageMiddle = "page_middle";

    /**
     * Passes the event name and the same map object to WBDataStatisticsManager.trackEvent; nothing
     * is added, checked or copied here, so null values, empty strings and an empty map go through
     * unchanged.
     */
    public static void trackEvent(String eventName, HashMap<String, Object> map) {
        WBDataStatisticsManager.trackEvent(eventName, map);
    }

    /**
     * Same shape as trackEvent but routed to WBDataStatisticsManager.trackBasicEvent, with the map
     * passed unchanged.
     */
    public static void trackEventDirect(String eventName, HashMap<String, Object> map) {
        WBDataStatisticsManager.trackBasicEvent(eventName, map);
    }

    /**
     * 上报用户点击事件
     */
    public static void reportClickOnly(String buttonName) {
        // Only event_type and button_name are written; there is no page_name key, unlike
        // reportClickWithPage.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("event_type", TrackEventReporter.click);
        objectMap.put("button_name", buttonName);
        trackEvent("onUserClick", objectMap);
    }

    /**
     * 上报用户点击事件
     */
    public static void reportClickWithPage(String
                                                   buttonName, String pageName) {
        // Base of the three-argument reportClick and of reportPageClick; both of those take the
        // page first and swap it into this button-then-page order.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("event_type", TrackEventReporter.click);
        objectMap.put("button_name", buttonName);
        objectMap.put("page_name", pageName);
        trackEvent("onUserClick", objectMap);
    }

    /**
     * 上报用户点击事件（页面 + 按钮）
     */
    public static void reportClick(Context context, String pageName, String buttonName) {
        // Arguments are reordered here: this overload takes the page before the button, while
        // reportClickWithPage takes the button first.
        reportClickWithPage(buttonName, pageName);
    }

    /**
     * 游戏控制面板（退出、更多）的点击, with the game type id of the game being played.
     */
    public static void reportGameControllersClick(Context context, String buttonName, String gameTypeId) {
        // gameTypeId is written as the string given under the "gameTypeId" key; no page_name is
        // included.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("event_type", TrackEventReporter.click);
        objectMap.put("button_name", buttonName);
        objectMap.put(TrackEventReporter.gameTypeIdValue, gameTypeId);
        trackEvent("onUserClick", objectMap);
    }

    /**
     * 上报页面内的点击
     */
    public static void reportPageClick(String pageName, String buttonName) {
        // Same call as the three-argument reportClick without the context; the page argument still
        // comes first.
        reportClickWithPage(buttonName, pageName);
    }

    /**
     * The match chat's back confirm: button "back" on the match chat page, with the time it was left.
     * CHOICE: page and field names (nothing in the tree reports this click).
     */
    public static void reportBackClick(String time) {
        // Button and page are fixed strings; the time argument is forwarded untouched under
        // "time", and no event_type is written.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("button_name", "back");
        map.put(TrackEventReporter.pageName, "match_chat");
        map.put("time", time);
        trackEvent("onUserClick", map);
    }

    /**
     * 上报已组好参数的点击
     */
    public static void reportRawClick(Map<String, Object> objectMap) {
        // A HashMap argument is sent as the same object; any other Map is copied into a new
        // HashMap because trackEvent accepts only that type.
        trackEvent("onUserClick", objectMap instanceof HashMap ? (HashMap<String, Object>) objectMap : new HashMap<>(objectMap));
    }

    /**
     * 上报用户弹窗
     *
     * @param pageName   页面名称
     * @param buttonName 弹窗名称
     * @param toUid      被处理用户id
     */
    public static void reportPopupOpenDetail(String
                                                     pageName, String buttonName, String moduleName, String toUid) {
        // buttonName is stored under pop_name and moduleName under the key lable_name; all four
        // keys are written even when a value is null or empty.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("page_name", pageName);
        objectMap.put("pop_name", buttonName);
        objectMap.put("lable_name", moduleName);
        objectMap.put("to_uid", toUid);
        trackEvent("onPopupOpen", objectMap);
    }

    /**
     * 上报版本更新弹窗
     */
    public static void reportPopupOpenShort() {
        // Carries only pop_type; reportVersionUpdatePopup sends the same pop_type with page_name
        // "home" added.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("pop_type", "version_update");
        trackEvent("onPopupOpen", objectMap);
    }

    /**
     * 上报用户弹窗
     *
     * @param context
     * @param popType
     * @param pageName
     * @param popName
     * @param source
     */
    public static void reportPopupOpenSource(Context context, String popType,
                                             String pageName, String popName, String source) {
        // App id and app version come from static fields and the device id from the
        // AppDeviceInfoProvider instance, read at call time; the four pop fields follow and are
        // written even when null.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("appId", AppEnvConfig.APP_ID);
        objectMap.put("appVersion", AppBuildInfo.VERSION_NAME);
        objectMap.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        objectMap.put("pop_type", popType);
        objectMap.put("page_name", pageName);
        objectMap.put("pop_name", popName);
        objectMap.put("source", source);
        trackEvent("onPopupOpen", objectMap);
    }

    /**
     * 上报用户弹窗
     *
     * @param pageName
     * @param popType
     */
    public static void reportPopupOpenModule(String popType, String pageName, String popName, String toUid) {
        // Page and module are optional, so a null or empty string leaves the key out, while
        // pop_type and to_uid are always written, even as null; popName lands under module_name,
        // not pop_name.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(pageName)) {
            objectMap.put(TrackEventReporter.pageName, pageName);
        }
        if (!TextUtils.isEmpty(popName)) {
            objectMap.put("module_name", popName);
        }
        objectMap.put("pop_type", popType);
        objectMap.put("to_uid", toUid);
        trackEvent("onPopupOpen", objectMap);
    }

    /**
     * 上报用户弹窗
     */
    public static void reportPopupOpenRaw(HashMap<String, Object> objectMap) {
        // The caller's map is sent as the same object under onPopupOpen, with no keys added.
        trackEvent("onPopupOpen", objectMap);
    }

    /**
     * type fills event_type and position fills index as an Integer; every key is written
     * regardless of empty values, and gameTypeId stays a string here.
     */
    public static void reportIndexedClick(Context context, String type, String pageName, String buttonName, String moduleName, String gameTypeId, String gameSubType, int position) {
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("event_type", type);
        objectMap.put(TrackEventReporter.pageName, pageName);
        objectMap.put("button_name", buttonName);
        objectMap.put("module_name", moduleName);
        objectMap.put(TrackEventReporter.gameTypeIdValue, gameTypeId);
        objectMap.put(TrackEventReporter.gameSubType, gameSubType);
        objectMap.put("index", position);


        trackEvent("onUserClick", objectMap);
    }

    /**
     * 上报游戏内容
     */
    public static void reportButtonContent(String pageName,
                                           String buttonName, String content) {
        // No event_type is written; content is free text placed beside the page and button.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("page_name", pageName);
        objectMap.put("button_name", buttonName);
        objectMap.put("content", content);
        trackEvent("onUserClick", objectMap);
    }

    /**
     * 上报游戏内容
     */
    public static void reportButtonGameClick(Context context,
                                             String buttonName, String module_name, String gameTypeId, String roomId) {
        // Only button_name is always present; module, game type and room are added only when
        // non-empty.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("button_name", buttonName);
        if (!TextUtils.isEmpty(module_name)) {
            objectMap.put("module_name", module_name);
        }
        if (!TextUtils.isEmpty(gameTypeId)) {
            try {
                // The id is stored as an Integer; a non-numeric value such as "abc" prints a stack
                // trace and omits the key, and the click is still sent.
                objectMap.put(TrackEventReporter.gameTypeIdValue, Integer.parseInt(gameTypeId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(roomId)) {
            objectMap.put("room_id", roomId);
        }
        trackEvent("onUserClick", objectMap);
    }

    /**
     * 上报点击加好友
     *
     * @param context
     * @param friendContext
     * @param friendId
     * @param gameTypeId
     * @param pageName
     * @param roomId
     */
    public static void reportAddFriend(Context context,
                                       String friendContext, String friendId, String gameTypeId,
                                       String pageName, String roomId) {
        // friendContext and friendId are always written, page and game type only when non-empty,
        // and the event name is "addFriend".
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put(TrackEventReporter.friendContext, friendContext);
        objectMap.put(TrackEventReporter.friendId, friendId);
        if (!TextUtils.isEmpty(gameTypeId)) {
            // There is no catch here: gameTypeId must be empty or parse as an int, otherwise the
            // NumberFormatException leaves this method and nothing is sent.
            objectMap.put(TrackEventReporter.gameTypeIdKey, Integer.parseInt(gameTypeId));
        }
        if (!TextUtils.isEmpty(pageName)) {
            objectMap.put(TrackEventReporter.pageName, pageName);
        }
        // room_id_mini is written even when roomId is null or empty.
        objectMap.put(TrackEventReporter.roomIdMini, roomId);
        trackEvent(TrackEventReporter.addFriend, objectMap);
    }

    public static void reportAddFriendDefault(Context context,
                                              String friendContext, String friendId, String gameTypeId,
                                              String pageName) {
        // Delegates with an empty room id, so room_id_mini is present with the value "".
        reportAddFriend(context, friendContext, friendId, gameTypeId, pageName, "");
    }

    /**
     * 上报游戏内弹出聊天
     *
     * @param context
     * @param gameSubType
     * @param gametypeId
     * @param roomId
     * @param toUid
     */
    public static void reportFriendGamePublicChatCLick(Context context, String gameSubType, String gametypeId, String roomId, String toUid) {
        // Each of the four fields is added only when non-empty, so an all-empty call sends
        // popChatInGame with an empty map; gametypeId stays a string.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(gameSubType)) {
            objectMap.put("gameSubType", gameSubType);
        }
        if (!TextUtils.isEmpty(gametypeId)) {
            objectMap.put("gameTypeId", gametypeId);
        }
        if (!TextUtils.isEmpty(roomId)) {
            objectMap.put("room_id", roomId);
        }
        if (!TextUtils.isEmpty(toUid)) {
            objectMap.put("to_uid", toUid);
        }
        reportEvent("popChatInGame", objectMap);
    }

    /**
     * 上报物料展示
     *
     * @param pageName
     * @param contentType
     * @param content
     */
    public static void reportDisplay(String pageName, String contentType, String content) {
        // Same three keys as reportDisplayContent, but the page name comes first in the argument
        // list; swapping the two calls moves the page into contentType.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("page_name", pageName);
        objectMap.put("contentType", contentType);
        objectMap.put("content", content);
        trackEvent("display", objectMap);
    }

    /**
     * 上报物料展示
     *
     * @param contentType
     * @param pageName
     * @param content
     */
    public static void reportDisplayContent(String contentType, String pageName, String content) {
        // contentType comes first here, so reportDisplayContent("banner", "home", "x") builds the
        // same map as reportDisplay("home", "banner", "x").
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("contentType", contentType);
        objectMap.put("content", content);
        objectMap.put("page_name", pageName);
        reportEvent("display", objectMap);
    }

    public static void reportOptionalClick(String pageName, String buttonName, String eventTypeTxt, String roomId, int type, String toUid) {
        // Every field is optional and null or empty strings are dropped; the roomId argument is
        // written under module_name.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(pageName)) {
            objectMap.put("page_name", pageName);
        }
        if (!TextUtils.isEmpty(buttonName)) {
            objectMap.put("button_name", buttonName);
        }
        if (!TextUtils.isEmpty(eventTypeTxt)) {
            objectMap.put("event_type", eventTypeTxt);
        }
        if (!TextUtils.isEmpty(roomId)) {
            objectMap.put("module_name", roomId);
        }
        // Any negative value such as -1 omits index, while 0 and above are written as an Integer.
        if (type > -1) {
            objectMap.put("index", type);
        }
        if (!TextUtils.isEmpty(toUid)) {
            objectMap.put("to_uid", toUid);
        }
        trackEvent("onUserClick", objectMap);
    }

    /**
     * 上报支付界面
     *
     * @param context
     * @param entrance
     */
    public static void reportEnterPay(Context context, String entrance) {
        // Sends the event "enterPay" with the entrance under the "entrance" key, even when it is
        // null.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put(TrackEventReporter.entrance, entrance);
        trackEvent(enterPay, objectMap);
    }

    public static void reportReportEnterEvent(Context context, String flag) {
        // The flag argument is sent under report_location with the event name "enterReportPage".
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("report_location", flag);
        trackEvent("enterReportPage", objectMap);
    }

    public static void reportRecordErase(Context context, String type, String pageName) {
        // The type argument is written under to_uid and pageName under result, so callers pass the
        // uid and the result in those positions.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("to_uid", type);
        objectMap.put("result", pageName);
        trackEvent("recordErase", objectMap);
    }

    /**
     * 分享
     *
     * @param context
     * @param shareFrom
     * @param shareTo
     * @param shareType
     */
    public static void reportShare(Context context, String shareFrom,
                                   String shareTo, String shareType, String shareFeedId, String gameTypeid, String sid) {
        // shareFrom, shareTo and shareType are always written; the feed id, game type and sid are
        // added only when non-empty.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(TrackEventReporter.shareFrom, shareFrom);
        map.put("shareTo", shareTo);
        map.put("shareType", shareType);

        if (!TextUtils.isEmpty(shareFeedId)) {
            map.put(TrackEventReporter.shareFeedId, shareFeedId);
        }
        if (!TextUtils.isEmpty(gameTypeid)) {
            // gameTypeid must be empty or an int string; anything else throws
            // NumberFormatException out of this method and no share is sent.
            map.put(TrackEventReporter.gameTypeIdKey, Integer.parseInt(gameTypeid));
        }
        if (!TextUtils.isEmpty(sid)) {
            // A non-empty sid adds two keys, so sid "42" yields sid "42" and type "sid".
            map.put("sid", sid);
            map.put(TrackEventReporter.typeName, "sid");
        }
        trackEvent(TrackEventReporter.share, map);
    }

    public static void reportShareRaw(HashMap<String, Object> map) {
        // The caller's map is sent as the share event with nothing added.
        trackEvent(TrackEventReporter.share, map);
    }

    public static void reportShareWithGame(String shareFrom, String shareTo,
                                           String shareType, String shareFeedId, String gameTypeid) {
        // Same as reportShare without the sid branch or a context; the same int-string rule
        // applies to gameTypeid.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(TrackEventReporter.shareFrom, shareFrom);
        map.put("shareTo", shareTo);
        map.put("shareType", shareType);

        if (!TextUtils.isEmpty(shareFeedId)) {
            map.put(TrackEventReporter.shareFeedId, shareFeedId);
        }
        if (!TextUtils.isEmpty(gameTypeid)) {
            map.put(TrackEventReporter.gameTypeIdKey, Integer.parseInt(gameTypeid));
        }
        trackEvent(TrackEventReporter.share, map);
    }


    public static void reportSimpleShare(Context context,
                                         String shareFrom, String shareTo) {
        // Sends onUserClick through reportInviteGame rather than a share event: shareFrom becomes
        // button_name and shareTo, when non-empty, becomes source.
        reportInviteGame(context, shareFrom, shareTo, null, null, null, null);
    }

    /** As reportSimpleShare, with the page the click is on (the voice room's title bar). */
    public static void reportSimpleShare(Context context,
                                         String shareFrom, String shareTo, String pageName) {
        // As the three-argument form, with page_name added when pageName is non-empty.
        reportInviteGame(context, shareFrom, shareTo, null, null, null, pageName);
    }

    /**
     * 点击邀请游戏
     *
     * @param context
     * @param shareFrom
     * @param shareTo
     * @param gameTypeid
     * @param inviteFrom
     * @param inviteTo
     * @param pageName
     */
    /** As reportInviteGame without a page name (the match chat's invite button). */
    public static void reportInviteGame(Context context, String shareFrom,
                                        String shareTo, String gameTypeid, String inviteFrom, String inviteTo) {
        // Passes a null page name, so no page_name key is written.
        reportInviteGame(context, shareFrom, shareTo, gameTypeid, inviteFrom, inviteTo, null);
    }

    public static void reportInviteGame(Context context, String shareFrom,
                                        String shareTo, String gameTypeid, String inviteFrom, String inviteTo, String pageName) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // shareFrom is written as button_name even when null; every other field, including shareTo
        // under source, is dropped when null or empty.
        map.put("button_name", shareFrom);
        if (!TextUtils.isEmpty(shareTo)) {
            map.put(TrackEventReporter.source, shareTo);
        }
        if (!TextUtils.isEmpty(inviteFrom)) {
            map.put(TrackEventReporter.inviteFromKey, inviteFrom);
        }
        if (!TextUtils.isEmpty(inviteTo)) {
            map.put(TrackEventReporter.inviteToKey, inviteTo);
        }
        if (!TextUtils.isEmpty(gameTypeid)) {
            try {
                // A non-numeric id prints a stack trace and leaves gameTypeId out; the click is
                // still sent.
                map.put(TrackEventReporter.gameTypeIdKey, Integer.parseInt(gameTypeid));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(pageName)) {
            map.put(TrackEventReporter.pageName, pageName);
        }
        trackEvent("onUserClick", map);
    }

    /**
     * 点击邀请游戏
     *
     * @param context
     * @param shareFrom
     * @param shareTo
     * @param gameTypeid
     * @param inviteFrom
     * @param inviteTo
     * @param pageName
     */
    public static void reportInviteGameWithMoule(Context context, String shareFrom,
                                                 String shareTo, String gameTypeid, String inviteFrom, String inviteTo, String pageName, String moduleName) {
        // Builds the same map as the seven-argument reportInviteGame, then writes module_name
        // last, always, even as null.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("button_name", shareFrom);
        if (!TextUtils.isEmpty(shareTo)) {
            map.put(TrackEventReporter.source, shareTo);
        }
        if (!TextUtils.isEmpty(inviteFrom)) {
            map.put(TrackEventReporter.inviteFromKey, inviteFrom);
        }
        if (!TextUtils.isEmpty(inviteTo)) {
            map.put(TrackEventReporter.inviteToKey, inviteTo);
        }
        if (!TextUtils.isEmpty(gameTypeid)) {
            try {
                map.put(TrackEventReporter.gameTypeIdKey, Integer.parseInt(gameTypeid));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(pageName)) {
            map.put(TrackEventReporter.pageName, pageName);
        }
        map.put("module_name", moduleName);
        trackEvent("onUserClick", map);
    }


    public static void reportInviteGameBasic(Context context, String shareFrom,
                                             String pageName, String moduleName) {
        // With the null arguments only button_name, page_name and module_name can appear.
        reportInviteGameWithMoule(context, shareFrom, null, null,
                null, null, pageName, moduleName);
    }

    public static void reportUserLeaveH5(String shareFrom) {
        // The argument is stored under the "duration" key despite its parameter name, and the
        // event name is "userLeaveH5".
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(TrackEventReporter.duration, shareFrom);
        trackEvent(TrackEventReporter.userLeaveH5, map);
    }

    /**
     * 点击邀请游戏
     *
     * @param context
     * @param clickFlag
     */
    public static void reportInviteClick(Context context, String pageName, String gameTypeId, String inviteFrom, String inviteTo, String clickFlag) {
        // page_name is added only when non-empty; the invite fields depend on inviteFrom.
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(pageName)) {
            map.put(TrackEventReporter.pageName, pageName);
        }
        // inviteTo and gameTypeId are written only inside this branch, so an empty inviteFrom
        // drops them even when set; inside it they are written even when null, and gameTypeId
        // stays a string.
        if (!TextUtils.isEmpty(inviteFrom)) {

            map.put(TrackEventReporter.inviteFrom, inviteFrom);
            map.put(TrackEventReporter.inviteTo, inviteTo);
            map.put(TrackEventReporter.gameTypeIdKey, gameTypeId);
        }
        trackEvent(gameInviteClickKey, map);
    }

    /**
     * 上报 LBS点击
     *
     * @param context
     * @param lbsEntrance 入口
     */
    public static void reportEnterLBS(Context context, String lbsEntrance) {
        // Event "enterLBS" with the entrance under the key "lbsEntrance", written even when null.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(TrackEventReporter.lbsEntrance, lbsEntrance);
        trackEvent(TrackEventReporter.enterLbsEvent, map);
    }

    /**
     * 上报 event=action事件
     *
     * @param actionTag
     * @param source
     */
    public static void reportActionOp(String actionTag, String source) {
        // Both fields are written as given; reportFamilyAction sends the same "action" event with
        // to_uid and family_id as well.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("op_type", actionTag);
        map.put(TrackEventReporter.source, source);
        trackEvent("action", map);
    }

    /**
     * 上报 event=action事件
     */
    public static void reportActionMap(Context context, HashMap<String, Object> objectMap) {
        // The caller's map is sent as the "action" event with nothing added.
        trackEvent("action", objectMap);
    }

    /**
     * 上报事件，公共上报方法
     */
    public static void reportClickRaw(String eventName, HashMap<String, Object> objectMap) {
        // Any event name is accepted, so this is a plain pass-through to trackEvent despite the
        // click in its name.
        trackEvent(eventName, objectMap);
    }

    /**
     * 上报用户点击事件
     */
    public static void reportClick(Context context, String buttonName, String pageName, String moduleName) {
        // Unlike the three-argument reportClick, this overload takes the button before the page,
        // so adding or dropping the module argument changes which string lands in page_name.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("event_type", TrackEventReporter.click);
        objectMap.put("button_name", buttonName);
        objectMap.put("page_name", pageName);
        objectMap.put("module_name", moduleName);
        trackEvent("onUserClick", objectMap);
    }

    public static void reportFeedsClick(HashMap<String, Object> objectMap) {
        // The parameter is already a HashMap, so reportRawClick sends this same object without
        // copying it.
        reportRawClick(objectMap);
    }

    /**
     * Collects parameters in its own params map under an event name that defaults to onUserClick;
     * each setter returns this for chaining and nothing is sent until send. Both fields are
     * public, so callers can also read or change them directly.
     */
    public static class EventBuilder {
        /**
         * On send this map object itself is passed to trackEvent; a builder reused after send
         * still holds the earlier keys.
         */
        public final HashMap<String, Object> params = new HashMap<String, Object>();
        /**
         * Default event name, replaced only through setEventName or a direct assignment.
         */
        public String eventName = "onUserClick";

        /**
         * 设置按钮名称
         *
         * @param name
         * @return
         */
        public EventBuilder buttonName(String name) {
            // Writes unconditionally, so a null or empty name replaces an earlier button_name;
            // buttonNameIfNotEmpty keeps the old one.
            params.put("button_name", name);
            return this;
        }

        /**
         * 设置按钮名称
         *
         * @param name
         * @return
         */
        public EventBuilder buttonNameIfNotEmpty(String name) {
            // A null or empty name returns without touching params, so any earlier button_name
            // survives.
            if (TextUtils.isEmpty(name)) {
                return this;
            }
            params.put("button_name", name);
            return this;
        }

        public EventBuilder putParam(String key, Object value) {
            // Skips entries with an empty key or a null value; an empty string value is kept,
            // unlike putStringParam, so putParam("is_vip", "") adds the key.
            if (!TextUtils.isEmpty(key) && value != null) {
                params.put(key, value);
            }
            return this;
        }

        public EventBuilder putStringParam(String key, String value) {
            // Both key and value must be non-empty, so ("share_scope", "") adds nothing; this is
            // how reportOpenRoom leaves out the scope and intro of a room that is not shared.
            if (!(TextUtils.isEmpty(key) || TextUtils.isEmpty(value))) {
                params.put(key, value);
            }
            return this;
        }

        public EventBuilder setEventName(String eventName) {
            // A null set here is passed on to trackEvent as the event name.
            this.eventName = eventName;
            return this;
        }

        /**
         * 设置 event_type
         *
         * @param etype
         * @return
         */
        public EventBuilder eventType(String etype) {
            // Writes even a null value, replacing any earlier event_type.
            params.put("event_type", etype);
            return this;
        }

        public EventBuilder clickType() {
            // Puts the same "click" string as the click constant.
            params.put("event_type", "click");
            return this;
        }

        /**
         * 设置gameSubType
         *
         * @param gameSubType
         * @return
         */
        public EventBuilder gameSubType(String gameSubType) {
            // Unconditional; a null argument still creates the gameSubType key.
            params.put(TrackEventReporter.gameSubType, gameSubType);
            return this;
        }

        /**
         * 设置gameTypeId
         *
         * @param gameTypeId
         * @return
         */
        public EventBuilder gameTypeId(String gameTypeId) {
            // Stored as a string under "gameTypeId"; the reporters that parse the id store an
            // Integer under the same key, so the value type depends on which path sent the event.
            params.put(TrackEventReporter.gameTypeIdKey, gameTypeId);
            return this;
        }

        /**
         * 设置模块名称
         *
         * @param name
         * @return
         */
        public EventBuilder moduleName(String name) {
            // Unconditional, so null or "" replaces any earlier module_name.
            params.put("module_name", name);
            return this;
        }

        /**
         * 设置模块名称
         *
         * @param name
         * @return
         */
        public EventBuilder moduleNameIfNotEmpty(String name) {
            // A null or empty name returns early and keeps any earlier module_name.
            if (TextUtils.isEmpty(name)) {
                return this;
            }
            params.put("module_name", name);
            return this;
        }

        /**
         * 设置页面名称
         *
         * @param name
         * @return
         */
        public EventBuilder pageName(String name) {
            // Writes under "page_name" even when name is null.
            params.put(TrackEventReporter.pageName, name);
            return this;
        }


        /**
         * 设置页面名称
         *
         * @param name
         * @return
         */
        public EventBuilder pageNameIfNotEmpty(String name) {
            // A null or empty name returns early and keeps any earlier page_name.
            if (TextUtils.isEmpty(name)) {
                return this;
            }
            params.put(TrackEventReporter.pageName, name);
            return this;
        }

        public void send() {
            // May be called more than once; each call sends the current eventName with the map as
            // it stands at that moment.
            trackEvent(eventName, params);
        }

    }

    public static EventBuilder newEventBuilder() {
        // Returns a new builder on each call, so parameters from one report cannot carry into
        // another.
        return new EventBuilder();
    }

    public static void reportEnterSquare(Context context, String squareType, String topicType, String topicId, String topicEntrance) {
        // All four fields are written even when null, and the event name is "enterSquare".
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put(TrackEventReporter.squareType, squareType);
        objectMap.put(TrackEventReporter.topicId, topicId);
        objectMap.put(TrackEventReporter.topicEntrance, topicEntrance);
        objectMap.put(TrackEventReporter.topicType, topicType);
        trackEvent(enterSquare, objectMap);
    }

    /**
     * 上报游戏启动接口调用
     */
    public static void reportGameStartInterface(String methodName, String status, String msg, String e) {
        // Keys do not follow the parameter names: methodName goes under appKey, status under
        // event_type, msg under op_type and e under msg_id.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("appKey", methodName);
        objectMap.put("event_type", status);
        objectMap.put("op_type", msg);
        objectMap.put("msg_id", e);

        // Looks up the provider at route "/gamestart/func" through ARouter on every call; when
        // navigation yields null, version and game_version are left out and the event is still
        // sent.
        IGameStartProvider provider = (IGameStartProvider) ARouter.getInstance().build("/gamestart/func").navigation();
        if (provider != null) {
            objectMap.put("version", provider.getSdkVersion());
            objectMap.put("game_version", provider.getStartUrl());
        }
        trackEvent("get_interface", objectMap);
    }

    /**
     * 上报游戏启动接口调用
     */
    public static void reportGameStartInterfaceMap(Map<String, String> map) {
        // A null map sends nothing; otherwise the string values are copied into a new
        // HashMap<String, Object>, the type trackEvent requires.
        if (map != null) {
            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.putAll(map);
            trackEvent("get_interface", objectMap);
        }
    }

    public static void reportButtonExposure(HashMap<String, Object> objectMap) {
        // The caller's map is sent as the "buttonExposure" event with nothing added.
        trackEvent("buttonExposure", objectMap);
    }

    public static void reportNotificationGuidance() {
        // Fixed display report: both values are constants, so every call sends the same map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentType", "notification_authority_guidance");
        map.put("page_name", "pet_home");
        trackEvent("display", map);
    }

    public static void reportPetHomeClick(String buttonName) {
        // Page and event type are fixed; only the button name varies.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "pet_home");
        map.put("button_name", buttonName);
        trackEvent("onUserClick", map);
    }


    public static void reportPrivacyPolicyPopup() {
        // Fixed popup report carrying only pop_type.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pop_type", "privacy_policy_update");
        trackEvent("onPopupOpen", map);
    }


    public static void reportPermission(Context context, String permision_type, String permision_level, String choice, String never_ask) {
        // The keys written are permission_type, permission_level, choice and never_ask, and all
        // four are written even when null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("permission_type", permision_type);
        map.put("permission_level", permision_level);
        map.put("choice", choice);
        map.put("never_ask", never_ask);
        trackEvent("permission", map);
    }

    public static void reportDevLog(Context context, int logType, int logLevel) {
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        // logType goes under reason and logLevel under misc, both as Integers, in the "devLog"
        // event.
        objectMap.put("reason", logType);
        objectMap.put("misc", logLevel);
        trackEvent("devLog", objectMap);
    }


    public static void reportPayQuickPopupExchange(Context context, String pageName, String button_name, String index, String detail) {
        // pop_type and module_name are fixed; index and detail are written as the strings given.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("page_name", pageName);
        objectMap.put("pop_type", "popup_exchange");
        objectMap.put("event_type", TrackEventReporter.click);
        objectMap.put("button_name", button_name);
        objectMap.put("module_name", "pay_quick_popup");
        objectMap.put("index", index);
        objectMap.put("detail", detail);
        trackEvent("onUserClick", objectMap);
    }

    public static void reportPayQuickPop(Context context, String pageName, String index) {
        // button_name is fixed as "pay" and module_name is written as an empty string rather than
        // left out.
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("page_name", pageName);
        objectMap.put("pop_type", "pay_quick");
        objectMap.put("event_type", TrackEventReporter.click);
        objectMap.put("button_name", "pay");
        objectMap.put("module_name", "");
        objectMap.put("index", index);
        trackEvent("onUserClick", objectMap);
    }

    public static void reportPopupOpen(Context context, HashMap<String, Object> objectMap) {
        // The caller's map goes to onPopupOpen through reportEvent unchanged.
        reportEvent("onPopupOpen", objectMap);
    }

    public static void reportSubmitRegist(Context context, String phoneNum, String pageName, String registType) {
        // Device id, app id and channel are read at call time; the phone number is placed in the
        // map as given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("channelId", AppChannelInfo.getChannel());
        map.put("try_regist_type", registType);
        map.put("phone_num", phoneNum);
        map.put("page_name", pageName);
        reportEvent("submitRegist", map);
    }

    public static void reportDeviceInfo(int type) {
        // type is stored as an Integer beside the device info string read from
        // AppDeviceInfoProvider.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("deviceInfo", AppDeviceInfoProvider.getInstance().getDeviceInfo());
        reportEvent("deviceInfo", map);
    }

    /**
     * Plain alias of trackEvent; methods here use the two interchangeably and both end in
     * WBDataStatisticsManager.trackEvent.
     */
    public static void reportEvent(String eventName, HashMap<String, Object> map) {
        trackEvent(eventName, map);
    }

    public static void reportShareDetail(Context context, String shareFrom, String shareTo, String shareType, String shareFeedId,
                                         String gameTypeId, String detail, String pageName, String topicType) {
        // detail, page_name and topic_type are written even when null; feed id and game type only
        // when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shareFrom", shareFrom);
        map.put("shareTo", shareTo);
        map.put("shareType", shareType);
        map.put("detail", detail);
        map.put("page_name", pageName);
        map.put("topic_type", topicType);
        if (!TextUtils.isEmpty(shareFeedId)) {
            map.put("share_feed_id", shareFeedId);
        }
        if (!TextUtils.isEmpty(gameTypeId)) {
            // gameTypeId must be empty or an int string, otherwise NumberFormatException escapes
            // and nothing is sent.
            map.put("gameTypeId", Integer.parseInt(gameTypeId));
        }
        reportEvent("share", map);
    }

    public static void reportBehavior(String opType, String status, Map<String, Object> extraMap) {
        // App id, version, channel and op_type are always written, and status only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("channelId", AppChannelInfo.getChannel());
        map.put("op_type", opType);
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        // Extra entries are applied after the fixed keys, so an extra named op_type or appId
        // replaces the fixed value; empty keys and null values are skipped, so {op_type: "x", a:
        // null} sets op_type to "x" and adds nothing for a.
        if (extraMap != null && !extraMap.isEmpty()) {
            for (Map.Entry<String, Object> entry : extraMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        reportEvent("behavior", map);
    }

    public static void reportVersionUpdateClick(String buttonName) {
        // All four values are fixed except the button name.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pop_type", "version_update");
        map.put("button_name", buttonName);
        map.put("page_name", "home");
        map.put("event_type", "click");
        reportEvent("onUserClick", map);
    }

    public static void reportYouthModelPopup() {
        // "home" is written under pop_name, not page_name.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pop_type", "youth_model_popup");
        map.put("pop_name", "home");
        reportEvent("onPopupOpen", map);
    }

    public static void reportVideoAdRequest(String status, String reason, Map<String, Object> extraMap) {
        // status is always written and reason only when non-empty; extra entries follow the same
        // override-and-skip rule as reportBehavior, so they can replace contentType or content.
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentType", "pangolin_ad");
        map.put("content", "video_adv");
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("status", status);
        if (!TextUtils.isEmpty(reason)) {
            map.put("reason", reason);
        }
        if (extraMap != null && !extraMap.isEmpty()) {
            for (Map.Entry<String, Object> entry : extraMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        reportEvent("request", map);
    }

    public static void reportCancelRealName(Context context, String identifiedEntrance) {
        // App fields are read at call time; the entrance is written even when null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("channelId", AppChannelInfo.getChannel());
        map.put("identified_entrance", identifiedEntrance);
        reportEvent("cancelRegRealName", map);
    }

    public static void reportSimpleChatPopup(String gameTypeId, String gameSubType, String roomId) {
        // Calls WBDataStatisticsManager.trackEvent directly rather than through trackEvent; the
        // map reaches it the same way, and all five fields are written even when null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameTypeId", gameTypeId);
        map.put("gameSubType", gameSubType);
        map.put("room_id", roomId);
        map.put("pop_type", "simple_chat");
        map.put("page_name", "message_bubble");
        WBDataStatisticsManager.trackEvent("onPopupOpen", map);
    }

    public static void reportCancelRegist(Context context, String pageName, String registType) {
        // Device id, app id and channel are read at call time; page and regist type are written
        // even when null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("channelId", AppChannelInfo.getChannel());
        map.put("try_regist_type", registType);
        map.put("page_name", pageName);
        reportEvent("cancelRegist", map);
    }

    public static void reportShareMisc(String pageName, String shareType, String shareTo, String misc, String type) {
        // All five fields are written as given in a "share" event.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("shareType", shareType);
        map.put("shareTo", shareTo);
        map.put("misc", misc);
        map.put("type", type);
        reportEvent("share", map);
    }

    public static void reportAdClick(Context context, String advId, String buttonName) {
        // Event name is "CLICK_ADV", and both fields are written even when null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("adv_id", advId);
        map.put("button_name", buttonName);
        reportEvent("CLICK_ADV", map);
    }

    public static void reportGameContainer(HashMap<String, Object> map) {
        // Same event as reportGameContainerEvent; the caller's map is sent unchanged.
        reportEvent("game_container", map);
    }

    public static void reportUserClick(HashMap<String, Object> map) {
        // Equivalent to reportUserClickMap, reportClickMap and reportClickParams: each sends the
        // caller's map as onUserClick.
        reportEvent("onUserClick", map);
    }

    public static void reportPermissionPromptClick(String buttonName) {
        // Fixed page "app_open" and module "permission_prompt"; only the button varies.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "app_open");
        map.put("button_name", buttonName);
        map.put("module_name", "permission_prompt");
        trackEvent("onUserClick", map);
    }

    public static void reportYouthModelClick(String buttonName) {
        // Goes straight to WBDataStatisticsManager.trackEvent with a fixed page and module.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "home");
        map.put("button_name", buttonName);
        map.put("module_name", "youth_model_popup");
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    public static void reportGameRoomClick(Context context, String pageName, String buttonName, String gameTypeId, String roomId, String popType) {
        // No event_type is written, and every field is sent even when null, directly through
        // WBDataStatisticsManager.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("gameTypeId", gameTypeId);
        map.put("room_id", roomId);
        map.put("pop_type", popType);
        WBDataStatisticsManager.trackEvent("onUserClick", map);
    }

    public static void reportGiftBarragePopup(String detail, String roomId, String gameTypeId, String gameSubType, int styleId, String matchType) {
        // styleId is stored as an Integer; pop_type and type are fixed, and the rest are written
        // as given.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pop_type", "chat_barrage");
        map.put("type", "send_highpriced_gift");
        map.put("detail", detail);
        map.put("room_id", roomId);
        map.put("gameTypeId", gameTypeId);
        map.put("gameSubType", gameSubType);
        map.put("styleId", styleId);
        map.put("match_type", matchType);
        WBDataStatisticsManager.trackEvent("onPopupOpen", map);
    }

    public static void reportDeviceClick(String pageName, String buttonName) {
        // App id, version and device id are read at call time; no event_type is written.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        reportEvent("onUserClick", map);
    }

    public static void reportDefaultPageVisit(Context context) {
        // Carries only the app id, version and channel read at call time.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("channelId", AppChannelInfo.getChannel());
        reportEvent("defaultPageVisit", map);
    }

    public static void reportModuleClick(String pageName, String buttonName, String moduleName) {
        // reportBottomBarClick uses this with module "BottomBar".
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("module_name", moduleName);
        reportEvent("onUserClick", map);
    }

    public static void reportGameButtonClick(String eventType, String buttonName, String gameTypeId, String pageName) {
        // gameTypeId is written as a string, and event_type is whatever the caller passes.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", eventType);
        map.put("button_name", buttonName);
        map.put("gameTypeId", gameTypeId);
        map.put("page_name", pageName);
        reportEvent("onUserClick", map);
    }

    public static void reportUserClickMap(HashMap<String, Object> map) {
        // reportReconfirmClick sends its map through here.
        reportEvent("onUserClick", map);
    }

    public static void reportGameDownloaded(Context context, int duration, String result, String gameTypeId, String type) {
        // result and duration are always written, type only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("duration", duration);
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(gameTypeId)) {
            // gameTypeId must be empty or an int string, otherwise NumberFormatException escapes
            // and no event is sent.
            map.put("gameTypeId", Integer.parseInt(gameTypeId));
        }
        reportEvent("gameDownloaded", map);
    }

    public static void reportAdButtonClick(String pageName, String content, int gameTypeId) {
        // gameTypeId is always written, including 0, while reportAdDisplay leaves out values of 0
        // or below.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("button_name", "pangolin_ad");
        map.put("content", content);
        map.put("gameTypeId", gameTypeId);
        reportEvent("onUserClick", map);
    }

    public static void reportGameDownloadResult(Context context, String result, String gameTypeId) {
        // Same "gameDownloaded" event as reportGameDownloaded but with no duration key and an
        // optional result.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(result)) {
            map.put("result", result);
        }
        if (!TextUtils.isEmpty(gameTypeId)) {
            map.put("gameTypeId", Integer.parseInt(gameTypeId));
        }
        reportEvent("gameDownloaded", map);
    }

    public static void reportGameUnzipped(Context context, int duration, String result, String gameTypeId, String type) {
        // Every key is written unconditionally; gameTypeId must parse as an int, so null or ""
        // throws NumberFormatException before anything is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("duration", duration);
        map.put("type", type);
        map.put("gameTypeId", Integer.parseInt(gameTypeId));
        reportEvent("gameUnzipped", map);
    }

    public static void reportReconfirmClick(Context context, String pageName, String buttonName) {
        // event_type and module_name are fixed; page_name is dropped when empty, button_name
        // always written.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("module_name", "re-confirm_pop");
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        map.put("button_name", buttonName);
        reportUserClickMap(map);
    }

    public static void reportGameUnzipResult(Context context, String result, String gameTypeId) {
        // Same int-parse precondition as reportGameUnzipped; only result and gameTypeId are sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("gameTypeId", Integer.parseInt(gameTypeId));
        reportEvent("gameUnzipped", map);
    }

    public static void reportDaziPopClick(String buttonName, String toUid, String gameTypeId) {
        // Page and module are fixed; gameTypeId stays a string and is added, like to_uid, only
        // when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", buttonName);
        map.put("page_name", "private_chat");
        map.put("module_name", "dazi_pop");
        if (!TextUtils.isEmpty(gameTypeId)) {
            map.put("gameTypeId", gameTypeId);
        }
        if (!TextUtils.isEmpty(toUid)) {
            map.put("to_uid", toUid);
        }
        reportEvent("onUserClick", map);
    }

    public static void reportGameUpdatePanel(Context context, String choice, String gameTypeId, String type) {
        // The id is parsed only when it is non-empty and NumberUtil.isNumeric accepts it;
        // otherwise gameTypeId is left out while choice and type are still sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("choice", choice);
        map.put("type", type);
        if (!TextUtils.isEmpty(gameTypeId) && NumberUtil.isNumeric(gameTypeId)) {
            map.put("gameTypeId", Integer.parseInt(gameTypeId));
        }
        reportEvent("gameUpdatePanel", map);
    }

    public static void reportGameControllerClick(Context context, String buttonName, String pageName) {
        // Module is fixed as "game_controllers" and no event_type is written.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("module_name", "game_controllers");
        reportEvent("onUserClick", map);
    }

    public static void reportVoiceRoomRecordClick(Context context, String pageName, String buttonName) {
        // voice_room_record is written both as module_name and as source.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("event_type", "click");
        map.put("module_name", "voice_room_record");
        map.put("source", "voice_room_record");
        reportEvent("onUserClick", map);
    }

    public static void reportLaunch() {
        // Device id, app id and channel are read at call time for the "launch" event.
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("channelId", AppChannelInfo.getChannel());
        reportEvent("launch", map);
    }

    public static void reportDeviceEventClick(Context context, String pageName, String buttonName, String eventType) {
        // Like reportDeviceClick plus a caller-chosen event_type.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("event_type", eventType);
        reportEvent("onUserClick", map);
    }

    public static void reportAppSystemRecycle(Context context) {
        // recycle_time is System.currentTimeMillis as a Long, milliseconds since the epoch.
        HashMap<String, Object> map = new HashMap<>();
        map.put("recycle_time", System.currentTimeMillis());
        reportEvent("appSystemRecycle", map);
    }

    public static void reportTypedGameClick(String pageName, String buttonName, String type, String gameTypeId) {
        // module_name is written as an empty string and gameTypeId as a string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("channelId", AppChannelInfo.getChannel());
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("event_type", "click");
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("type", type);
        map.put("module_name", "");
        map.put("gameTypeId", gameTypeId);
        reportEvent("onUserClick", map);
    }

    public static void reportBannerClick(Context context, String entrance, int order, String topicId) {
        // Delegates with a null bannerId, so no bannerId key is written.
        reportBannerClickWithId(context, entrance, order, topicId, null);
    }

    public static void reportPetHomeEntryClick(String toUid) {
        // Page and button are fixed; module_name is an empty string and to_uid is written even
        // when null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("channelId", AppChannelInfo.getChannel());
        map.put("event_type", "click");
        map.put("page_name", "user_profile_detail");
        map.put("button_name", "pet_home");
        map.put("module_name", "");
        map.put("to_uid", toUid);
        reportEvent("onUserClick", map);
    }

    public static void reportBannerClickWithId(Context context, String entrance, int order, String topicId, String bannerId) {
        // order is always written as an Integer, even 0; entrance, topicID and bannerId only when
        // non-empty.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(entrance)) {
            map.put("entrance", entrance);
        }
        map.put("order", order);
        if (!TextUtils.isEmpty(topicId)) {
            map.put("topicID", topicId);
        }
        if (!TextUtils.isEmpty(bannerId)) {
            map.put("bannerId", bannerId);
        }
        reportEvent("bannerClick", map);
    }

    public static void reportGuardianFlowerClick(boolean allowed, String toUid) {
        // Fixed page "profile_more" and button "guardian_flower_set"; the flag picks the result
        // value.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("channelId", AppChannelInfo.getChannel());
        map.put("event_type", "click");
        map.put("page_name", "profile_more");
        map.put("button_name", "guardian_flower_set");
        map.put("module_name", "");
        map.put("to_uid", toUid);
        // allowed true gives "get_into" and false gives "prevent".
        map.put("result", allowed ? "get_into" : "prevent");
        reportEvent("onUserClick", map);
    }

    public static void reportTypedClick(String pageName, String buttonName, String type) {
        // Same as reportTypedGameClick without the game type id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("channelId", AppChannelInfo.getChannel());
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("event_type", "click");
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("type", type);
        map.put("module_name", "");
        reportEvent("onUserClick", map);
    }

    public static void reportEnterRoom(Context context, String roomEntrance, int gameTypeId, String roomId, int gameSubType) {
        // gameTypeId and gameSubType are always written as Integers; entrance and room only when
        // non-empty.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(roomEntrance)) {
            map.put("roomEntrance", roomEntrance);
        }
        map.put("gameTypeId", gameTypeId);
        if (!TextUtils.isEmpty(roomId)) {
            map.put("room_id", roomId);
        }
        map.put("gameSubType", gameSubType);
        reportEvent("enterRoom", map);
    }

    public static void reportRequest(String contentType, String content, String status) {
        // All three caller fields are written with the app id and version read at call time.
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentType", contentType);
        map.put("content", content);
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("appVersion", AppBuildInfo.VERSION_NAME);
        map.put("status", status);
        reportEvent("request", map);
    }

    public static void reportVideoPlayClick(String buttonName, Map<String, Object> extraMap) {
        // Page is fixed as "video_play"; extra entries come after, so an extra page_name or
        // button_name replaces them, and empty keys or null values are skipped.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "video_play");
        map.put("button_name", buttonName);
        if (extraMap != null && !extraMap.isEmpty()) {
            for (Map.Entry<String, Object> entry : extraMap.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        }
        reportEvent("onUserClick", map);
    }

    public static void reportEnterRoomWithAge(Context context, String roomEntrance, int gameTypeId, String roomId, int gameSubType, int ageType) {
        // As reportEnterRoom, with ageType added as an Integer.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(roomEntrance)) {
            map.put("roomEntrance", roomEntrance);
        }
        map.put("gameTypeId", gameTypeId);
        if (!TextUtils.isEmpty(roomId)) {
            map.put("room_id", roomId);
        }
        map.put("gameSubType", gameSubType);
        map.put("ageType", ageType);
        reportEvent("enterRoom", map);
    }

    public static void reportAdDisplay(String pageName, String content, int gameTypeId) {
        // gameTypeId is written only when above 0, so 0 or a negative id leaves it out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentType", "pangolin_ad");
        map.put("content", content);
        map.put("page_name", pageName);
        if (gameTypeId > 0) {
            map.put("gameTypeId", gameTypeId);
        }
        reportEvent("display", map);
    }

    public static void reportPageExposure(String pageName) {
        // Carries only the page name in a "pageExposure" event.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        reportEvent("pageExposure", map);
    }

    public static void reportGroupPageExposure(String pageName, long groupId) {
        // groupId is stored under group_id as a Long.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("group_id", groupId);
        reportEvent("pageExposure", map);
    }

    public static void reportPageModuleClick(String pageName, String buttonName, String moduleName) {
        // All four keys are written even when null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("module_name", moduleName);
        map.put("event_type", "click");
        reportEvent("onUserClick", map);
    }

    public static void reportModulePageExposure(String pageName, String moduleName) {
        // Page and module are written even when null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("module_name", moduleName);
        reportEvent("pageExposure", map);
    }

    public static void reportModuleExposure(Context context, String pageName, String moduleName, String roomId, String label, String index, String bannerId) {
        // 仅在配置开启时上报模块曝光
        if (ConfigManager.getInstance().getModuleExposureSwitch() != 1) {
            // Any switch value other than 1, such as 0 or 2, returns here before a map is built.
            return;
        }
        // All six fields are written even when null or empty, index and bannerId as the strings
        // given, and the event goes to WBDataStatisticsManager directly.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("module_name", moduleName);
        map.put("room_id", roomId);
        map.put("label", label);
        map.put("index", index);
        map.put("bannerId", bannerId);
        WBDataStatisticsManager.trackEvent("moduleExposure", map);
    }

    public static void reportSourceClick(String buttonName, String pageName, String source) {
        // All four keys are written even when null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("source", source);
        trackEvent("onUserClick", map);
    }

    public static void reportGamePageExposure(String pageName, String misc, int gameTypeId) {
        // misc stays a string and gameTypeId an Integer, always written.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("misc", misc);
        map.put("gameTypeId", gameTypeId);
        reportEvent("pageExposure", map);
    }

    public static void reportGameCardClick(Context context, String pageName, int gameTypeId, int gameIndex) {
        // Delegates with a null collection name, so no collection_name key is written.
        reportGameCardClickWithCollection(context, pageName, gameTypeId, gameIndex, null);
    }

    public static void reportFlowerIntroClick() {
        // Module and button are fixed and no page_name is written.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("module_name", "add_friend_module");
        map.put("button_name", "flower_intro");
        reportEvent("onUserClick", map);
    }

    public static void reportPageExposureMap(HashMap<String, Object> map) {
        // The caller's map is sent as "pageExposure" unchanged.
        reportEvent("pageExposure", map);
    }

    public static void reportGameCardClickWithCollection(Context context, String pageName, int gameTypeId, int gameIndex, String collectionName) {
        // gameTypeId and gameIndex are Integers; collection_name is added only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("gameTypeId", gameTypeId);
        map.put("gameIndex", gameIndex);
        if (!TextUtils.isEmpty(collectionName)) {
            map.put("collection_name", collectionName);
        }
        reportEvent("gameCardClick", map);
    }

    public static void reportPayQuickPopupClick(Context context, String buttonName, String source, String gameTypeId, String gameSubType,
                                                String detail, String popType, int diamondGoodsId, String diamondGoodsName,
                                                int goodsId, String goodsName, String pageName) {
        // Every goods field is always written, the ids as Integers and gameTypeId as a string;
        // page_name is added only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("button_name", buttonName);
        map.put("module_name", "pay_quick_popup");
        map.put("source", source);
        map.put("gameTypeId", gameTypeId);
        map.put("gameSubType", gameSubType);
        map.put("detail", detail);
        map.put("pop_type", popType);
        map.put("diamond_goods_id", diamondGoodsId);
        map.put("diamond_goods_name", diamondGoodsName);
        map.put("goods_id", goodsId);
        map.put("goods_name", goodsName);
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        trackEvent("onUserClick", map);
    }

    public static void reportPageVisit(String projectName, String pageName, String source) {
        // All three fields are written even when null in a "pageVisit" event.
        HashMap<String, Object> map = new HashMap<>();
        map.put("project_name", projectName);
        map.put("page_name", pageName);
        map.put("source", source);
        reportEvent("pageVisit", map);
    }

    public static void reportQuickPanelClick(String pageName, String buttonName) {
        // Module is fixed as "quick_panel".
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("module_name", "quick_panel");
        trackEvent("onUserClick", map);
    }

    public static void reportFamilyClick(String pageName, String moduleName, String buttonName, String familyId) {
        // event_type is always written; page, button, module and family id only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        if (!TextUtils.isEmpty(buttonName)) {
            map.put("button_name", buttonName);
        }
        map.put("event_type", "click");
        if (!TextUtils.isEmpty(moduleName)) {
            map.put("module_name", moduleName);
        }
        if (!TextUtils.isEmpty(familyId)) {
            map.put("family_id", familyId);
        }
        reportEvent("onUserClick", map);
    }

    public static void reportFamilyGroupClick(String pageName, String moduleName, String buttonName, String familyId, long groupId) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        if (!TextUtils.isEmpty(buttonName)) {
            map.put("button_name", buttonName);
        }
        map.put("event_type", "click");
        if (!TextUtils.isEmpty(moduleName)) {
            map.put("module_name", moduleName);
        }
        if (!TextUtils.isEmpty(familyId)) {
            map.put("family_id", familyId);
        }
        // groupId is stored as a Long under the camelCase key "groupId", while
        // reportGroupPageExposure uses "group_id".
        map.put("groupId", groupId);
        reportEvent("onUserClick", map);
    }

    public static void reportGameControllerPopup(String pageName) {
        // pop_type is fixed as "game_controllers".
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("pop_type", "game_controllers");
        reportEvent("onPopupOpen", map);
    }

    public static void reportInviteGameOnPage(Context context, String buttonName, String source, String pageName) {
        // The empty strings act like nulls in reportInviteGame, so only button_name, source and
        // page_name can appear.
        reportInviteGame(context, buttonName, source, "", "", "", pageName);
    }

    public static void reportFamilyContentClick(String pageName, String moduleName, String buttonName, String content, String familyId) {
        // content is always written, even null; the other optional fields follow
        // reportFamilyClick's rules.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        if (!TextUtils.isEmpty(buttonName)) {
            map.put("button_name", buttonName);
        }
        map.put("content", content);
        map.put("event_type", "click");
        if (!TextUtils.isEmpty(moduleName)) {
            map.put("module_name", moduleName);
        }
        if (!TextUtils.isEmpty(familyId)) {
            map.put("family_id", familyId);
        }
        reportEvent("onUserClick", map);
    }

    public static void reportButtonModuleClick(Context context, String buttonName, String moduleName) {
        // Sends button, module and event_type "click" with no page_name.
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", buttonName);
        map.put("module_name", moduleName);
        map.put("event_type", "click");
        trackEvent("onUserClick", map);
    }

    public static void reportFamilyAction(String opType, String source, String toUid, String familyId) {
        // All four fields are written even when null in an "action" event.
        HashMap<String, Object> map = new HashMap<>();
        map.put("op_type", opType);
        map.put("source", source);
        map.put("to_uid", toUid);
        map.put("family_id", familyId);
        reportEvent("action", map);
    }

    public static void reportButtonModule(String buttonName, String moduleName) {
        // Unlike reportButtonModuleClick, no event_type is written.
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", buttonName);
        map.put("module_name", moduleName);
        trackEvent("onUserClick", map);
    }

    /**
     * The game-invite tap of a private chat page (pageName "privatechat"), a click report of its
     * own beside gameInviteClick; the chat pages pass the other four empty.
     */
    public static void reportPrivateChatInvite(Context context, String pageName, String buttonName, String moduleName, String toUid, String gameTypeId) {
        // All five fields are written even when empty; gameTypeId stays a string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        map.put("module_name", moduleName);
        map.put("to_uid", toUid);
        map.put("gameTypeId", gameTypeId);
        trackEvent("onUserClick", map);
    }

    /**
     * A button tap on a page module, with the tapped item's text (e.g. a recommended game in a
     * match chat: page "match_chat", module "recommended_game", button = the card title).
     */
    public static void reportPageButtonClick(Context context, String pageName, String moduleName, String buttonName, String toUid, String content) {
        // All five fields are written as given, even when empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("module_name", moduleName);
        map.put("button_name", buttonName);
        map.put("to_uid", toUid);
        map.put("content", content);
        trackEvent("onUserClick", map);
    }

    public static void reportContextClick(Context context, String pageName, String buttonName, String toUid, String groupId, String beforeContext) {
        // Page and button are always written; to_uid, group_id and before_context only when
        // non-empty, group_id as a string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("button_name", buttonName);
        if (!TextUtils.isEmpty(toUid)) {
            map.put("to_uid", toUid);
        }
        if (!TextUtils.isEmpty(groupId)) {
            map.put("group_id", groupId);
        }
        if (!TextUtils.isEmpty(beforeContext)) {
            map.put("before_context", beforeContext);
        }
        reportEvent("onUserClick", map);
    }

    public static void reportFamilyInviteGameRoom(String gameTypeId, String roomId, String toUid, String familyId) {
        // The room id goes under "roomId", not the "room_id" key used by the other room reporters.
        HashMap<String, Object> map = new HashMap<>();
        map.put("gameTypeId", gameTypeId);
        map.put("roomId", roomId);
        map.put("button_name", "family_invite_gameroom");
        map.put("family_id", familyId);
        map.put("to_uid", toUid);
        map.put("event_type", "click");
        reportEvent("onUserClick", map);
    }

    public static void reportGameModuleClick(String buttonName, String gameTypeId, String moduleName) {
        // module_name is added only when non-empty; gameTypeId stays a string and is always
        // written.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("button_name", buttonName);
        map.put("gameTypeId", gameTypeId);
        if (!TextUtils.isEmpty(moduleName)) {
            map.put("module_name", moduleName);
        }
        reportEvent("onUserClick", map);
    }

    public static void reportPrivacyProtocolPopup(Context context, String popName) {
        // pop_type is fixed as "privacy_protocol".
        HashMap<String, Object> map = new HashMap<>();
        map.put("pop_type", "privacy_protocol");
        map.put("pop_name", popName);
        reportEvent("onPopupOpen", map);
    }

    /**
     * The caller's map is sent as onUserClick unchanged.
     */
    public static void reportClickMap(HashMap<String, Object> map) {
        reportEvent("onUserClick", map);
    }

    public static void reportRegistPageFinished(Context context, long timeSinceLoad) {
        // Device id, app id and channel are read at call time; time_since_load is a Long.
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        map.put("appId", AppEnvConfig.APP_ID);
        map.put("channelId", AppChannelInfo.getChannel());
        map.put("time_since_load", timeSinceLoad);
        reportEvent("registPageFinished", map);
    }

    public static void reportMiscClick(String pageName, String buttonName, String misc, String content, String gameTypeId) {
        // Every field is optional; a non-numeric gameTypeId prints a stack trace and is left out
        // while the click is still sent.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        if (!TextUtils.isEmpty(buttonName)) {
            map.put("button_name", buttonName);
        }
        if (!TextUtils.isEmpty(misc)) {
            map.put("misc", misc);
        }
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        if (!TextUtils.isEmpty(gameTypeId)) {
            try {
                map.put("gameTypeId", Integer.parseInt(gameTypeId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        reportEvent("onUserClick", map);
    }

    /**
     * Same event as reportGameContainer.
     */
    public static void reportGameContainerEvent(HashMap<String, Object> map) {
        reportEvent("game_container", map);
    }

    public static void reportSquareInviteClick(Context context, String buttonName) {
        // Fixed page "square_page"; with the null arguments only button_name and page_name are
        // written.
        reportInviteGame(context, buttonName, null, null, null, null, "square_page");
    }

    public static void reportContentDisplay(String contentType, String content, String index, String feedId, String tagId, String pageName, String fromUid) {
        // contentType, index, page_name and from_uid are always written; content, feed_id and
        // tag_id only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("contentType", contentType);
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        map.put("index", index);
        if (!TextUtils.isEmpty(feedId)) {
            map.put("feed_id", feedId);
        }
        if (!TextUtils.isEmpty(tagId)) {
            map.put("tag_id", tagId);
        }
        map.put("page_name", pageName);
        map.put("from_uid", fromUid);
        reportEvent("display", map);
    }

    public static void reportToggleState(int type, boolean first, boolean second) {}

    public static void reportMiniGameCenterClick(String buttonName, String bannerId) {
        // Page and module are fixed; bannerId is added only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", "minigame_center");
        map.put("module_name", "game");
        map.put("button_name", buttonName);
        if (!TextUtils.isEmpty(bannerId)) {
            map.put("bannerId", bannerId);
        }
        trackEvent("onUserClick", map);
    }

    /**
     * The caller's map is sent as onUserClick unchanged.
     */
    public static void reportClickParams(HashMap<String, Object> map) {
        reportEvent("onUserClick", map);
    }

    public static void reportPushClick(Context context, String pushId, String type, JSONObject extra) {
        // push_id, type and status "click" are written first, then the extra JSON keys.
        HashMap<String, Object> map = new HashMap<>();
        map.put("push_id", pushId);
        map.put("type", type);
        map.put("status", "click");
        if (extra != null) {
            // Extra keys are copied after the fixed ones, so an extra entry named type replaces
            // the type argument; each value is read with getString, so a number 3 is stored as the
            // string "3".
            Iterator<String> iterator = extra.keys();
            try {
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = extra.getString(key);
                    if (!TextUtils.isEmpty(key)) {
                        map.put(key, value);
                    }
                }
            } catch (JSONException e) {
                // A JSONException from getString ends the loop; keys copied before it stay and the
                // event is still sent.
                e.printStackTrace();
            }
        }
        reportEvent("pushStat", map);
    }

    public static void reportPageOpen(String pageName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        reportEvent("onPageOpen", map);
    }

    public static void reportConditionClick(String pageName, String buttonName, int buttonCondition) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        map.put("button_name", buttonName);
        map.put("button_condition", buttonCondition);
        reportEvent("onUserClick", map);
    }

    public static void reportPlatformPushClick(String pushId, String pfPushId, String type, String content, String jump, JSONObject extra) {
        // Push ids, content and jump are added only when non-empty; type and status are always
        // written.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(pushId)) {
            map.put("push_id", pushId);
        }
        if (!TextUtils.isEmpty(pfPushId)) {
            map.put("pf_push_id", pfPushId);
        }
        map.put("type", type);
        map.put("status", "click");
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        if (!TextUtils.isEmpty(jump)) {
            map.put("jump", jump);
        }
        // Extra keys override any fixed key of the same name, and a JSONException stops copying
        // but not the report, as in reportPushClick.
        if (extra != null) {
            Iterator<String> iterator = extra.keys();
            try {
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = extra.getString(key);
                    if (!TextUtils.isEmpty(key)) {
                        map.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        reportEvent("pushStat", map);
    }

    /**
     * reportPlatformPushClick with the push's stat string (a JSON object, as the vendor channel
     * delivers it); an empty or unparsable stat adds no extra keys.
     */
    public static void reportPushStatDetailed(String pushId, String pfPushId, String type, String content, String jump, String stat) {
        // An empty stat or one that fails to parse leaves extra null, so no extra keys are added.
        JSONObject extra = null;
        if (!TextUtils.isEmpty(stat)) {
            try {
                extra = new JSONObject(stat);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        reportPlatformPushClick(pushId, pfPushId, type, content, jump, extra);
    }

    public static void reportRoomModuleClick(String pageName, String moduleName, String buttonName, String roomId) {
        // All five keys are written even when null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        map.put("page_name", pageName);
        map.put("module_name", moduleName);
        map.put("button_name", buttonName);
        map.put("room_id", roomId);
        reportEvent("onUserClick", map);
    }

    /**
     * Chat input bar "+" click; state is 1 when the plugin panel opens, 2 when it closes. An
     * empty page name is left out.
     */
    public static void reportPlusSign(String pageName, String buttonName, int state) {
        // state is stored as an Integer under "type".
        HashMap<String, Object> map = new HashMap<>();
        map.put("event_type", "click");
        if (!TextUtils.isEmpty(pageName)) {
            map.put("page_name", pageName);
        }
        map.put("button_name", buttonName);
        map.put("type", state);
        reportEvent("onUserClick", map);
    }

    /**
     * Chat input bar button click (the same module InputPanelFragment.trackBottomBar reports);
     * pageName is the chat page (single_chat, group_chat, match_chat).
     */
    public static void reportBottomBarClick(String pageName, String buttonName) {
        // Reuses reportModuleClick with the module fixed as "BottomBar".
        reportModuleClick(pageName, buttonName, "BottomBar");
    }

    /**
     * The user's answer to the game package download dialog: result is "yes" or "no", type the
     * dialog kind ("normal", "continue", "auto_update"); same fields as gameDownloaded.
     */
    public static void reportDownloadChoice(Context context, String result, String gameTypeId, String type) {
        // gameTypeId stays a string here, while reportGameDownloaded parses it to an Integer.
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        if (!TextUtils.isEmpty(gameTypeId)) {
            map.put("gameTypeId", gameTypeId);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        reportEvent("downloadChoice", map);
    }

    /**
     * onUserClick with event_type, the button, the game type id and the page (the party room settings' type picker).
     */
    public static void reportGameClickType(String eventType, String button, String gameTypeId, String page) {
        // Uses EventBuilder's unconditional setters, so null arguments still create their keys;
        // the event name stays onUserClick.
        new EventBuilder().eventType(eventType).buttonName(button).gameTypeId(gameTypeId).pageName(page).send();
    }

    /**
     * A click in a game's VIP question: the page, the button, whether the user is VIP ("yes" / "no") and the game type.
     */
    public static void reportUserClickGameType(String page, String button, String isVip, String gameTypeId) {
        // putParam leaves is_vip out only when isVip is null; an empty string is kept.
        new EventBuilder().clickType().pageName(page).buttonName(button).putParam("is_vip", isVip).gameTypeId(gameTypeId).send();
    }

    /**
     * The share-to-feed switch state ("on" / "off") of the party room settings page, as a click of
     * that page (the create page reports it when the switch changes and when the page opens).
     */
    public static void reportSwitchState(String page, String state, int gameTypeId) {
        // The state goes under button_name, and the int id becomes a string, so 7 is sent as "7".
        new EventBuilder().clickType().buttonName(state).gameTypeId(String.valueOf(gameTypeId)).pageName(page).send();
    }

    /**
     * The open-room click of the party room settings page; a room shared to the feed also sends the
     * share scope and intro the user chose ("" when not shared).
     */
    public static void reportOpenRoom(String page, String button, String shareScope, String shareIntro, String gameTypeId) {
        // putStringParam drops an empty scope or intro, so an unshared room sends neither key.
        new EventBuilder().clickType().buttonName(button).gameTypeId(gameTypeId).pageName(page)
                .putStringParam("share_scope", shareScope).putStringParam("share_intro", shareIntro).send();
    }

    /**
     * A button of a module that belongs to no page (the privacy update dialogs).
     */
    public static void reportModuleButtonClick(String buttonName, String moduleName) {
        // No page_name is written; the event name is the builder's default onUserClick.
        new EventBuilder().clickType().buttonName(buttonName).moduleName(moduleName).send();
    }

    public static void reportVersionUpdatePopup() {
        // Same pop_type as reportPopupOpenShort, plus page_name "home".
        HashMap<String, Object> map = new HashMap<>();
        map.put("pop_type", "version_update");
        map.put("page_name", "home");
        reportEvent("onPopupOpen", map);
    }

    /**
     * The page open report of a page that names itself by its class (the route-not-found page).
     */
    public static void reportPage(Context context) {
        // The page name is the context's class simple name; a null context throws
        // NullPointerException before anything is sent.
        reportPageOpen(context.getClass().getSimpleName());
    }

    /** The meet list's highest-match popup shown: its page, module, the match labels ("a|b") and the user. */
    public static void reportShowEvent(String pageName, String moduleName, String label, String toUid) {
        // All four fields are written even when null, as an onPopupOpen event.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", pageName);
        map.put("module_name", moduleName);
        map.put("label", label);
        map.put("to_uid", toUid);
        trackEvent("onPopupOpen", map);
    }
}
