package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Module name keys for the audio room; each string must stay unique, since two constants with the
 * same value would name the same module.
 */
public final class AudioRoomModuleNames {
    @NotNull
    public static final String ACTION_MODULE = "AudioRoomActionModule";
    @NotNull
    public static final String THEME_MODULE = "AudioRoomThemeModule";
    @NotNull
    public static final String MORE_RED_DOT_MODULE = "AudioRoomMoreRedDotModule";
    @NotNull
    public static final String MOOD_MODULE = "AudioRoomMoodModule";
    @NotNull
    public static final String MOOD_GIFT_MODULE = "AudioRoomMoodGiftModule";
    @NotNull
    public static final String MOOD_SEND_GIFT_MODULE = "AudioRoomMoodSendGiftModule";
    @NotNull
    public static final String WISH_GIFT_MODULE = "AudioRoomWishGiftModule";
    @NotNull
    public static final String DRAWER_RESOURCE_MODULE = "AudioRoomDrawerResourceModule";
    @NotNull
    public static final String RED_PACKAGE_MODULE = "AudioRoomRedPackageModule";
    @NotNull
    public static final String ONLINE_MESSAGE_MODULE = "AudioRoomOnlineMessageModule";
    @NotNull
    public static final String TYPE_MODULE = "AudioRoomTypeModule";
    @NotNull
    public static final String PVP_MODULE = "AudioRoomPVPModule";
    @NotNull
    public static final String TEAM_MODULE = "AudioRoomTeamModule";
    @NotNull
    public static final String ROOT_MODULE = "AudioRoomRootModule";
    @NotNull
    public static final String AUCTION_MODULE = "AudioRoomAuctionModule";
    @NotNull
    public static final String CLUB_MODULE = "AudioRoomClubModule";
    @NotNull
    public static final String FLOAT_RESOURCE_MODULE = "AudioRoomFloatResourceModule";
    @NotNull
    public static final String BOTTOM_MODULE = "AudioRoomBottomModule";
    @NotNull
    public static final String CHAT_MODULE = "AudioRoomChatModule";
    @NotNull
    public static final String BLIND_MODULE = "AudioRoomBlindModule";
    @NotNull
    public static final String TEAM_WAR_MODULE = "AudioRoomTeamWarModule";
    @NotNull
    public static final String MUSIC_MODULE = "AudioRoomMusicModule";
    @NotNull
    public static final String DANMA_MODULE = "AudioRoomDanmaModule";
    @NotNull
    public static final String GIFT_MODULE = "AudioRoomGiftModule";
    @NotNull
    public static final String PK_MODULE = "AudioRoomPKModule";
    @NotNull
    public static final String COUNTER_MODULE = "AudioRoomCounterModule";
    /**
     * This value lacks the "AudioRoom" prefix the other names share; renaming it changes the key
     * it is looked up by.
     */
    @NotNull
    public static final String FRONT_BACKGROUND_MODULE = "FrontBackgroundModule";
    @NotNull
    public static final String RTC_MODULE = "AudioRoomRtcModule";
    @NotNull
    public static final String SHARE_MODULE = "AudioRoomShareModule";
    @NotNull
    public static final String QUEUE_MODULE = "AudioRoomQueueModule";
    @NotNull
    public static final String CAMP_SETTING_MODULE = "AudioRoomCampSettingModule";
    @NotNull
    public static final String EXPRESSION_MODULE = "AudioRoomExpressionModule";
    @NotNull
    public static final String RECORDER_MODULE = "AudioRoomRecorderModule";
    @NotNull
    public static final String SEND_PANEL_MODULE = "AudioRoomSendPanelModule";
    @NotNull
    public static final String IDENTITY_MODULE = "AudioRoomIdentityModule";
    @NotNull
    public static final String USER_MODULE = "AudioRoomUserModule";
    @NotNull
    public static final String LETTER_MODULE = "AudioRoomLetterModule";
    @NotNull
    public static final String GM_MODULE = "AudioRoomGMModule";
    @NotNull
    public static final String QUIT_MODULE = "AudioRoomQuitModule";
}
