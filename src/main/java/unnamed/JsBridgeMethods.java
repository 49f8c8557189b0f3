/*
 * Names the bridge methods as string constants and keeps an allow-list that isAllowed consults. Of
 * the 75 constants, 17 are placed in the list by the static block when the class initializes.
 * Every other name, such as sendChatMessage or uploadPhoto, makes isAllowed return false. Matching
 * is exact and case-sensitive on the raw string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class JsBridgeMethods {
    /**
     * A constant only gives a name to its string. Declaring it here does not make a method pass
     * isAllowed; only an entry in allowedMethods does.
     */
    public static final String SAVE_FILE_TO_CDN = "saveFileToCDN";
    public static final String SHOW_BUBBLE_CHAT = "showBubbleChat";
    public static final String BUBBLE_CHAT_FILTER_LIST = "bubbleChatFilterList";
    public static final String SHOW_CHAT_ALERT = "showChatAlert";
    public static final String SEND_REQUEST = "sendRequest";
    public static final String SUBSCRIBE_CHAT = "subscribeChat";
    public static final String UNSUBSCRIBE_CHAT = "unsubscribeChat";
    public static final String ACK = "ack";
    public static final String BAN_ALL_LIVE_VOICE = "banAllLiveVoice";
    public static final String APP_STATE_CALL_BACK = "appStateCallBack";
    public static final String FETCH_CHAT_MESSAGES = "fetchChatMessages";
    public static final String UPDATE_DRAFT = "updateDraft";
    public static final String GET_GROUP_LIST = "getGroupList";
    public static final String GET_GROUP_MEMBER_LIST = "getGroupMemberList";
    public static final String GET_GROUP_MEMBER_INFO = "getGroupMemberInfo";
    public static final String GET_FRIEND_LIST = "getFriendList";
    public static final String SHOW_GIFT_PANEL = "showGiftPanel";
    public static final String KEYBOARD_HEIGHT = "keyboardHeight";
    public static final String CHAT_MESSAGE_DELETE = "chatMessageDelete";
    public static final String INIT_BARRAGE = "initBarrage";
    public static final String SHOW_BARRAGE = "showBarrage";
    /**
     * These two engine names differ in case, JS versus Js, and because lookups compare exact
     * strings, callers must use each spelling as written.
     */
    public static final String ENGINE_JS_LOADED = "engineJSLoaded";
    public static final String ENGINE_JS_LOAD_SWITCH = "engineJsLoadSwitch";
    public static final String SHOW_LOADING = "showLoading";
    public static final String HIDE_LOADING = "hideLoading";
    public static final String SEND_CHAT_MESSAGE = "sendChatMessage";
    public static final String GET_PHONE_INFO = "getPhoneInfo";
    public static final String LOG_REPORT = "logReport";
    public static final String GET_PHONE_NETWORK_SIGNAL = "getPhoneNetworkSignal";
    public static final String PLAY_SYSTEM_VIBRATE = "playSystemVibrate";
    public static final String TRIGGER_TRACK_POINT = "triggerTrackPoint";
    public static final String UPLOAD_PHOTO = "uploadPhoto";
    public static final String GET_PHONE_ELECTRICITY = "getPhoneElectricity";
    public static final String SET_SCREEN_ORIENTATION = "setScreenOrientation";
    public static final String SHORT_CUT_PAY = "shortCutPay";
    public static final String MEMBER_RENEWAL = "memberRenewal";
    public static final String ADD_FRIEND = "addFriend";
    public static final String UNSUBSCRIBE_WORLD_TOPIC = "unsubscribeWorldTopic";
    public static final String CONNECT_WORLD_SERVER = "connectWorldServer";
    public static final String DISCONNECT_WORLD_SERVER = "disconnectWorldServer";
    public static final String SEND_WORLD_MESSAGE = "sendWorldMessage";
    public static final String ON_RECEIVE_WORLD_MESSAGE = "onReceiveWorldMessage";
    public static final String WORLD_SESSION_STATE = "worldSessionState";
    public static final String SUBSCRIBE_PLATFORM_BIZ_TYPE = "subscribePlatformBizType";
    public static final String UNSUBSCRIBE_PLATFORM_BIZ_TYPE = "unsubscribePlatformBizType";
    public static final String SEND_PLATFORM_MESSAGE = "sendPlatformMessage";
    public static final String ON_RECEIVE_PLATFORM_MESSAGE = "onReceivePlatformMessage";
    public static final String ON_RECEIVE_CHAT_MESSAGE = "onReceiveChatMessage";
    public static final String CHAT_MESSAGE_RECALL = "chatMessageRecall";
    public static final String READING_SESSION = "readingSession";
    public static final String END_READ_SESSION = "endReadSession";
    public static final String TEAM_INVITE = "teamInvite";
    public static final String FETCH_SESSIONS = "fetchSessions";
    public static final String DID_READ = "didRead";
    public static final String CLOSE_GIFT_PANEL = "closeGiftPanel";
    public static final String CLOSE_USER_INFO_PANEL = "closeUserInfoPanel";
    public static final String ENGINE_INIT_SUCCESS = "engineInitSuccess";
    public static final String GAME_LOAD_SUCCESS = "gameLoadSuccess";
    public static final String GET_LAUNCH_ARGS = "getLaunchArgs";
    public static final String QUIT_ENGINE = "quitEngine";
    public static final String SHARE_RESULT_CALL_BACK = "shareResultCallBack";
    public static final String NATIVE_ROUTER = "nativeRouter";
    public static final String RELIC_INIT = "relicInit";
    public static final String BU_AD_WATCH_VIDEO = "bUAdWatchVideo";
    public static final String BU_AD_LOAD_VIDEO = "bUAdLoadVideo";
    public static final String JOIN_RTC_ROOM = "joinRtcRoom";
    public static final String LIVE_SPEAKER_ENABLE = "liveSpeakerEnable";
    public static final String BAN_LIVE_WITH_UID = "banLiveWithUid";
    public static final String QUIT_LIVE_ROOM = "quitLiveRoom";
    public static final String LIVE_VOLUME = "liveVolume";
    public static final String LIVE_VOICE_USER_LEAVE = "liveVoiceUserLeave";
    public static final String SET_ROLE_AND_MIC_STATE = "setRoleAndMicState";
    public static final String SOUND_SWITCH = "soundSwitch";
    /**
     * The only value in snake_case. A camel-case spelling of it would not equal this string.
     */
    public static final String INVITE_FRIEND = "invite_friend";
    public static final String SUBSCRIBE_WORLD_TOPIC = "subscribeWorldTopic";
    /**
     * Created empty here and filled by the static block below. It is public and mutable, so other
     * code can add or remove names and change what isAllowed accepts. Lookups scan its 17 entries
     * linearly.
     */
    public static final List<String> allowedMethods = new ArrayList();

    /**
     * The class holds only static members, so instances carry no state.
     */
    public JsBridgeMethods() {
    }

    /**
     * Returns false for null and for any name not added to the list, since the list holds no null
     * entry.
     */
    public static boolean isAllowed(String methodName) {
        return allowedMethods.contains(methodName);
    }

    static {
        // Runs once when the class initializes, after the field initializer has created the empty
        // list. The entries are string literals equal to the constants' values, not references to
        // them, so changing a constant's value leaves this list unchanged.
        allowedMethods.add("quitEngine");
        allowedMethods.add("getLaunchArgs");
        allowedMethods.add("engineInitSuccess");
        allowedMethods.add("gameLoadSuccess");
        allowedMethods.add("getPhoneInfo");
        allowedMethods.add("hideLoading");
        allowedMethods.add("showGiftPanel");
        allowedMethods.add("closeGiftPanel");
        allowedMethods.add("initBarrage");
        allowedMethods.add("showBarrage");
        allowedMethods.add("engineJSLoaded");
        allowedMethods.add("engineJsLoadSwitch");
        allowedMethods.add("showLoading");
        allowedMethods.add("showBubbleChat");
        allowedMethods.add("bubbleChatFilterList");
        allowedMethods.add("showChatAlert");
        allowedMethods.add("sendRequest");
    }
}
