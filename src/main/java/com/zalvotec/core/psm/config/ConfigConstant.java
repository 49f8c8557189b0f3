/*
 * Holds app-wide constants with no methods or state: string keys, small int codes and modes,
 * action and prefix strings, JSON snippets listing long-connection topics with host, port,
 * keepAlive and biztype, and the TYPE enum. Several fields hold the same string, so two names can
 * address one key. Fields with similar names can also hold different spellings, such as "userId"
 * and "user_id". The name of a field is therefore no guide to its value, and each lookup must use
 * a field whose value matches what the other side wrote.
 */
package com.zalvotec.core.psm.config;

/**
 * Every field is a static final primitive or String set from a literal, so javac copies the value
 * into each class that reads it. Changing a value here takes effect only after those callers are
 * recompiled.
 */
public class ConfigConstant {

    public static final String platformAndroid = "android";
    public static final String failValue = "fail";
    public static final String successValue = "success";
    /**
     * The escape is a surrogate pair, so String.length() returns 2 even though it displays as a
     * single character; substring or truncation by length can split it.
     */
    public static final String roseEmoji = "\uD83C\uDF39";
    public static final String mKey = "m";
    public static final String chat_background = "chatBackground";
    public static final String customInfoKey = "customInfo";
    public static final String publishLotteryKey = "publishLottery";
    public static final String iconImgLargeKey = "iconImgLarge";
    public static final String genderKey = "gender";
    public static final String locationKey = "location";
    public static final String usernameKey = "username";
    public static final String priceKey = "price";
    public static final String signatureKey = "signature";
    /**
     * "userId" is a different key from "user_id", held by user_id, userIdAltKey and userIdAltKey2.
     * A value stored under one is not found under the other.
     */
    public static final String userIdKey = "userId";
    public static final String patchVersionKey = "patchVersion";
    public static final String historyRoomKey = "history_room";
    public static final String cacheCocosRoomKey = "cache_cocos_room";
    public static final String feedImagesKey = "feed_images";
    public static final String feedButtonTypeKey = "feed_button_type";
    public static final String feedTopicIdKey = "feed_topic_id";
    public static final String feedTopicNameKey = "feed_topic_name";
    public static final String feedAudioUrlKey = "feed_audio_url";
    public static final String feedLengthKey = "feed_length";
    public static final String feedVideoPathKey = "feed_video_path";
    public static final String tagListKey = "tag_list";
    public static final String atListKey = "at_list";
    public static final String feedContentKey = "feed_content";
    /**
     * feedKey holds "feed_content_feed_model", while feedKey2 and feed_type both hold "feed", so
     * the similar names do not point to the same key.
     */
    public static final String feedKey = "feed_content_feed_model";
    public static final String feedContentIsCheckedKey = "feed_content_is_checked";
    public static final int feedOne = 1;
    public static final int feedFive = 5;
    public static final String cyrabexPath = "/cyrabex";
    /**
     * The state constants run from 0 to 4 and the step constants from 1 to 5, so stateOne and
     * stepOne are equal as ints but stateZero has no step counterpart.
     */
    public static final int stateZero = 0;
    public static final int stateOne = 1;
    public static final int stateTwo = 2;
    public static final int stateThree = 3;
    public static final int stateFour = 4;
    public static final int stepOne = 1;
    public static final int stepTwo = 2;
    public static final int stepThree = 3;
    public static final int stepFour = 4;
    public static final int stepFive = 5;
    public static final String paintIdKey = "paint_id";
    public static final String paintUidKey = "paintUid";
    public static final String saveUidKey = "saveUid";
    public static final String paintTypeKey = "paint_type";
    public static final String feed_type = "feed";
    public static final String timestampKey = "timestamp";
    public static final String densityKey = "density";
    public static final String paintLocalKey = "PAINT_LOCAL";
    public static final String paintLocalDataKey = "PAINT_LOCAL_DATA";
    public static final String paintLocalDrawToolKey = "PAINT_LOCAL_DRAW_TOOL";
    public static final String paintLocalDataDrawToolKey = "PAINT_LOCAL_DATA_DRAW_TOOL";
    public static final String feedKey2 = "feed";
    /**
     * titleTwoKey, titleKey1 and titleKey2 all hold "title" as well, so any of the four reads or
     * writes the same entry.
     */
    public static final String titleKey = "title";
    public static final String sceneKey = "scene";
    public static final String saveTypeKey = "saveType";
    public static final String referImageUrlKey = "referImageUrl";
    public static final String backgroundImageUrlKey = "backgroundImageUrl";
    public static final String extraParamsKey = "extraParams";
    public static final String postTypeKey = "key_post_type";
    public static final String forwardFeedKey = "key_forward_feed";
    public static final String forwardNameKey = "key_forward_name";
    public static final String forwardContentKey = "key_forward_content";
    public static final String imageUrlKeyN = "key_image_url";
    public static final String imagesUrlKey = "images_url";
    public static final String urlKey = "key_url";
    public static final String urlTitleKey = "key_url_title";
    public static final String urlDescKey = "key_url_desc";
    public static final String shareModelKey = "share_model";
    /**
     * sidAltKey and sidKey also hold "sid"; the three names are interchangeable as keys.
     */
    public static final String sidThreeKey = "sid";
    public static final String isSuccessKey = "is_success";
    public static final String feedIdKey = "key_feed_id";
    public static final String reportInfoKey = "key_report_info";
    public static final String shareContentInfoKey = "share_content_info";
    public static final String shareFeedTextKey = "share_feed_text";
    public static final String reportUrlKey = "reportUrl";
    /**
     * Same string as atListKey, so both fields address one entry.
     */
    public static final String at_list = "at_list";
    public static final String feedCardKey = "feed_card";
    public static final String feedPkThemeContentKey = "feed_pk_theme_content";
    public static final String voiceRoomIdKey = "voice_room_id";
    public static final String voiceBroadcastIdKey = "voice_broadcast_id";
    /**
     * Same value as tagListKey; writing through one and reading through the other hits the same
     * key.
     */
    public static final String tagListAltKey = "tag_list";
    public static final String unifiedJumpKey = "unified_jump";
    public static final String analysisNameKey = "analysis_name";
    public static final String imageUrlKey = "image_url";
    public static final String titleTwoKey = "title";
    public static final String shareToUidKey = "shareToUid";
    public static final String shareToGroupIdKey = "shareToGroupId";
    public static final String defaultInputStyleKey = "defaultInputStyle";
    public static final String placeholderTextKey = "placeholderText";
    public static final String similarTagInfoKey = "similarTagInfo";
    public static final String ShortcutPayIsOpenKey = "ShortcutPayIsOpen";
    public static final String audioUrlKey = "key_audio_url";
    public static final String audioLenKey = "key_audio_len";
    public static final String buttonTypeKey = "buttonType";
    public static final String shareFeedModelKey = "share_feed_model";
    /**
     * These codes are ints and compare with ==, unlike code100 to code2000 further down, which are
     * Strings.
     */
    public static final int code9057 = 9057;
    public static final int code9058 = 9058;
    public static final int code9059 = 9059;
    public static final int code9060 = 9060;
    public static final int code9100 = 9100;
    /**
     * Used as an Intent action, this string reaches only components whose intent filters declare
     * the identical value.
     */
    public static final String splashActionName = "com.zalvotec.action.splash";
    public static final String shareMiscKey = "key_share_misc";
    public static final String shareSourceKey = "key_share_source";
    public static final String shareTopicKey = "key_share_topic";
    public static final String isPrivateToastKey = "is_private_toast";
    public static final String isSendMsgKey = "is_send_msg";
    public static final String componentTypeKey = "component_type";
    public static final String tabInfoKey = "tab_info";
    public static final String sceneIdKey = "scene_id";
    public static final int code1010 = 1010;
    public static final String userNameKey = "user_name";
    public static final String userIconUrlKey = "user_icon_url";
    public static final String user_id = "user_id";
    /**
     * A JSON array of three objects in order, recent, friend and group, where only recent carries
     * a value, here 1.
     */
    public static final String recentFriendGroupJson = "[{\"type\":\"recent\",\"value\":1},{\"type\":\"friend\"},{\"type\":\"group\"}]";
    /**
     * Same layout as recentFriendGroupJson but without the group entry and with recent's value set
     * to 0.
     */
    public static final String recentFriendJson = "[{\"type\":\"recent\",\"value\":0},{\"type\":\"friend\"}]";
    public static final int limit1000 = 1000;
    public static final String share_wb_channel_info = "share_wb_channel_info";
    public static final String share_wb_friend_tab_info = "share_wb_friend_tab_info";
    public static final String titleKey1 = "title";
    public static final String contentKey = "content";
    public static final String okText = "ok";
    public static final String cancelText = "cancel";
    public static final String okColorKey = "ok_color";
    public static final String htmlKey = "html";
    /**
     * These codes are Strings, so they need equals: "100".equals(code100) is true, while comparing
     * an int 100 to code100 does not compile.
     */
    public static final String code100 = "100";
    public static final String code101 = "101";
    public static final String code102 = "102";
    public static final String code103 = "103";
    public static final String code2000 = "2000";
    public static final int typeTwo = 2;
    public static final int typeThree = 3;
    public static final String topicIdKey = "key_topic_id";
    public static final String topicTopFeedIdKey = "key_topic_top_feed_id";
    public static final String topicTagKey = "topic_tag";
    /**
     * userIdAltKey, user_id and userIdAltKey2 hold the same "user_id", so they can be swapped for
     * one another, but not for userIdKey.
     */
    public static final String userIdAltKey = "user_id";
    public static final String inputHintKey = "input_hint";
    public static final String textHintKey = "text_hint";
    public static final String isReadOnlyKey = "is_read_only";
    public static final String canEditKey = "canEdit";
    public static final String rightTitleKey = "right_title";
    public static final String typeKey = "type";
    public static final String giftBusinessOfWebShopKey = "giftBusinessOfWebShop";
    public static final int shopTypeOne = 1;
    public static final int shopTypeTwo = 2;
    public static final int kindOne = 1;
    public static final int kindTwo = 2;
    public static final int statusZero = 0;
    public static final int statusOne = 1;
    public static final int statusTwo = 2;
    public static final int tabZero = 0;
    public static final int tabOne = 1;
    public static final int tabTwo = 2;
    public static final int tabThree = 3;
    public static final int limit50 = 50;
    public static final int limit60 = 60;
    public static final int levelOne = 1;
    public static final int levelTwo = 2;
    public static final int levelThree = 3;
    public static final String configKey = "config";
    public static final int configZero = 0;
    public static final int configOne = 1;
    public static final int configTwo = 2;
    public static final int limit600 = 600;
    /**
     * Both keys share the same dotted prefix and differ only in the trailing "Str", so a typo
     * between them silently reads the other entry.
     */
    public static final String gameConfigStrKey = "com.zalvotec.who.gameConfigStr";
    public static final String gameConfigKey = "com.zalvotec.who.gameConfig";
    public static final String isNewJoinGameKey = "isNewJoinGame";
    public static final String startFromKey = "start_from";
    public static final String nativeGameConfigKey = "native_game_config";
    public static final int gameModeOne = 1;
    /**
     * modeOne and modeTwo are Strings, whereas gameModeOne is the int 1, so a mode read as text
     * matches modeOne through equals and not gameModeOne.
     */
    public static final String modeOne = "1";
    public static final String modeTwo = "2";
    public static final String showKick = "showKick";
    public static final String showSendMsg = "showSendMsg";
    public static final String showAt = "showAt";
    public static final String showRose = "showRose";
    public static final String isNewProtocolKey = "isNewProtocol";
    public static final String channelKey = "channel";
    public static final int limitTen = 10;
    public static final String musicUrlKey = "music_url";
    public static final String currentPositionKey = "current_position";
    public static final String titleKey2 = "title";
    /**
     * jumpUrlKey2 holds the same "jmpUrl", and unifyJumpKey and unifiedJumpKey hold different
     * strings, "unifyJump" and "unified_jump".
     */
    public static final String jmpUrl = "jmpUrl";
    public static final String ownerUidKey = "ownerUid";
    public static final String get_caicai_lsit = "get_caicai_lsit";
    public static final String getCaicaiDetailKey = "get_caicai_detial";
    public static final String IMG_URL = "img_url";
    public static final String jumpUrlKey2 = "jmpUrl";
    public static final String unifyJumpKey = "unifyJump";
    public static final String battleMsgKey = "battle_msg";
    /**
     * fromKey holds the same "from", and gameTypeKey and gameTypeAltKey both hold "gameType".
     */
    public static final String from = "from";
    public static final String gameTypeKey = "gameType";
    public static final String distanceTipKey = "distance_tip";
    public static final String organizeTeamTimeOutKey = "organize_team_time_out";
    /**
     * In this block each Alt or 2 field repeats an earlier value: user_id, user_name, sid,
     * gameType, battle_msg, organize_team_time_out and battle_game_info each appear under at least
     * two names.
     */
    public static final String userIdAltKey2 = "user_id";
    public static final String userNameAltKey = "user_name";
    public static final String cardKey = "card";
    public static final String fromKey = "from";
    public static final String gameTypeAltKey = "gameType";
    public static final String sidAltKey = "sid";
    public static final String battleMatchKey = "battle_match";
    public static final String battleMsgAltKey = "battle_msg";
    public static final String battleGameInfoKey = "battle_game_info";
    public static final String organizeTeamTimeOutAltKey = "organize_team_time_out";
    public static final String battleGameInfoAltKey = "battle_game_info";
    public static final int battleOne = 1;
    public static final int battleTwo = 2;
    public static final int battleThree = 3;
    /**
     * Text before this marker in a data URI is the media type and text after it is the base64
     * payload, so splitting on it separates the two parts.
     */
    public static final String base64Prefix = ";base64,";
    public static final String httpPrefix = "http";
    public static final String dataKey = "data";
    public static final String appVersionKey = "appVersion";
    public static final String pageNameKey = "page_name";
    public static final String buttonDetailKey = "button_detail";
    public static final String indexKey = "index";
    public static final String lastPageNameKey = "last_page_name";
    public static final String buttonNameKey = "button_name";
    public static final String onUserClickKey = "onUserClick";
    public static final String gameContainerKey = "game_container";
    public static final String pageVisitKey = "pageVisit";
    public static final String eventTypeKey = "event_type";
    public static final String moduleNameAltKey = "module_name";
    public static final String clickEventKey = "click";
    public static final String deviceIdKey = "deviceId";
    public static final String appIdAltKey = "appId";
    public static final String channelIdAltKey = "channelId";
    public static final String traceIdAltKey = "trace_id";
    public static final String gameTypeIdAltKey = "gameTypeId";
    public static final String sidKey = "sid";
    public static final String gameSubTypeAltKey = "gameSubType";
    public static final String ageTypeAltKey = "ageType";
    public static final String roomIdAltKey = "room_id";
    public static final String sourceKey = "source";
    public static final String roomEntranceKey = "roomEntrance";
    public static final String isNewKey = "is_new";
    public static final String displayKey = "display";
    public static final String positionKey = "position";
    public static final String isDotKey = "is_dot";
    public static final String dotTypeKey = "dot_type";
    public static final String poolTypeKey = "pool_type";
    public static final String shareCompNewModelKey = "share_comp_new_model";
    public static final String shareStartFromKey = "share_start_from";
    public static final String sharePlayPaintFromKey = "share_from_play_paint";

