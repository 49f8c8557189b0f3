package unnamed;

/**
 * Module name keys for the audio room; each string must stay unique, since two constants with the
 * same value would name the same module.
 */
public final class AudioRoomModuleNames {
    @yr1
    public static final String ACTION_MODULE = "AudioRoomActionModule";
    @yr1
    public static final String THEME_MODULE = "AudioRoomThemeModule";
    @yr1
    public static final String MORE_RED_DOT_MODULE = "AudioRoomMoreRedDotModule";
    @yr1
    public static final String MOOD_MODULE = "AudioRoomMoodModule";
    @yr1
    public static final String MOOD_GIFT_MODULE = "AudioRoomMoodGiftModule";
    @yr1
    public static final String MOOD_SEND_GIFT_MODULE = "AudioRoomMoodSendGiftModule";
    @yr1
    public static final String WISH_GIFT_MODULE = "AudioRoomWishGiftModule";
    @yr1
    public static final String DRAWER_RESOURCE_MODULE = "AudioRoomDrawerResourceModule";
    @yr1
    public static final String RED_PACKAGE_MODULE = "AudioRoomRedPackageModule";
    @yr1
    public static final String ONLINE_MESSAGE_MODULE = "AudioRoomOnlineMessageModule";
    @yr1
    public static final String TYPE_MODULE = "AudioRoomTypeModule";
    @yr1
    public static final String PVP_MODULE = "AudioRoomPVPModule";
    @yr1
    public static final String TEAM_MODULE = "AudioRoomTeamModule";
    @yr1
    public static final String ROOT_MODULE = "AudioRoomRootModule";
    @yr1
    public static final String AUCTION_MODULE = "AudioRoomAuctionModule";
    @yr1
    public static final String CLUB_MODULE = "AudioRoomClubModule";
    @yr1
    public static final String FLOAT_RESOURCE_MODULE = "AudioRoomFloatResourceModule";
    @yr1
    public static final String BOTTOM_MODULE = "AudioRoomBottomModule";
    @yr1
    public static final String CHAT_MODULE = "AudioRoomChatModule";
    @yr1
    public static final String BLIND_MODULE = "AudioRoomBlindModule";
    @yr1
    public static final String TEAM_WAR_MODULE = "AudioRoomTeamWarModule";
    @yr1
    public static final String MUSIC_MODULE = "AudioRoomMusicModule";
    @yr1
    public static final String DANMA_MODULE = "AudioRoomDanmaModule";
    @yr1
    public static final String GIFT_MODULE = "AudioRoomGiftModule";
    @yr1
    public static final String PK_MODULE = "AudioRoomPKModule";
    @yr1
    public static final String COUNTER_MODULE = "AudioRoomCounterModule";
    /**
     * This value lacks the "AudioRoom" prefix the other names share; renaming it changes the key
     * it is looked up by.
     */
    @yr1
    public static final String FRONT_BACKGROUND_MODULE = "FrontBackgroundModule";
    @yr1
    public static final String RTC_MODULE = "AudioRoomRtcModule";
    @yr1
    public static final String SHARE_MODULE = "AudioRoomShareModule";
    @yr1
    public static final String QUEUE_MODULE = "AudioRoomQueueModule";
    @yr1
    public static final String CAMP_SETTING_MODULE = "AudioRoomCampSettingModule";
    @yr1
    public static final String EXPRESSION_MODULE = "AudioRoomExpressionModule";
    @yr1
    public static final String RECORDER_MODULE = "AudioRoomRecorderModule";
    @yr1
    public static final String SEND_PANEL_MODULE = "AudioRoomSendPanelModule";
    @yr1
    public static final String IDENTITY_MODULE = "AudioRoomIdentityModule";
    @yr1
    public static final String USER_MODULE = "AudioRoomUserModule";
    @yr1
    public static final String LETTER_MODULE = "AudioRoomLetterModule";
    @yr1
    public static final String GM_MODULE = "AudioRoomGMModule";
    @yr1
    public static final String QUIT_MODULE = "AudioRoomQuitModule";
}
