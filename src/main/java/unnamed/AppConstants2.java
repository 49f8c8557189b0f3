/*
 * Holds shared constants and no methods: integer codes grouped by prefix, chat and report category
 * strings, JSON key names, source tags, and two lists of the same ids. The only computed value is
 * INTERVAL_600000. Each field is static and final, so each int and String is fixed when the class
 * loads. Both lists, however, are fixed-size lists whose elements can still be replaced through
 * set.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class AppConstants2 {

    /**
     * The KIND_, STATE_, TYPE_ and similar prefixes name bare integers, and many groups reuse the
     * same small values (0, 1, 2). A number read back cannot show which group it came from, so
     * compare it only against the group the field belongs to.
     */
    public final static int KIND_1 = 1;
    public final static int KIND_2 = 2;
    public final static int KIND_3 = 3;
    public final static int KIND_4 = 4;
    public final static int INDEX_0 = 0;
    public final static int POSITION_0 = 0;
    public final static int POSITION_5 = 5;
    public final static int LEVEL_1 = 1;
    public final static int LEVEL_2 = 2;
    public final static int STATE_0 = 0;
    public final static int STATE_1 = 1;
    public final static int STATE_2 = 2;
    @Deprecated
    public final static int LEGACY_7 = 7;
    public final static int MODE_3 = 3;
    public final static int FLAG_0 = 0;
    public final static int TYPE_0 = 0;
    public final static int TYPE_1 = 1;
    public final static int TYPE_2 = 2;
    public final static int TYPE_5 = 5;
    public final static int TYPE_6 = 6;
    public final static int TYPE_7 = 7;
    public final static int TYPE_8 = 8;

    public final static int TYPE_9 = 9;
    public final static int TYPE_10 = 10;
    public final static int TYPE_11 = 11;
    public final static int TYPE_12 = 12;
    public final static int TYPE_13 = 13;
    public final static int TYPE_20 = 20;
    /**
     * Deprecated like LEGACY_7. The TYPE_ numbers skip 3, 4, 14 to 19, 21 to 25 and 33, so check a
     * new number against the existing ones before adding it.
     */
    @Deprecated
    public final static int TYPE_26 = 26;
    public final static int TYPE_27 = 27;
    public final static int TYPE_28 = 28;
    public final static int TYPE_29 = 29;
    public final static int TYPE_30 = 30;
    public final static int TYPE_31 = 31;
    public final static int TYPE_32 = 32;
    public final static int TYPE_34 = 34;
    public final static int TYPE_35 = 35;
    public final static int TYPE_36 = 36;
    public final static int TYPE_37 = 37;
    public final static int TYPE_38 = 38;
    public final static int TYPE_39 = 39;
    public final static int TYPE_40 = 40;
    public final static int TYPE_41 = 41;
    public final static int TYPE_42 = 42;
    public final static int TYPE_43 = 43;
    public final static int TYPE_44 = 44;
    public final static int TYPE_45 = 45;
    public final static int TYPE_46 = 46;
    public final static int TYPE_47 = 47;
    public final static int TYPE_48 = 48;
    /**
     * Values from 100000 up sit apart from the small TYPE_ range. CODE_NEGATIVE_100000 below is
     * the exact negation of TYPE_100000.
     */
    public final static int TYPE_100000 = 100000;
    public final static int TYPE_100001 = 100001;
    public final static int TYPE_100002 = 100002;
    public final static int TYPE_100100 = 100100;
    public final static int TYPE_100101 = 100101;
    public final static int CODE_NEGATIVE_100000 = -100000;
    public final static int CODE_10000 = 10000;
    public final static int CODE_10002 = 10002;

    public final static int SCENE_1 = 1;
    public final static int SCENE_2 = 2;
    public final static int SCENE_7 = 7;
    public final static int SCENE_11 = 11;
    public final static int SCENE_31 = 31;
    public final static int SCENE_52 = 52;
    public final static int SCENE_66 = 66;

    public final static int OPTION_0 = 0;
    public final static int OPTION_1 = 1;
    public final static int OPTION_2 = 2;
    public final static int SWITCH_0 = 0;
    public final static int SWITCH_1 = 1;
    public final static int TOGGLE_0 = 0;
    public final static int TOGGLE_1 = 1;
    public final static int RANK_1 = 1;
    public final static int RANK_2 = 2;
    public final static int RANK_3 = 3;
    public final static int RANK_4 = 4;
    public final static int RANK_5 = 5;
    public final static int RANK_6 = 6;

    public final static int SETTING_0 = 0;
    public final static int SETTING_2 = 2;
    public final static int FILTER_0 = 0;
    public final static int FILTER_1 = 1;
    public final static int ACCESS_0 = 0;
    public final static int ACCESS_1 = 1;
    public final static int SELECT_0 = 0;
    public final static int SELECT_1 = 1;

    /**
     * Same number as the first entry of both id lists below, held here as an int.
     */
    public final static int UID_10000001 = 10000001;

    /**
     * Evaluated at compile time as 1000 * 60 * 10 = 600000. Read as a millisecond duration, that
     * is ten minutes.
     */
    public final static int INTERVAL_600000 = 1000 * 60 * 10;

    /**
     * These are case-sensitive literals. GROUP has the same value as SOURCE_GROUP, so a string
     * comparison alone cannot tell a chat kind from a source tag.
     */
    public final static String PRIVATE = "private";

    public final static String GROUP = "group";

    public final static String DUEL = "duel";

    public final static String ROOM = "room";

    public final static String GROUP_CHAT = "groupChat";

    public final static String TEMP_GROUP = "tempGroup";

    public final static String REAL_TIME_CHAT_ROOM_TEAM = "real_time_chat_room_team";

    public final static String GAME_USER_REPORT_PROFILE = "GameUserReport-Profile";

    public final static String MESSAGE_CHAT_SINGLE_REPORT = "message-chat-single-report";

    public final static String MESSAGE_CHAT_GROUP_REPORT = "message-chat-group-report";

    public final static String MESSAGE_CHAT_CHATTINGROOM = "message-chat-chattingroom";

    public final static String ZERO_TEXT = "0";

    /**
     * Arrays.asList returns a fixed-size list backed by an array. set works, but add and remove
     * throw UnsupportedOperationException. final only fixes the reference, so an element replaced
     * through set is seen by every caller.
     */
    public static final List<String> ID_STRING_LIST = Arrays.asList("10000001", "11053166", "64311153",
            "28505986", "98484969", "56074645", "100933718", "146436228", "126268744", "123039006",
            "133348843", "138955693", "122518771", "178578536", "168909691", "188915735",
            "169856488", "11053162", "11053164", "11053167", "11053168", "159492467");

    /**
     * Holds the same 22 ids as ID_STRING_LIST, in the same order, as Long values. contains only
     * matches Long arguments, so an Integer or String id gives false. An id added to one list must
     * also be added to the other to keep them in step.
     */
    public static final List<Long> ID_LONG_LIST = Arrays.asList(10000001L, 11053166L, 64311153L, 28505986L,
            98484969L, 56074645L, 100933718L, 146436228L, 126268744L, 123039006L, 133348843L,
            138955693L, 122518771L, 178578536L, 168909691L, 188915735L, 169856488L, 11053162L,
            11053164L, 11053167L, 11053168L, 159492467L);

    public static final String CHAT = "chat";
    public static final String NOTIFY = "notify";
    public static final String KICK_AND_CLOSE = "kickAndClose";
    public static final String BARRAGE = "barrage";
    public static final int GRADE_1 = 1;
    public static final int GRADE_2 = 2;
    public static final int GRADE_3 = 3;
    public static final int SINGLE_1 = 1;
    public static final int NONE_0 = 0;
    public static final String KEY_USERNAME = "username";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_URL_LARGE = "urlLarge";
    public static final String KEY_GROUP_ID = "groupId";
    public static final String KEY_THUMBNAIL_URL = "thumbnailUrl";
    public static final String KEY_IS_EMOJI = "isEmoji";
    public static final String KEY_ROOM_ID = "roomId";
    public static final String KEY_GAME_INFO_TEXT = "gameInfoText";
    public static final String KEY_GAME_ICON_URL = "gameIconUrl";
    public static final String KEY_QUOTE_TYPE = "quoteType";
    public static final String KEY_QUOTE_TEXT = "quoteText";
    /**
     * Has the same value as KEY_URL_LARGE. A map written under both keys holds a single "urlLarge"
     * entry, and the later write wins.
     */
    public static final String KEY_QUOTE_URL_LARGE = "urlLarge";
    public static final String KEY_URL_THUMBNAIL_URL = "urlThumbnailUrl";
    /**
     * The SOURCE_ tags mix camelCase and snake_case (homeBillboard, follow_room), so matching must
     * use the exact spelling shown.
     */
    public static final String SOURCE_GAME = "game";
    public static final String SOURCE_FEED = "feed";
    public static final String SOURCE_MINI_GAME = "miniGame";
    public static final String SOURCE_BROADCAST_DETAIL = "broadcastDetail";
    public static final String SOURCE_BROADCAST = "broadcast";
    public final static String SOURCE_BILLBOARD = "billboard";
    public final static String SOURCE_HOME_BILLBOARD = "homeBillboard";
    public final static String SOURCE_RECOMMEND_ROOM = "recommendRoom";
    public final static String SOURCE_VOICEROOM = "voiceroom";
    public final static String SOURCE_SEARCH = "search";
    public static final String SOURCE_MINI_GAME_RECORD = "miniGameRecord";
    public static final String SOURCE_PLAY_GAME = "playGame";
    public static final String SOURCE_NEAR = "near";
    public static final String SOURCE_LBS_SUGGEST = "lbsSuggest";
    public static final String SOURCE_GROUP = "group";
    public static final String SOURCE_PANEL = "panel";
    public static final String SOURCE_SETTLEMENT = "settlement";
    public static final String SOURCE_PROFILE = "profile";
    public static final String SOURCE_HOME = "home";
    public static final String SOURCE_FOLLOW_ROOM = "follow_room";
    public static final String SOURCE_RECOMMEND_PANEL_BUTTON = "recommend_panel_button";
    public static final String SOURCE_RECOMMEND_PANEL_PROFILE = "recommend_panel_profile";
    /**
     * CODE_2010 to CODE_2016 run consecutively, then CODE_2100 and CODE_2101 start a separate
     * range.
     */
    public final static int CODE_2010 = 2010;
    public final static int CODE_2011 = 2011;
    public final static int CODE_2012 = 2012;
    public final static int CODE_2013 = 2013;
    public final static int CODE_2014 = 2014;
    public final static int CODE_2015 = 2015;
    public final static int CODE_2016 = 2016;
    public final static int CODE_2100 = 2100;
    public final static int CODE_2101 = 2101;
    public static final int STEP_0 = 0;
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;

}
