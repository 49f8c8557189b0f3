/*
 * Holds the event names that the bridge code shares as strings. Each field is assigned once in the
 * static block rather than at its declaration, so none of them is a compile-time constant. A
 * String switch therefore cannot use them as case labels, and callers read them at run time
 * instead of inlining them. INSTANCE is created before the static block runs; construction does
 * nothing, so the order causes no trouble.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class H5EventNames {
    /**
     * The only instance; all event names are static, so it is not needed to read them.
     */
    @NonNull
    public static final H5EventNames INSTANCE = new H5EventNames();

    @NonNull
    public static final String SHOW_SHARE;

    @NonNull
    public static final String RESUME_ALL_SOUND_EFFECT;

    @NonNull
    public static final String SHARE_MINI_GAME;

    @NonNull
    public static final String SAVE_TO_ALBUM;

    @NonNull
    public static final String NATIVE_ROUTER;

    @NonNull
    public static final String INVITE_GROUP;

    @NonNull
    public static final String CLOSE_INVITE_GROUP;

    @NonNull
    public static final String SHOW_KEYBOARD;

    @NonNull
    public static final String HIDE_KEYBOARD;

    @NonNull
    public static final String HIDE_LOADING;

    @NonNull
    public static final String ROOM_SOUND_SWITCH;

    /**
     * The value is case-sensitive; a lookup must match "RemoteLog" exactly.
     */
    @NonNull
    public static final String REMOTE_LOG;

    @NonNull
    public static final String SHOW_PLAY_MUSIC;

    @NonNull
    public static final String SHOW_GIFT_PANEL;

    @NonNull
    public static final String CLOSE_GIFT_PANEL;

    @NonNull
    public static final String GET_BATCH_FRIEND;

    @NonNull
    public static final String CALL_CHAT_SELECTOR;

    @NonNull
    public static final String SEND_PRIVATE_CHAT;

    @NonNull
    public static final String GET_NATIVE_GLOBAL_CONFIG_WITH_KEY;

    @NonNull
    public static final String ADD_FRIEND;

    @NonNull
    public static final String SAVE_FILE_TO_CDN;

    /**
     * Assigned in the static block like every other field; dropping an assignment there fails
     * compilation, because a final static field must be definitely assigned.
     */
    @NonNull
    public static final String COCOS_ANDROID_LOADED;

    @NonNull
    public static final String BAN_ALL_LIVE_VOICE;

    @NonNull
    public static final String BAN_LIVE_VOICE_WITH_UID;

    @NonNull
    public static final String SHOW_BARRAGE;

    @NonNull
    public static final String CHANGE_CHAT_CONFIG;

    @NonNull
    public static final String TRIGGER_TRACK_POINT;

    @NonNull
    public static final String GAME_REPORT;

    @NonNull
    public static final String COCOS_INTERACTIVE_WITH_NATIVE;

    @NonNull
    public static final String LOG_REPORT;

    @NonNull
    public static final String QUIT_GAME;

    @NonNull
    public static final String SET_SCREEN_ORIENTATION;

    @NonNull
    public static final String PRESENT_USER_INFO;

    @NonNull
    public static final String GOTO_ANOTHER;

    @NonNull
    public static final String PRESENT_HELP;

    /**
     * Unlike most values, this one starts with a lowercase letter: "shareBase64".
     */
    @NonNull
    public static final String SHARE_BASE64;

    @NonNull
    public static final String PRESENT_HISTORY;

    @NonNull
    public static final String CHANGE_MESSAGE_BUBBLE_SHOW;

    @NonNull
    public static final String PRESENT_ALERT;

    @NonNull
    public static final String COCOS_UPLOAD_PHOTO;

    @NonNull
    public static final String PRESENT_TOAST;

    @NonNull
    public static final String SHOW_EXCHANGE_ALERT;

    @NonNull
    public static final String SEND_HTTP;

    @NonNull
    public static final String SHOW_PAY_VIP_ROOM_ACTION;

    @NonNull
    public static final String CHANGE_MQTT_PORT;

    @NonNull
    public static final String COCOS_QUIT_GAME_RESULT;

    @NonNull
    public static final String SUBSCRIBE_MQTT;

    /**
     * Its value "Log" is distinct from both "LogReport" and "RemoteLog".
     */
    @NonNull
    public static final String LOG;

    @NonNull
    public static final String UNSUBSCRIBE_MQTT;

    @NonNull
    public static final String CHECK_MIC_AUTHORITY;

    @NonNull
    public static final String SEND_MQTT_MESSAGE;

    /**
     * Its value keeps the constant's own upper-case underscore form, unlike the camel-case values
     * around it.
     */
    @NonNull
    public static final String COCOS_CHECK_MIC_AUTHORITY_RESPONSE;

    @NonNull
    public static final String AT_SOMEBODY;

    @NonNull
    public static final String REQUEST_MIC_AUTHORITY;

    @NonNull
    public static final String SHOW_ROSE_EFFECT;

    @NonNull
    public static final String RESET_SOUND;

    @NonNull
    public static final String SEND_ROSE_TO_USER;

    @NonNull
    public static final String START_PING;

    @NonNull
    public static final String BACK_ROOM;

    @NonNull
    public static final String SET_KEYBOARD_ENABLE;

    @NonNull
    public static final String CHANGE_ROOM_ID;

    @NonNull
    public static final String PLAY_SOUND_EFFECT;

    @NonNull
    public static final String SHOW_ROOM_SETTING;

    @NonNull
    public static final String PRELOAD_SOUND_EFFECT;

    @NonNull
    public static final String SHOW_ROOM_CHAT;

    /**
     * Its string differs from the constant name's spelling, so compare against this constant
     * rather than retyping the event name.
     */
    @NonNull
    public static final String SET_SOUND_EFFECT_VOLUME;

    @NonNull
    public static final String HIDE_ROOM_CHAT;

    @NonNull
    public static final String STOP_SOUND_EFFECT;

    @NonNull
    public static final String SET_LIVE_VOICE_SPEAKER_ENABLE;

    @NonNull
    public static final String STOP_ALL_SOUND_EFFECT;

    @NonNull
    public static final String SHOW_INVITE_FRIEND;

    @NonNull
    public static final String UNLOAD_SOUND_EFFECT;

    @NonNull
    public static final String JOIN_LIVE_VOICE_ROOM;

    @NonNull
    public static final String PAUSE_SOUND_EFFECT;

    @NonNull
    public static final String JOIN_RTC_VOICE_ROOM;

    @NonNull
    public static final String PAUSE_ALL_SOUND_EFFECT;

    @NonNull
    public static final String QUIT_LIVE_VOICE_ROOM;

    @NonNull
    public static final String RESUME_SOUND_EFFECT;

    static {
        // Assignments follow a different order from the declarations; the order does not matter,
        // because nothing reads these fields until the block finishes.
        RESUME_ALL_SOUND_EFFECT = "ResumeAllSoundEffect";
        SHOW_SHARE = "ShowShare";
        SHARE_MINI_GAME = "ShareMiniGame";
        SAVE_TO_ALBUM = "SaveToAlbum";
        NATIVE_ROUTER = "NativeRouter";
        INVITE_GROUP = "InviteGroup";
        CLOSE_INVITE_GROUP = "CloseInviteGroup";
        SHOW_KEYBOARD = "ShowKeyboard";
        HIDE_KEYBOARD = "HideKeyboard";
        HIDE_LOADING = "HideLoading";
        ROOM_SOUND_SWITCH = "RoomSoundSwitch";
        REMOTE_LOG = "RemoteLog";
        SHOW_PLAY_MUSIC = "ShowPlayMusic";
        SHOW_GIFT_PANEL = "ShowGiftPanel";
        CLOSE_GIFT_PANEL = "CloseGiftPanel";
        GET_BATCH_FRIEND = "GetBatchFriend";
        CALL_CHAT_SELECTOR = "CallChatSelector";
        SEND_PRIVATE_CHAT = "SendPrivateChat";
        GET_NATIVE_GLOBAL_CONFIG_WITH_KEY = "GetNativeGlobalConfigWithKey";
        ADD_FRIEND = "AddFriend";
        SAVE_FILE_TO_CDN = "SaveFileToCDN";
        COCOS_ANDROID_LOADED = "CocosAndroidLoaded";
        BAN_ALL_LIVE_VOICE = "BanAllLiveVoice";
        BAN_LIVE_VOICE_WITH_UID = "BanLiveVoiceWithUid";
        SHOW_BARRAGE = "ShowBarrage";
        CHANGE_CHAT_CONFIG = "ChangeChatConfig";
        TRIGGER_TRACK_POINT = "TriggerTrackPoint";
        GAME_REPORT = "GameReport";
        COCOS_INTERACTIVE_WITH_NATIVE = "CocosInteractiveWithNative";
        LOG_REPORT = "LogReport";
        QUIT_GAME = "QuitGame";
        SET_SCREEN_ORIENTATION = "SetScreenOrientation";
        PRESENT_USER_INFO = "PresentUserInfo";
        GOTO_ANOTHER = "GotoAnother";
        PRESENT_HELP = "PresentHelp";
        SHARE_BASE64 = "shareBase64";
        PRESENT_HISTORY = "PresentHistory";
        CHANGE_MESSAGE_BUBBLE_SHOW = "ChangeMessageBubbleShow";
        PRESENT_ALERT = "PresentAlert";
        COCOS_UPLOAD_PHOTO = "CocosUploadPhoto";
        PRESENT_TOAST = "PresentToast";
        SHOW_EXCHANGE_ALERT = "ShowExchangeAlert";
        SEND_HTTP = "SendHTTP";
        SHOW_PAY_VIP_ROOM_ACTION = "ShowPayVipRoomAction";
        CHANGE_MQTT_PORT = "ChangeMQTTPort";
        COCOS_QUIT_GAME_RESULT = "CocosQuitGameResult";
        SUBSCRIBE_MQTT = "SubscribeMQTT";
        LOG = "Log";
        UNSUBSCRIBE_MQTT = "UnsubscribeMQTT";
        CHECK_MIC_AUTHORITY = "CheckMICAuthority";
        SEND_MQTT_MESSAGE = "SendMQTTMessage";
        COCOS_CHECK_MIC_AUTHORITY_RESPONSE = "COCOS_CHECK_MIC_AUTHORITY_RESPONSE";
        AT_SOMEBODY = "AtSomebody";
        REQUEST_MIC_AUTHORITY = "RequestMICAuthority";
        SHOW_ROSE_EFFECT = "ShowRoseEffect";
        RESET_SOUND = "ResetSound";
        SEND_ROSE_TO_USER = "SendRoseToUser";
        START_PING = "StartPing";
        BACK_ROOM = "BackRoom";
        SET_KEYBOARD_ENABLE = "SetKeyboardEnable";
        CHANGE_ROOM_ID = "ChangeRoomId";
        PLAY_SOUND_EFFECT = "PlaySoundEffect";
        SHOW_ROOM_SETTING = "ShowRoomSetting";
        PRELOAD_SOUND_EFFECT = "PreloadSoundEffect";
        SHOW_ROOM_CHAT = "ShowRoomChat";
        SET_SOUND_EFFECT_VOLUME = "SetSoundEffectVolum";
        HIDE_ROOM_CHAT = "HideRoomChat";
        STOP_SOUND_EFFECT = "StopSoundEffect";
        SET_LIVE_VOICE_SPEAKER_ENABLE = "SetLiveVoiceSpeakerEnable";
        STOP_ALL_SOUND_EFFECT = "StopAllSoundEffect";
        SHOW_INVITE_FRIEND = "ShowInviteFriend";
        UNLOAD_SOUND_EFFECT = "UnloadSoundEffect";
        JOIN_LIVE_VOICE_ROOM = "JoinLiveVoiceRoom";
        PAUSE_SOUND_EFFECT = "PauseSoundEffect";
        JOIN_RTC_VOICE_ROOM = "JoinRtcVoiceRoom";
        PAUSE_ALL_SOUND_EFFECT = "PauseAllSoundEffect";
        QUIT_LIVE_VOICE_ROOM = "QuitLiveVoiceRoom";
        RESUME_SOUND_EFFECT = "ResumeSoundEffect";
    }
}