    // 各 topic 的长连接配置 (JSON)
    public static final String matchHostConfigJson = "{\"match\":{\"topic\":\"match\",\"host\":\"node-a.example\",\"port\":30740,\"keepAlive\":60,\"biztype\":11},\"sooFunGame\":{\"topic\":\"sooFunGame\",\"host\":\"node-a.example\",\"port\":30740,\"keepAlive\":60,\"biztype\":11},\"matchRandom\":{\"topic\":\"matchRandom\",\"host\":\"node-a.example\",\"port\":30740,\"keepAlive\":60,\"biztype\":11},\"pf-wchat\":{\"topic\":\"pf-wchat\",\"host\":\"node-b.example\",\"port\":32244,\"keepAlive\":60,\"biztype\":0},\"chatWorld\":{\"topic\":\"chatWorld\",\"host\":\"node-c.example\",\"port\":32732,\"keepAlive\":60,\"biztype\":0}}";
    /**
     * Uses the same entry layout as matchHostConfigJson, with topic repeating the object key, but
     * lists only the chatRoom topic with biztype 0.
     */
    public static final String chatRoomConfigJson = "{\"chatRoom\":{\"topic\":\"chatRoom\",\"host\":\"node-a.example\",\"port\":30740,\"keepAlive\":60,\"biztype\":0}}";
    /**
     * Has the same five topic keys and biztypes as matchHostConfigJson, 11 for match, sooFunGame
     * and matchRandom and 0 for pf-wchat and chatWorld, but every entry shares one host and port.
     */
    public static final String testMatchConfigJson = "{\"match\":{\"topic\":\"match\",\"host\":\"node-d.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":11},\"sooFunGame\":{\"topic\":\"sooFunGame\",\"host\":\"node-d.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":11},\"matchRandom\":{\"topic\":\"matchRandom\",\"host\":\"node-d.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":11},\"pf-wchat\":{\"topic\":\"pf-wchat\",\"host\":\"node-d.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":0},\"chatWorld\":{\"topic\":\"chatWorld\",\"host\":\"node-d.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":0}}";
    /**
     * The chatRoom counterpart of testChatRoomConfigJson's sibling, chatRoomConfigJson, with its
     * host and port matching testMatchConfigJson.
     */
    public static final String testChatRoomConfigJson = "{\"chatRoom\":{\"topic\":\"chatRoom\",\"host\":\"node-d.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":0}}";

    /**
     * ordinal() follows declaration order, so inserting or reordering values changes the ordinal
     * of every later constant, and any stored ordinal would then read back as a different TYPE.
     */
    public enum TYPE {
        REMARK,
        NICKNAME,
        GROUP_NAME,
        GROUP_DESC,
        GROUP_NOTICE,
        FAMILY_NAME,
        FAMILY_NOTICE
    }
}
