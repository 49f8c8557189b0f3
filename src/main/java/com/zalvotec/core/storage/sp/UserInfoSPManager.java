/*
 * Keeps the signed-in user's settings, flags, cached server config and unsent drafts in one MMKV
 * key-value store, and exposes each value through typed get and set methods with fixed defaults. A
 * single shared instance, built lazily by getInstance, opens the store named after the user id
 * that AppInfoSpManager reports at construction time. A different user id therefore only takes
 * effect after clearCache, resetInstance or clearAll drops the instance and the next getInstance
 * builds a new one. Some keys are further split by an argument or by the session uid from
 * UserSession, and lists are kept as comma-joined strings, string sets or JSON text. A few setters
 * also push the value outward after writing it locally, to GlobalEnvFfi, AppInfoSpManager,
 * WBRouterGameStateManager or the remote log and event reporter.
 */
package com.zalvotec.core.storage.sp;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.router.WBRouterGameStateManager;
import com.zalvotec.sdk.uniffi.env.GlobalEnvFfi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppBuildInfo;
import unnamed.AppEnvConfig;
import unnamed.AppInfoSpManager;
import unnamed.UserSession;
import unnamed.TrackEventReporter;
import unnamed.MmkvValueReader;
import unnamed.MmkvStore;
import unnamed.JsonValueWrapper;
import unnamed.GsonHolder;

/**
 * Nearly every method reads or writes one key through the preferences field, and each getter
 * passes the default that is returned while the key has never been written. A getter and its
 * setter repeat the same string literal, so renaming a key means changing both. Several keys are
 * also removed by clear* methods further down, such as the op* keys and the feed draft keys.
 */
public class UserInfoSPManager {
    /**
     * Tag for the local debug line that initPreferences writes when it picks a store.
     */
    public static final String TAG = "UserInfoSPManager";

    /** Screen density shared by the paint views; the paint pages set it from their own context. */
    public static float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
    /** Screen width in px, set once the home screen is up (CyrabexHomeClient). */
    public static int screenWidth = android.content.res.Resources.getSystem().getDisplayMetrics().widthPixels;

    // ===================== 房间类型常量 =====================

    public static final String NATIVE_TYPE = "native";

    /**
     * Room type strings offered to callers as constants; NATIVE_TYPE just above is also the value
     * getDiyKey returns for a key that was never stored.
     */
    public static final String AUDIO_ROOM_TYPE = "audioroom";

    public static final String COCOS_TYPE = "cocos";

    public static final String COCOS_WEB_TYPE = "cocos_web";

    public static boolean enabled = true;
    public static boolean isGameRoom;
    /**
     * Volatile, so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance. clearAll, clearCache and resetInstance write null here to force the
     * next getInstance to rebuild it.
     */
    public static volatile UserInfoSPManager instance = null;
    /**
     * Key of the location dialog string read by getLocationDialog and written by
     * setLocationDialog; the getter returns "" while it is unset.
     */
    public static final String LOCATION_DIALOG_KEY = "location_dialog";
    /**
     * Int key behind getNearbyGenderConfig and setNearbyGenderConfig; the getter's default is 0.
     */
    public static final String NEARBY_GENDER_CONFIG_KEY = "nearby_gender_config";
    /**
     * Key of the chat background string; getChatBackground returns "" until setChatBackground
     * stores one.
     */
    public static final String CHAT_BACKGROUND_KEY = "chat_background";
    /**
     * Prefix of the per-game-type int keys. getGameType(3) reads "game_type_3" with default 1, and
     * resetGameType writes 0, so a type that was reset reads differently from one that was never
     * touched.
     */
    public static final String GAME_TYPE_PREFIX = "game_type_";
    /**
     * Key of the voice room record file list; getVoiceRoomRecordFiles returns null until
     * setVoiceRoomRecordFiles stores a value.
     */
    public static final String VOICE_ROOM_RECORD_FILES_KEY = "voice_room_record_files";
    /**
     * Network choice strings; getMusicNetwork falls back to TRAFFIC_NETWORK while nothing is
     * stored.
     */
    public static final String WIFI_NETWORK = "wifi";
    public static final String TRAFFIC_NETWORK = "traffic";
    public static final String ALL_NETWORK = "all";
    /**
     * Round role strings; getRoundRoleStatus returns PLAYER_ROLE until setRoundRoleStatus stores
     * another role.
     */
    public static final String OBSERVER_ROLE = "observer";
    public static final String PLAYER_ROLE = "player";
    public static final String REAL_NAME_STATE_KEY = "real_name";

    /**
     * Prefix for per-event boolean flags. markPushContent writes true under this prefix plus the
     * event name, clearPushContent and resetPushContent write false, and isPushContent reads with
     * default false. For example, event "exit" uses the key "KEY_PUSH_CONTENTexit".
     */
    public static final String PUSH_CONTENT_KEY = "KEY_PUSH_CONTENT";

    public static final String TAB_BAR_RED_DOT_KEY = "tabBar_redDot";

    public static float volumeScale;
    /**
     * diy 数据前缀
     */
    public static final String DIY_KEY_PREFIX = "diy_key_";

    /**
     * Opens the store straight away, so a new object is bound to the user id that AppInfoSpManager
     * reports at this moment. The constructor is public, so code that calls it directly gets an
     * object that is separate from the shared one but opens the same store id.
     */
    public UserInfoSPManager() {
        initPreferences();
    }

    /**
     * Lazy singleton with double-checked locking. The first null check avoids taking the lock once
     * an instance exists. The second check, inside the class lock, stops two threads that both saw
     * null from each building an instance.
     */
    public static UserInfoSPManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoSPManager.class) {
                if (instance == null) {
                    instance = new UserInfoSPManager();
                }
            }
        }
        return instance;
    }

    /**
     * 重建实例并清空默认存储，保留派对游戏标记
     */
    public static synchronized void clearAll() {
        // Dropping the old instance first makes the getInstance call below build a fresh one,
        // which opens the store for the user id AppInfoSpManager reports now.
        instance = null;
        getInstance();
        // This is the default store, the one initPreferences opens only when the user id is empty.
        // When a user id is present it is a different store from instance.preferences.
        MMKV sp = MmkvStore.getInstance().openMultiProcess("_preferences");
        // 派对是否游戏
        boolean isPlayedCocosGame = sp.decodeBool("PlayedCocosGame");
        // Runs after the flag has been copied out and before it is written back.
        sp.clearAll();
        // The flag is written back through the new instance. It therefore returns to the default
        // store only when the user id is empty; otherwise it lands in the user's own store and the
        // default store stays empty. The null check skips the write if the new instance holds no
        // store.
        if (instance.preferences != null) {
            instance.setPlayedCocosGame(isPlayedCocosGame);
        }
    }

    /**
     * 清除账户信息缓存：下次 getInstance 按当前用户重新打开存储
     */
    public void clearCache() {
        // Only the shared reference is dropped. Objects already handed out keep their preferences
        // field and go on writing to the old store, so a caller that wants the new user's store
        // has to call getInstance() again.
        synchronized (UserInfoSPManager.class) {
            instance = null;
        }
    }

    public int getAdvDelayTime() {
        // Returns 1000 until setAdvDelayTime stores a value.
        return preferences.getInt("AdvDelayTime", 1000);
    }

    public int getCocosEngineType() {
        return preferences.getInt("CocosEngineType", 0);
    }

    public String getGiftBusinessOfWebShop() {
        return preferences.getString("giftBusinessOfWebShop", "");
    }

    public String getFeatureFlags() {
        // The flags are kept as one JSON string that saveFeatureFlags replaces whole. "" means
        // nothing was stored, so a parser reading this must handle the empty case.
        return preferences.getString("featureFlags", "");
    }

    public void saveFeatureFlags(String json) {
        preferences.encode("featureFlags", json);
    }

    public int getLiveroomChatBubble() {
        // Returns 1 until setLiveroomChatBubble stores another int.
        return preferences.getInt("liveroomChatBubble", 1);
    }

    /** The voice room interaction panel's tab when it was last closed (0 until then). */
    public int getLastInteractionTab() {
        return preferences.getInt("lastInteractionTab", 0);
    }

    public void setLastInteractionTab(int tab) {
        preferences.encode("lastInteractionTab", tab);
    }

    public String getOpToRoomId() {
        // Removed together with the other op* keys by clearOpGameInfo; returns "" when absent.
        return preferences.getString("opToRoomId", "");
    }

    public boolean isSearchGroupTipsShow() {
        // Defaults to true, so the tip shows until setSearchGroupTipsShow(false) is called.
        return preferences.getBoolean("SearchGroupTipsShow", true);
    }

    public String getBirthday() {
        return preferences.getString("birthday", "");
    }

    public boolean isFemale() {
        // Compares with TextUtils.equals, so a null or unset gender gives false instead of
        // throwing; only the exact string "f" counts.
        return TextUtils.equals("f", getGender());
    }

    public void setAnonymousMailPrice(String price) {
        // Stored as a string; getAnonymousMailPrice returns null, not "", until this runs.
        preferences.encode("anonymousMailPrice", price);
    }

    public void setClickedRedDotInMineEdit(boolean bln) {
        // Read back by isClickedRedDotInMineEdit with decodeBool, default false.
        preferences.encode("ClickedRedDotInMineEdit", bln);
    }

    /** Whether the mine page shows the edit-profile red dot at all. */
    public boolean isEditRedDotEnabled() {
        return preferences.getBoolean("EditRedDotEnabled", false);
    }

    /** When the user first opened profile editing (0 until then). */
    public long getEditInfoTime() {
        return preferences.getLong("EditInfoTime", 0L);
    }

    public void setEditInfoTime(long time) {
        // Pairs with getEditInfoTime, which returns 0 until this stores a time.
        preferences.encode("EditInfoTime", time);
    }

    /** Set once a day has passed since getEditInfoTime, so the edit reminder shows. */
    public void setEditInfoReminder(boolean remind) {
        preferences.encode("EditInfoReminder", remind);
    }

    @Deprecated
    public void setGroupChatMatch(int i) {
        // The deprecated pair of getGroupChatMatch; it still writes the int key groupChatMatch.
        preferences.encode("groupChatMatch", i);
    }

    public void setLabelUrl(String url) {
        // Read back by getLabelUrl with default "".
        preferences.encode("labelUrl", url);
    }

    public void setOpAppKey(String opAppKey) {
        // Removed by clearOpGameInfo and passed null by clearGameRoomState; getOpAppKey returns ""
        // while the key is absent.
        preferences.encode("opAppKey", opAppKey);
    }

    /** The open id and session of the open-platform web game being played (null once it closes). */
    public void setOpenId(String openId) {
        preferences.encode("openId", openId);
    }

    public void setSessionId(String sessionId) {
        preferences.encode("sessionId", sessionId);
    }

    /** The web core ("native" after an X5 failure) to prefer for an open-platform app. */
    public void setPreferredWebCore(String appKey, String webCore) {
        // The key is "preferredWebCore_" plus the app key, so each app keeps its own choice. App
        // key "abc" uses "preferredWebCore_abc", and a null app key becomes
        // "preferredWebCore_null" through string concatenation.
        preferences.encode("preferredWebCore_" + appKey, webCore);
    }

    public String getPreferredWebCore(String appKey) {
        // Returns "" when no core was stored for that app key.
        return preferences.getString("preferredWebCore_" + appKey, "");
    }

    /**
     * Where the user entered the current room from (e.g. "lbslist") and whose room it was.
     */
    public void setEnterRoomSource(String source) {
        preferences.encode("enterRoomSource", source);
    }

    public void setEnterRoomUid(String uid) {
        preferences.encode("enterRoomUid", uid);
    }

    public void setRustPartySetting(int rustSetting) {
        // Read with decodeInt by getRustPartySetting, default 0.
        preferences.encode("rustPartySetting", rustSetting);
    }

    public void setHomeTopRed(String id, String value) {
        // The key is "HomeTopRed" plus the id with no separator, so id "tab1" gives
        // "HomeTopRedtab1". getHomeTopRed builds the same key and returns "" when it is unset.
        preferences.encode("HomeTopRed" + id, value);
    }

    public int getAllowFriend() {
        // Returns 0 until setAllowFriend stores a value.
        return preferences.getInt("allowFriend", 0);
    }

    public String getCocosNewPageJumpUrl() {
        // Uses decodeString with a null default, so this returns null while unset.
        // clearGameRoomState passes null to setCocosNewPageJumpUrl when a game room is left.
        return preferences.decodeString("CocosNewPageJumpUrl", null);
    }

    public String getGiftHelpUrl() {
        // Returns "" until setGiftHelpUrl stores a URL; the horizontal help URL has its own key.
        return preferences.getString("giftHelpUrl", "");
    }

    public boolean isLoadGroupHistoryFlag(long groupId) {
        // Defaults to true, so history loads for a group until setLoadGroupHistoryFlag(groupId,
        // false) runs. The key holds the group id but not the user.
        return preferences.decodeBool("LoadGroupHistoryFlag_" + groupId, true);
    }

    public String getOpSdkVer() {
        // Removed by clearOpGameInfo along with the other op keys; returns "" when absent.
        return preferences.getString("opSDKVer", "");
    }

    public boolean isSearchNickNameTipsShow() {
        // The key ends with the session uid from getUid, so each user in this store has a separate
        // flag; it defaults to false.
        return preferences.getBoolean("SearchNickNameTipsShow_" + getUid(), false);
    }

    public Object getObjectValue(String key) {
        // Returns "" rather than null when the store is missing or the key was never written.
        // Otherwise the result is whatever MmkvValueReader decodes for that key.
        if (preferences != null && preferences.containsKey(key)) {
            return MmkvValueReader.readValue(preferences, key);
        } else {
            return "";
        }
    }

    public boolean isAttentionFirst() {
        // False until markAttentionFirst writes true; no method in this class writes false back.
        return preferences.getBoolean("isAttentionFirst", false);
    }

    public void setAppreview(int appreview) {
        // Paired with getAppreview, whose default is 0.
        preferences.encode("appreview", appreview);
    }

    public void setCocosEngineType(int cocosEngineType) {
        preferences.encode("CocosEngineType", cocosEngineType);
    }

    public void setGroupCreateTipBubbleShow(int chatroomId, boolean show) {
        // Kept per chatroom id. isGroupCreateTipBubbleShow defaults to true, so the bubble shows
        // until this writes false.
        preferences.encode("GroupCreateTipBubbleShow_" + chatroomId, show);
    }

    public void setLargeIconUrl(String iconUrl) {
        preferences.encode("largeIconUrl", iconUrl);
    }

    public void setOpAuthMaxCancelCnt(int cnt) {
        // MMKV implements SharedPreferences.Editor, so putInt writes the key directly, as encode
        // does. getOpAuthMaxCancelCnt returns 10 until this runs, and clearOpGameInfo removes the
        // key again.
        preferences.putInt("opAuthMaxCancelCnt", cnt);
    }

    public void setRustSettingModule(int rustSetting) {
        preferences.encode("rustSettingModule", rustSetting);
    }

    public void setTopicSeqId(long topicSeqId) {
        // Long key read by getTopicSeqId with default 0.
        preferences.encode("topic_seqId", topicSeqId);
    }

    public int getAllowSquare() {
        return preferences.getInt("allowSquare", 0);
    }

    public String getRoomId() {
        // Returns null, not "", while unset, unlike getAudioRoomId.
        return preferences.getString("roomId", null);
    }

    public String getGiftHorizontalHelpUrl() {
        return preferences.getString("giftHorizontalHelpUrl", "");
    }

    public String getLocation() {
        // Null until setLocation stores a value.
        return preferences.getString("location", null);
    }

    public String getOpSubType() {
        return preferences.getString("opSubType", "");
    }

    public boolean isSearchNicknameToggle() {
        return preferences.getBoolean("searchNicknameToggle", false);
    }

    public String getFeedback() {
        return preferences.getString("feedback", "");
    }

    public boolean isFirstBattleBtnGuide() {
        // True until setFirstBattleBtnGuide(false), so the guide shows on first use.
        return preferences.getBoolean("isFirstBattleBtnGuide", true);
    }

    public void markAglhaa() {
        // Stores the int 1, not a boolean; isAglhaa reads it back with decodeInt and compares with
        // 1.
        preferences.encode("AGLHAA", 1);
    }

    public void setCocosNewPageJumpUrl(String url) {
        preferences.encode("CocosNewPageJumpUrl", url);
    }

    public void setGroupNavigation(long groupId, String marker) {
        // Stores the current time in milliseconds. The key joins the prefix, the session uid, the
        // group id and the marker with no separator: uid "7", group 12 and marker "top" give
        // "GroupNavigation_712top". getGroupNavigation reads it with default 0.
        preferences.encode("GroupNavigation_" + getUid() + groupId + marker, System.currentTimeMillis());
    }

    public void setLastTrackDeviceLevelDay(int day) {
        // Int key paired with getLastTrackDeviceLevelDay, whose default is 0.
        preferences.encode("last_track_device_level_day", day);
    }

    /**
     * 修改授权URl
     */
    public void setOpAuthSettingUrl(String opAuthSettingUrl) {
        // Written with the SharedPreferences-style putString. getOpAuthSettingUrl reads "" while
        // it is absent, and clearOpGameInfo removes it.
        preferences.putString("opAuthSettingUrl", opAuthSettingUrl);
    }

    public void setRustUserProfile(int rustSetting) {
        preferences.encode("rustUserProfile", rustSetting);
    }

    public void setUgcMaxLength(int length) {
        // Paired with getUgcMaxLength, whose default is 0.
        preferences.encode("ugcMaxLength", length);
    }

    public String getAnonymousMailPrice() {
        return preferences.getString("anonymousMailPrice", null);
    }

    public int getCoin() {
        // Coins are kept as an int, while money, diamond, price and douCount are kept as strings.
        return preferences.getInt("coin", 0);
    }

    public int getDragon() {
        return preferences.getInt("dragon", 0);
    }

    public String getLoginCountryCode() {
        // Returns "" until setLoginCountryCode stores a code.
        return preferences.getString("login_country_code", "");
    }

    @Deprecated
    public int getOpenMiniGame() {
        return preferences.getInt("openMiniGame", 0);
    }

    public String getSendRoseHint() {
        // Null until setSendRoseHint stores a hint.
        return preferences.getString("sendRoseHint", null);
    }

    public final String getUid() {
        // The session uid comes from UserSession, not from the AppInfoSpManager user id that chose
        // this store. The per-user keys in this class append this value, so they are split by
        // session uid inside whichever store is open.
        return UserSession.getUid();
    }

    public boolean isSelf(String uid) {
        // Uses TextUtils.equals, so two nulls count as equal. With no session uid, isSelf(null) is
        // true, whereas isCurrentUser rejects an empty uid.
        return TextUtils.equals(getUid(), uid);
    }

    // Whether the saved drawing of a native paint game carries the word hint (NativeGameActivity)
    public boolean isShowPaintHint() {
        return preferences.getBoolean("showPaintHint", true);
    }

    public void setShowPaintHint(boolean show) {
        preferences.encode("showPaintHint", show);
    }

    // Whether the voice room's slide-to-switch tip is still to be shown (SlideTipView clears it)
    public void setShowSlideTip(boolean show) {
        preferences.encode("showSlideTip", show);
    }

    // The default avatar url shown for a user without one (the paint game's watcher seat)
    public String getDefaultAvatar() {
        return preferences.getString("defaultAvatar", "");
    }

    public void setDefaultAvatar(String url) {
        preferences.encode("defaultAvatar", url);
    }

    // The invite a native game was entered through (inviter uid and invite info); cleared with nulls on leaving
    public void setGameInviteInfo(String inviterUid, String inviteInfo) {
        preferences.encode("gameInviteUid", inviterUid);
        preferences.encode("gameInviteInfo", inviteInfo);
    }

    public boolean isFirstDynamicListAddFriendGuide() {
        // True until setFirstDynamicListAddFriendGuide(false) is called.
        return preferences.getBoolean("isFirstDynamicListAddFriendGuide", true);
    }

    /** Whether the user tapped the add-friend panel entry that carried the new dot. */
    public boolean isAddFriendDotClicked() {
        return preferences.getBoolean("AddFriendDotClicked", false);
    }

    public void setAddFriendDotClicked(boolean clicked) {
        preferences.encode("AddFriendDotClicked", clicked);
    }

    /** When the mine menu item id last had its marker cleared by a click (0 if never). */
    public long getLastRedisplayTime(String itemId) {
        return preferences.getLong("LastRedisplayTime_" + itemId, 0L);
    }

    public void setLastRedisplayTime(String itemId, long time) {
        preferences.encode("LastRedisplayTime_" + itemId, time);
    }

    /**
     * 保存发布动态声音草稿
     */
    public void saveFeedDraft(String audioUrl, int length, String contentType, String feedContent, String tagList, String atList, String pkTheme) {
        // Writes the audio draft's fields one by one and leaves the topic id and images alone.
        // clearFeedDraft removes these keys again, and clearVoiceDraft removes only the audio url
        // and length.
        preferences.encode("feed_audio_url", audioUrl);
        preferences.encode("feed_content", feedContent);
        preferences.encode("feed_button_type", contentType);
        preferences.encode("feed_length", length);
        preferences.encode("at_list", atList);
        preferences.encode("feed_pk_theme_content", pkTheme);
        // Tags go through setTagList, which shares the tag_list key with the other draft savers
        // and with clearTagList.
        setTagList(tagList);
    }

    public void setRoomId(String roomId) {
        preferences.encode("roomId", roomId);
    }

    public void setGroupOnline(long groupId, long count) {
        // The key is the prefix, the session uid and the group id with no separator;
        // getGroupOnline reads it with default 0.
        preferences.encode("GroupOnline_" + getUid() + groupId, count);
    }

    public void setLaunchGamePluginInfo(String isClickLaunchGamePlugin) {
        // String key; getLaunchGamePluginInfo returns "" while it is unset.
        preferences.encode("launchGamePluginInfo", isClickLaunchGamePlugin);
    }

    public void setOpGameType(String opGameType) {
        // The key is spelled "opGameTyoe". getOpGameType and clearOpGameInfo use the same
        // spelling, so all three must change together.
        preferences.encode("opGameTyoe", opGameType);
    }

    public void setSaveTipsDialog(boolean isSaveTip) {
        preferences.encode("save_tips_dialog", isSaveTip);
    }

    public void setUgcAction(int action) {
        // Int key "ugcaction", read by getUgcAction with default 0.
        preferences.encode("ugcaction", action);
    }

    public int getAppreview() {
        return preferences.getInt("appreview", 0);
    }

    public String getFeedCache(String key) {
        // The key is "feedCache" plus the given key with no separator. setFeedCache writes it
        // keyed by an audio url, and clearFeedCache removes it by the id it is given.
        return preferences.getString("feedCache" + key, "");
    }

    public String getGoldJumpUrl() {
        return preferences.getString("GoldJumpUrl", "");
    }

    public String getLoginDayTime() {
        // Stores whatever text the caller passes; returns "" until then.
        return preferences.getString("loginDayTime", "");
    }

    public int getOpenPublishLottery() {
        return preferences.getInt("openPublishLottery", 0);
    }

    public String getShareFromUid() {
        return preferences.getString("shareFromUid", "");
    }

    public String getAppUserId() {
        // This is the id that initPreferences used to name the store, read again from
        // AppInfoSpManager. After an account change it can differ from the open store's id until
        // the instance is rebuilt.
        return AppInfoSpManager.getInstance().getUserId();
    }

    public boolean isFirstEnterPublish() {
        // True until setFirstEnterPublish(false) is called.
        return preferences.getBoolean("is_first_enter_publish", true);
    }

    public void setAudioHistorySearch(String value) {
        preferences.encode("AudioHistorySearch", value);
    }

    public void setCoin(int val) {
        preferences.encode("coin", val);
    }

    public void setH5GameVolumeMusic(int val) {
        // getH5GameVolumeMusic reads this back, and falls back to getSooFunVolumeMusic while it
        // was never set.
        preferences.encode("H5GameVolumeMusic", val);
    }

    public void setLevel(String level) {
        // Stored as a string; getLevel returns "0" while it is unset.
        preferences.encode("level", level);
    }

    public void setOpIsNewJoinGame(boolean isNew) {
        // Removed by clearOpGameInfo; isOpIsNewJoinGame defaults to false.
        preferences.encode("opIsNewJoinGame", isNew);
    }

    public void setSaveTips(boolean saveTips) {
        preferences.encode("save_tips", saveTips);
    }

    public void setUpdateNeedScore(String needScore) {
        // Stored as a string; getUpdateNeedScore returns "0" while it is unset.
        preferences.encode("updateNeedScore", needScore);
    }

    public boolean isAglhaa() {
        // True only when the stored int is exactly 1, which markAglhaa writes; an unset key reads
        // 0 and gives false.
        return preferences.decodeInt("AGLHAA", 0) == 1;
    }

    public Set<String> getFeedCacheIds() {
        // Returns the stored set, or a new empty HashSet while the key is absent. setFeedCacheIds
        // replaces the whole set and clearFeedCacheIds removes it.
        return preferences.getStringSet("feedCacheIds", new HashSet<>());
    }

    public boolean isGroupApply(String groupId) {
        // Kept per group id, not per user; false until setGroupApply stores true.
        return preferences.getBoolean("GroupApply_" + groupId, false);

    }

    public int getLoginIsNew() {
        // Int key "login_is_new" with default 0; setLoginIsNew writes it.
        return preferences.getInt("login_is_new", 0);
    }

    public int getOpenPushHintMaxCount() {
        return preferences.getInt("OpenPushHintMaxCount", 0);
    }

    public String getKeyShareMisc() {
        return preferences.getString("key_share_misc", "");
    }

    public String getUserIdValue() {
        // Reads the "userid" key that setUserId writes. That key is separate from getUid
        // (UserSession) and getAppUserId (AppInfoSpManager), and it reads "" while unset.
        return preferences.getString("userid", "");
    }

    public boolean isFirstPullDown() {
        // True until setFirstPullDown(false) is called.
        return preferences.getBoolean("isFirstPullDown", true);
    }

    public void setRecFormat(String recFormat) {
        // String key "recFormat"; getRecFormat returns "" while it is unset.
        preferences.encode("recFormat", recFormat);
    }

    public void setCommentMaxLength(int length) {
        // getCommentMaxLength returns 60 while this was never called.
        preferences.encode("commentMaxLength", length);
    }

    public void setH5GameVolumeSound(int val) {
        // Paired with getH5GameVolumeSound, which falls back to getSooFunVolumeSound while this is
        // unset.
        preferences.encode("H5GameVolumeSound", val);
    }

    public void setLikeRoomLive(boolean likeRoomLive) {
        preferences.encode("likeRoomLive", likeRoomLive);
    }

    public void setOpPkgVer(String opPkgVer) {
        // Removed by clearOpGameInfo; getOpPkgVer returns "" while it is unset.
        preferences.encode("opPkgVer", opPkgVer);
    }

    public void setScreenShotToggle(boolean screenShotToggle) {
        // isScreenShotToggle reads true until this stores false.
        preferences.encode("screenShotToggle", screenShotToggle);
    }

    public void setUpgradeVersion7Db(boolean res) {
        // Marker read by isUpgradeVersion7Db, which defaults to false.
        preferences.encode("upgrade_version7_db", res);
    }

    public String getAudioHistorySearch() {
        return preferences.getString("AudioHistorySearch", null);
    }

    public int getCommentMaxLength() {
        // Returns 60 while setCommentMaxLength has never run.
        return preferences.getInt("commentMaxLength", 60);
    }

    @Deprecated
    public int getGroupChatMatch() {
        return preferences.getInt("groupChatMatch", 0);
    }

    public int getLoginIsRecommend() {
        return preferences.getInt("login_is_recommend", 0);
    }

    public int getOpenPushHintTimeInterval() {
        return preferences.getInt("OpenPushHintTimeInterval", 0);
    }

    public int getKeyShareSource() {
        return preferences.getInt("key_share_source", 0);
    }

    public String getUserKey() {
        return preferences.getString("userKey", null);
    }

    public boolean isSetFirstRequestSetInterestApi() {
        // Defaults to true until setFirstRequestSetInterestApi(false) is called.
        return preferences.getBoolean("setFirstRequestSetInterestApi", true);
    }

    public void setAudioRoomId(String audioRoomId) {
        // audioRoomId is a separate key from roomId and from cached_audio_room_id; getAudioRoomId
        // returns "" while it is unset.
        preferences.encode("audioRoomId", audioRoomId);
    }

    public final void setCurrentRoomType(String roomType) {
        // setCurrentRoom also calls this with its game tag, so the room and its type change
        // together there; getCurrentRoomType returns null while unset.
        preferences.encode("currentRoomType", roomType);
    }

    public void setHasChattedWith(String uid, boolean has) {
        // The key is "hasChattedWith_" plus the peer uid; hasChattedWith reads it with decodeBool,
        // default false.
        preferences.encode("hasChattedWith_" + uid, has);
    }

    public void setLiveroomChatBubble(int value) {
        preferences.encode("liveroomChatBubble", value);
    }

    public void setOpToRoomId(String roomId) {
        // Removed by clearOpGameInfo; getOpToRoomId returns "" while it is unset.
        preferences.encode("opToRoomId", roomId);
    }

    public void setScreenPage(String screenPageJson) {
        // Stores the screen page JSON as given; getScreenPage returns null while it is unset.
        preferences.encode("screenPage", screenPageJson);
    }

    public void setUploadClientLogKg(int kg) {
        preferences.encode("uploadClientLogKg", kg);
    }

    public String getRecFormat() {
        return preferences.getString("recFormat", "");
    }

    public String getAudioRoomType() {
        // Null while unset, unlike getAudioRoomId, which returns "".
        return preferences.getString("audioRoomType", null);
    }

    public boolean isGroupCreateTipBubbleShow(int chatroomId) {
        // Defaults to true, so the bubble for a chatroom shows until
        // setGroupCreateTipBubbleShow(id, false) runs.
        return preferences.getBoolean("GroupCreateTipBubbleShow_" + chatroomId, true);
    }

    public int getLogoutBtnDisplay() {
        return preferences.getInt("logoutBtnDisplay", 0);
    }

    public int getOpenWx1Login() {
        // Defaults to 1 while unset, unlike most int flags in this class, which default to 0.
        return preferences.getInt("openWx1Login", 1);
    }

    public int getShareUrlType() {
        return preferences.getInt("shareURLType", 0);
    }

    /**
     * The cached game invite config (JSON; its "subType" is the invite's default sub type).
     */
    public String getGameInviteConfig() {
        return preferences.getString("gameInviteConfig", "");
    }

    public boolean isDefault() {
        // True until setDefault(false) is called.
        return preferences.getBoolean("isDefault", true);
    }

    public boolean isTextCardFirst() {
        // True until setTextCardFirst(false) is called.
        return preferences.getBoolean("text_card_is_first", true);
    }

    public void setAudioRoomJumpInfo(String jumpUrl) {
        // getAudioRoomJumpInfo reads this with decodeString and default "", and
        // clearAudioRoomJumpInfo removes it.
        preferences.encode("AudioRoomJumpInfo", jumpUrl);
    }

    public void setAudioRoomType(String roomType) {
        preferences.encode("audioRoomType", roomType);
    }

    public void setHasGroupApplyRecord(boolean has) {
        // Read by hasGroupApplyRecord with default false.
        preferences.encode("hasGroupApplyRecord", has);
    }

    public void setLoadGroupHistoryFlag(long groupId, boolean load) {
        preferences.encode("LoadGroupHistoryFlag_" + groupId, load);
    }

    public void setOpSdkVer(String opSdkVer) {
        preferences.encode("opSDKVer", opSdkVer);
    }

    public void setV105600SdkHost(String host) {
        // String key; getV105600SdkHost returns "" while it is unset.
        preferences.encode("v105600SdkHost", host);
    }

    public void setUploadLogTime(long time) {
        // Long key; getUploadLogTime returns 0 while it is unset.
        preferences.encode("uploadLogTime", time);
    }

    public String getAudioRoomId() {
        return preferences.getString("audioRoomId", "");
    }

    public String getCurrentRoom() {
        // Null while unset. setCurrentRoom writes it, and clearGameRoomState clears it through
        // setCurrentRoom(null, null).
        return preferences.getString("currentRoom", null);
    }

    public long getGroupNavigation(long groupId, String marker) {
        // Uses the same key layout as setGroupNavigation: prefix, session uid, group id and
        // marker. Returns 0 when that marker was never stored for this user and group.
        return preferences.getLong("GroupNavigation_" + getUid() + groupId + marker, 0l);
    }

    public String getLogoutDialogDesc() {
        return preferences.getString("logoutDialogDesc", "");
    }

    public String getOtelAuth() {
        // otelAuth, otelClient and otelEndpoint each return null while unset; each has its own
        // setter.
        return preferences.getString("otelAuth", null);
    }

    public String getShopOptUrl() {
        return preferences.getString("shopOptUrl", "");
    }

    public String getUserMute() {
        return preferences.getString("user_mute", null);
    }

    public boolean isFirstTabCircleGuide() {
        // True until setFirstTabCircleGuide(false) is called.
        return preferences.getBoolean("isFirstTabCircleGuide", true);
    }

    public void setAudioRoomUid(String audioRoomUid) {
        preferences.encode("audioRoomUid", audioRoomUid);
    }

    public void setNewDay(int newDay) {
        // Int key newDay; getNewDay returns -1 while it is unset.
        preferences.encode("newDay", newDay);
    }

    public int getTipShownDay() {
        // Returns -1 until setTipShownDay stores a day, so a caller can tell an unset value apart
        // from a stored one.
        return preferences.getInt("tipShownDay", -1);
    }

    public void setTipShownDay(int day) {
        preferences.encode("tipShownDay", day);
    }

    public boolean isTipShown() {
        // False until setTipShown(true) is called.
        return preferences.getBoolean("tipShown", false);
    }

    public void setTipShown(boolean shown) {
        preferences.encode("tipShown", shown);
    }

    public int getLastRecordDayA() {
        // Returns -1 until setLastRecordDayA runs; the A and B days are kept under separate keys
        // with the same default.
        return preferences.getInt("lastRecordDayA", -1);
    }

    public void setLastRecordDayA(int day) {
        preferences.encode("lastRecordDayA", day);
    }

    public int getLastRecordDayB() {
        return preferences.getInt("lastRecordDayB", -1);
    }

    public void setLastRecordDayB(int day) {
        preferences.encode("lastRecordDayB", day);
    }

    public void setProfileRelationGuide(boolean guide) {
        // Read by isProfileRelationGuide with decodeBool, default false.
        preferences.encode("ProfileRelationGuide", guide);
    }

    public void setLocation(String location) {
        preferences.encode("location", location);
    }

    public void setOpSubType(String subType) {
        // Removed by clearOpGameInfo; getOpSubType returns "" while it is unset.
        preferences.encode("opSubType", subType);
    }

    public void setSearchGroupTipsShow(boolean show) {
        preferences.encode("SearchGroupTipsShow", show);
    }

    public void setRustRankFlower(int rustRankFlower) {
        // Stored as an int; isRustRankFlower is true only when the value equals 1.
        preferences.encode("rustRankFlower", rustRankFlower);
    }

    public String getAudioRoomJumpInfo() {
        // Uses decodeString with default "", so this returns "" once clearAudioRoomJumpInfo has
        // removed the key.
        return preferences.decodeString("AudioRoomJumpInfo", "");
    }

    public String getCurrentRoomType() {
        return preferences.getString("currentRoomType", null);
    }

    public long getGroupOnline(long groupId) {
        // Reads the key that setGroupOnline writes (prefix, session uid and group id); returns 0
        // while it is unset.
        return preferences.getLong("GroupOnline_" + getUid() + groupId, 0l);
    }

    public long getGroupActiveTime(long groupId) {
        // Kept per user and group, keyed like setGroupOnline; returns 0 when the group was never
        // given an active time.
        return preferences.getLong("GroupActiveTime_" + getUid() + groupId, 0l);
    }

    public void setGroupActiveTime(long groupId, long time) {
        preferences.encode("GroupActiveTime_" + getUid() + groupId, time);
    }

    public void setGroupRemoved(String groupId, boolean removed) {
        // Keyed by the group id only, not by user.
        preferences.encode("GroupRemoved_" + groupId, removed);
    }

    public void saveJoinedGroup(String uid, long groupId) {
        // Stores true under "JoinedGroup_" plus the uid and the group id with no separator, so uid
        // "5" and group 30 give "JoinedGroup_530". removeJoinedGroup deletes the same key.
        preferences.encode("JoinedGroup_" + uid + groupId, true);
    }

    public void removeJoinedGroup(String uid, long groupId) {
        preferences.removeValueForKey("JoinedGroup_" + uid + groupId);
    }

    /** Adds session ids to the user's ack-remove set (groups whose session is to be dropped). */
    public void addAckRemoveSids(String uid, List<String> sids) {
        // Copies the stored set, or an empty one, into a new HashSet, adds the ids and writes the
        // whole set back. Duplicates collapse, so sids ["a","b"] over a stored {"b"} give
        // {"a","b"}. The sids list must not be null, because addAll would throw.
        Set<String> set = new HashSet<>(preferences.decodeStringSet("AckRemoveSids_" + uid, new HashSet<String>()));
        set.addAll(sids);
        preferences.encode("AckRemoveSids_" + uid, set);
    }

    public String getLogoutDialogTitle() {
        return preferences.getString("logoutDialogTitle", "");
    }

    public String getOtelClient() {
        return preferences.getString("otelClient", null);
    }

    public int getShortcutPayIsOpen() {
        // Int key "ShortcutPayIsOpen", default 0.
        return preferences.getInt("ShortcutPayIsOpen", 0);
    }

    public String getFriendPlay() {
        return preferences.getString("friend_play", "");
    }

    public boolean isFirstTopEntanceGuide() {
        // True until setFirstTopEntanceGuide(false) is called.
        return preferences.getBoolean("isFirstTopEntanceGuide", true);
    }

    public void setAudioSettingPassword(String audioSettingPassword) {
        preferences.encode("audioSettingPassword", audioSettingPassword);
    }

    public void setCurrentRoom(String roomCoding, String gameTag) {
        // Writes the room first, then the type, then informs WBRouterGameStateManager, so the
        // local store already holds both values when the router is updated.
        preferences.encode("currentRoom", roomCoding);
        setCurrentRoomType(gameTag);
        WBRouterGameStateManager.getInstance().setCurrentGameRoom(roomCoding, gameTag);
        // Only a room coding that contains "@" gives extractRoomId something to work on. Any other
        // value, including null, leaves cache_room as it was.
        if (roomCoding != null && roomCoding.contains("@")) {
            String id = extractRoomId(roomCoding);
            // Goes through getInstance(), so after a reset the cache room is written to the new
            // shared instance's store, which may differ from this object's store.
            getInstance().setCacheRoom(id);
        }
    }

    /**
     * 取 "@" 之前的部分并去掉首字符
     */
    public final String extractRoomId(String roomCoding) {
        // Example: "r42@host" splits to "r42", and substring(1) drops its first character, giving
        // "42".
        return roomCoding.split("@")[0].substring(1);
    }

    public void setProfileRelationRedDot(boolean redDot) {
        preferences.encode("ProfileRelationRedDot", redDot);
    }

    public void setLoginCountryCode(String countryCode) {
        preferences.encode("login_country_code", countryCode);
    }

    @Deprecated
    public void setOpenMiniGame(int count) {
        preferences.encode("openMiniGame", count);
    }

    public void setSearchNickNameTipsShow(boolean show) {
        // Kept per session uid, matching the key isSearchNickNameTipsShow reads.
        preferences.encode("SearchNickNameTipsShow_" + getUid(), show);
    }

    public void setRustGameCenterList(int rustSetting) {
        // Stored as an int; isRustGameCenterList is true only when the value equals 1.
        preferences.encode("RustGameCenterList", rustSetting);
    }

    /**
     * 游戏中心当天是否已成功加载过：未加载过返回1（请求时带上广告），否则返回0
     */
    public int getGameCenterState(int gameCenterType) {
        // Calendar.getInstance with a locale uses the default time zone, and the locale only
        // affects week rules. DAY_OF_YEAR therefore follows the device's local day.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Packs the year and the day of year into one int as year*1000 + day. DAY_OF_YEAR is at
        // most 366, so no two days share a value: day 45 of year Y gives Y*1000+45 and the next
        // day gives Y*1000+46.
        int today = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
        // The key holds the session uid and the center type, so each user and type keeps its own
        // day. A stored value equal to today gives 0; anything else, including the default 0,
        // gives 1.
        return preferences.decodeInt("GameCenterState_" + getUid() + "_" + gameCenterType, 0) == today ? 0 : 1;
    }

    public void updateGameCenterState(int gameCenterType) {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Stores today's packed year*1000 + day value, so getGameCenterState returns 0 for the
        // rest of this local day and 1 again from the next day.
        preferences.encode("GameCenterState_" + getUid() + "_" + gameCenterType, calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR));
    }

    public String getAudioRoomUid() {
        return preferences.getString("audioRoomUid", "");
    }

    public String getCurrentGameSubType() {
        return preferences.getString("currentGameSubType", "");
    }

    public int getH5GameVolumeMusic() {
        // The fallback is evaluated on every call. getSooFunVolumeMusic (default 5) decides the
        // result whenever H5GameVolumeMusic was never stored.
        return preferences.getInt("H5GameVolumeMusic", getSooFunVolumeMusic());
    }

    public int getMeetVoicePetIsShow() {
        return preferences.getInt("meetVoicePetIsShow", 0);
    }

    public String getOtelEndpoint() {
        return preferences.getString("otelEndpoint", null);
    }

    public int getShowOnlineStatus() {
        // Default 1. setShowOnlineStatus writes this key, and setOnlineStatus maps true and false
        // to 1 and 0 on the same key.
        return preferences.getInt("show_online_status", 1);
    }

    @Deprecated
    public String getLegacyUid() {
        return UserSession.getLegacyUid();
    }

    public boolean isHomeHeaderExpand() {
        return preferences.getBoolean("homeHeaderExpand", false);
    }

    public void setShowRoomId(String roomId) {
        // showRoomId is its own key; getShowRoomId returns null while it is unset.
        preferences.encode("showRoomId", roomId);
    }

    public void setCurrentGameSubType(String currentGameSubType) {
        // clearGameRoomState passes null here when a game room is left.
        preferences.encode("currentGameSubType", currentGameSubType);
    }

    public void setHeadDressString(String headDressString) {
        preferences.encode("headDressString", headDressString);
    }

    public void setLoginDayTime(String currentTime) {
        preferences.encode("loginDayTime", currentTime);
    }

    public void setOpenPushHintMaxCount(int count) {
        preferences.encode("OpenPushHintMaxCount", count);
    }

    public void setSearchNicknameToggle(boolean show) {
        preferences.encode("searchNicknameToggle", show);
    }

    public void setUseRustForMine(int use) {
        // Stored as an int; getUseRustForMine and isUseRustForMine both compare it with 1.
        preferences.encode("UseRustForMine", use);
    }

    public boolean getUseRustForMine() {
        // Same key and test as isUseRustForMine; this one reads with getInt and the other with
        // decodeInt.
        return preferences.getInt("UseRustForMine", 0) == 1;
    }

    public boolean isPhoneBound() {
        // True for any non-empty stored phone number; the unset default "" gives false.
        return !TextUtils.isEmpty(getPhoneNumber());
    }

    public void setHeadDressList(String headDressList) {
        preferences.encode("headDressList", headDressList);
    }

    public String getAudioSettingPassword() {
        return preferences.getString("audioSettingPassword", "");
    }

    public String getCurrentGameType() {
        String currentGameType = preferences.getString("currentGameType", null);
        // An empty or unset current game type falls back to doubleGameType, which may itself be
        // null, so a caller can still get null here.
        if (TextUtils.isEmpty(currentGameType)) {
            return getDoubleGameType();
        }
        return currentGameType;
    }

    public int getH5GameVolumeSound() {
        // Falls back to getSooFunVolumeSound, default 5, while H5GameVolumeSound was never stored.
        return preferences.getInt("H5GameVolumeSound", getSooFunVolumeSound());
    }

    public int getMemberLevel() {
        return preferences.getInt("memberLevel", 0);
    }

    public boolean isPaintAnswerTips() {
        return preferences.getBoolean("paint_answer_tips", false);
    }

    public boolean isShowPaintBrush() {
        // True until setShowPaintBrush(false) is called.
        return preferences.getBoolean("show_paint_brush", true);
    }

    public String getUsernamePattern() {
        return preferences.getString("usernamePattern", "");
    }

    public boolean isLoadCocos() {
        return preferences.getBoolean("isLoadCocos", false);
    }

    public void setAuthenticationTime(long time) {
        // Long key; getAuthenticationTime returns 0 while it is unset.
        preferences.encode("AuthenticationTime", time);
    }

    public void setCurrentGameType(String currentGameType) {
        // Read by getCurrentGameType; clearGameRoomState passes null here.
        preferences.encode("currentGameType", currentGameType);
    }

    public void setKefuHelpPageUrl(String url) {
        preferences.encode("kefu_helpPageUrl", url);
    }

    public void setLoginIsNew(int count) {
        preferences.encode("login_is_new", count);
    }

    public void setOpenPushHintTimeInterval(int count) {
        preferences.encode("OpenPushHintTimeInterval", count);
    }

    public void setSearchHistory(String history) {
        // Stored whole as one string. clearSearchHistory removes it, and getSearchHistory returns
        // "" while it is unset.
        preferences.encode("searchHistory", history);
    }

    public void setBirthday(String birthday) {
        preferences.encode("birthday", birthday);
    }

    public String getShowRoomId() {
        return preferences.getString("showRoomId", null);
    }

    public String getDoubleGameType() {
        // Also the fallback of getCurrentGameType; null while unset.
        return preferences.getString("doubleGameType", null);
    }

    public boolean hasGroupApplyRecord() {
        return preferences.getBoolean("hasGroupApplyRecord", false);
    }

    public String getMessageGiftRedInfo() {
        return preferences.getString("MessageGiftRedInfo", null);
    }

    public String getPassword() {
        return preferences.getString("password", null);
    }

    public int getShowUnReadFlg() {
        // Read with decodeInt, default 0; setShowUnReadFlg writes it.
        return preferences.decodeInt("showUnReadFlg", 0);
    }

    public String getUsername() {
        return preferences.getString("username", "");
    }

    public boolean isLogMessageCount() {
        return preferences.getBoolean("isLogMessageCount", false);
    }

    public void setAutoDlInterval(int interval) {
        preferences.encode("AutoDlInterval", interval);
    }

    public void setDoubleGameType(String doubleGameType) {
        // clearGameRoomState passes null here, which also empties the fallback that
        // getCurrentGameType would use.
        preferences.encode("doubleGameType", doubleGameType);
    }

    public void setHistoryAudioRoom(String historyAudioRoom) {
        preferences.encode("historyAudioRoom", historyAudioRoom);
    }

    public void setLoginIsRecommend(int count) {
        preferences.encode("login_is_recommend", count);
    }

    public void setOpenWx1Login(int count) {
        preferences.encode("openWx1Login", count);
    }

    public void setSendRoseHint(String hint) {
        preferences.encode("sendRoseHint", hint);
    }

    public void setFeedback(String feedback) {
        preferences.encode("feedback", feedback);
    }

    public long getAuthenticationTime() {
        return preferences.getLong("AuthenticationTime", 0L);
    }

    public String getDiyKey(String key) {
        // The key is DIY_KEY_PREFIX plus the key, so "abc" reads "diy_key_abc". It returns
        // NATIVE_TYPE ("native") for any key that was never set.
        return preferences.getString(DIY_KEY_PREFIX + key, NATIVE_TYPE);
    }

    public String getHeadDressString() {
        return preferences.getString("headDressString", "");
    }

    public String getMessagePanelConfig() {
        return preferences.getString("MessagePanelConfig", null);
    }

    public int getNewPermissionDay() {
        return preferences.getInt("newPermissionDay", -1);
    }

    public String getSignature() {
        return preferences.getString("signature", "");
    }

    public String getV2GameConfig() {
        return preferences.getString("v2GameConfig", "");
    }

    public boolean isMute() {
        return preferences.getBoolean("is_mute", false);
    }

    public void setAutoDlPopSwitch(int autoDlPopSwitch) {
        preferences.encode("AutoDlPopSwitch", autoDlPopSwitch);
    }

    public void setDiyKey(String key, String roomType) {
        // An empty or null key is ignored, so nothing is ever written under the bare prefix.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        preferences.encode(DIY_KEY_PREFIX + key, roomType);
    }

    public void setHistoryRoom(String historyRoom) {
        preferences.encode("history_room", historyRoom);
    }

    public void setLogoutBtnDisplay(int logoutBtnDisplay) {
        preferences.encode("logoutBtnDisplay", logoutBtnDisplay);
    }

    public void setOtelAuth(String otelSendHeaders) {
        preferences.encode("otelAuth", otelSendHeaders);
    }

    public void setShareFromUid(String uid) {
        preferences.encode("shareFromUid", uid);
    }

    /**
     * 设置存储UID
     */
    public void setUserId(String userid) {
        // Writes the userid key in this store first, then passes the id to GlobalEnvFfi, turning
        // null into "" for that call only.
        preferences.encode("userid", userid);
        GlobalEnvFfi.storeUid(userid == null ? "" : userid);

        // The remote log and the event report sit in this try, so a failure in either is printed
        // and swallowed and does not undo the writes above.
        try {
            // The Throwable is never thrown. It only captures the current call stack, so the
            // remote log and the event record which code changed the uid.
            Throwable throwable = new Throwable();
            String stackTraceStr = Log.getStackTraceString(throwable);
            WBLogger.Remote.logCustom(Log.VERBOSE, "passport", "UserInfoSPManager#setUserId===", stackTraceStr);

            HashMap<String, Object> properties = new HashMap<>(4);
            properties.put("button_name", "setUserId");
            properties.put("module_name", "passport");
            properties.put("msg", stackTraceStr);
            // Sends the same stack text as an onUserClick event with button_name "setUserId" and
            // module_name "passport".
            TrackEventReporter.reportEvent("onUserClick", properties);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getAutoDlInterval() {
        return preferences.getInt("AutoDlInterval", 0);
    }

    public int getRingVisib() {
        // Read with decodeInt, default 0; setRingVisib writes it.
        return preferences.decodeInt("ringVisib", 0);
    }

    public String getHistoryAudioRoom() {
        return preferences.getString("historyAudioRoom", null);
    }

    public int getMissionFinishCount() {
        return preferences.getInt("mission_finish_count", 0);
    }

    public String getPhoneChangeBindTip1() {
        return preferences.getString("phoneChangeBindTip1", "");
    }

    public boolean isSignatureShouldShow() {
        return preferences.getBoolean("signatureShouldShow", false);
    }

    public String getVersion() {
        // Returns the fixed fallback string while setVersion has never stored a value.
        return preferences.getString("version", "1.2.16");
    }

    public boolean isNeedFriendCount() {
        // True until setNeedFriendCount(false) is called.
        return preferences.getBoolean("needFriendCount", true);
    }

    public void setAutoDlSwitch(int autoDlSwitch) {
        preferences.encode("AutoDlSwitch", autoDlSwitch);
    }

    public void setRingVisib(int ringVisib) {
        preferences.encode("ringVisib", ringVisib);
    }

    public void setHistoryRoomType(String historyRoomType) {
        preferences.encode("historyRoomType", historyRoomType);
    }

    public void setLogoutDialogDesc(String logoutDialogDesc) {
        preferences.encode("logoutDialogDesc", logoutDialogDesc);
    }

    public void setOtelClient(String otelClientParam) {
        preferences.encode("otelClient", otelClientParam);
    }

    public void setKeyShareMisc(String keyShareMisc) {
        preferences.encode("key_share_misc", keyShareMisc);
    }

    public void setUserKey(String userKey) {
        preferences.encode("userKey", userKey);
    }

    public int getAutoDlPopSwitch() {
        return preferences.getInt("AutoDlPopSwitch", 0);
    }

    public boolean isDaziRingTipsShow() {
        // Read with decodeBool, default false; setDaziRingTipsShow writes it.
        return preferences.decodeBool("DaziRingTipsShow", false);
    }

    public String getHistoryRoom() {
        return preferences.getString("history_room", null);
    }

    public boolean isMissionNotice() {
        return preferences.getBoolean("missionNotice", false);
    }

    public String getPhoneChangeBindTip2() {
        return preferences.getString("phoneChangeBindTip2", "");
    }

    public boolean isSignin() {
        return preferences.getBoolean("signin", false);
    }

    public boolean isVideoToggle() {
        // True until setVideoToggle(false) is called.
        return preferences.getBoolean("videoToggle", true);
    }

    public boolean isNeedShowRedDotWithBirthday() {
        // Read with decodeBool, default false; setNeedShowRedDotWithBirthday writes it.
        return preferences.decodeBool("NeedShowRedDotWithBirthday", false);
    }

    /** Whether the profile editor's birthday picker was opened once (its red dot is then no longer shown). */
    public boolean isBirthdayDialogShown() {
        return preferences.getBoolean("birthdayDialogShown", false);
    }

    public void setBirthdayDialogShown(boolean shown) {
        preferences.encode("birthdayDialogShown", shown);
    }

    /** The VIP store the server configures (empty: none). */
    public String getVipStoreUrl() {
        return preferences.getString("vipStoreUrl", "");
    }

    /** The page of the user's trade records the server configures (empty: none). */
    public String getTradeDetailUrl() {
        return preferences.getString("tradeDetailUrl", "");
    }

    /** Whether the chat price list offers its highest step (500 flowers). */
    public boolean isHigherPriceEnabled() {
        return preferences.getBoolean("higherPriceEnabled", false);
    }

    public void markAutoDlTime() {
        // Stores an absolute deadline: now plus the AutoDlInterval value times 1000. The 1000L
        // makes the product a long, so a large interval cannot overflow int. An interval of 3600
        // gives now + 3,600,000 ms. getAutoDlTime reads it back and returns 0 while it was never
        // marked.
        preferences.encode("AutoDlTime", getAutoDlInterval() * 1000L + System.currentTimeMillis());
    }

    public void setDaziRingTipsShow(boolean isDaziRingTipsShow) {
        preferences.encode("DaziRingTipsShow", isDaziRingTipsShow);
    }

    public void setRed(int red) {
        preferences.encode("red", red);
    }

    public void setLogoutDialogTitle(String logoutDialogTitle) {
        preferences.encode("logoutDialogTitle", logoutDialogTitle);
    }

    public void setOtelEndpoint(String otelEndpointParam) {
        preferences.encode("otelEndpoint", otelEndpointParam);
    }

    public void setKeyShareSource(int keyShareSource) {
        preferences.encode("key_share_source", keyShareSource);
    }

    public void setDefault(boolean flag) {
        preferences.encode("isDefault", flag);
    }

    public int getAutoDlSwitch() {
        return preferences.getInt("AutoDlSwitch", 0);
    }

    public int getDefaultAutoUpdateCocos() {
        return preferences.getInt("defaultAutoUpdateCocos", 0);
    }

    public String getCocosPackageInfo() {
        // Uses decodeString with a null default, so it returns null while unset.
        return preferences.decodeString("cocosPackageInfo", null);
    }

    public boolean isCocosResumeEnabled() {
        return preferences.getBoolean("cocosResumeEnabled", false);
    }

    public String getHistoryRoomType() {
        return preferences.getString("historyRoomType", null);
    }

    public String getMoney() {
        // 首先尝试取出数据
        String user_money = preferences.getString("money", null);
        // Missing and empty values both come back as "0"; any other stored string is returned as
        // is, from a second read of the same key.
        return TextUtils.isEmpty(user_money) ? "0" : preferences.getString("money", null);
    }

    public String getPhoneNumber() {
        return preferences.getString("phoneNumber", "");
    }

    public String getSkinId() {
        return preferences.getString("SkinId", "light");
    }

    public int getVipLevel() {
        try {
            // setVipLevel stores the level as a string. A missing key reads "0". Text that is not
            // an integer, such as a stored "", makes parseInt throw, and the method returns 0.
            return Integer.parseInt(preferences.getString("vipLevel", "0"));
        } catch (Exception ex) {
            return 0;
        }
    }

    public boolean isPartyGameSelected() {
        // True until setPartyGameSelected(false) is called.
        return preferences.getBoolean("partyGameSelected", true);
    }

    public void setAutoUpdateCocos(int autoUpdateCocos) {
        preferences.encode("autoUpdateCocos", autoUpdateCocos);
    }

    public void setDefaultAutoUpdateCocos(int defaultUpdateCocos) {
        preferences.encode("defaultAutoUpdateCocos", defaultUpdateCocos);
    }

    public void setTaskRed(int taskRed) {
        preferences.encode("taskRed", taskRed);
    }

    public void setMeetVoicePetIsShow(int meetVoicePetIsShow) {
        preferences.encode("meetVoicePetIsShow", meetVoicePetIsShow);
    }

    public void setPaintAnswerTips(boolean isShow) {
        preferences.encode("paint_answer_tips", isShow);
    }

    public void setShareUrlType(int shareUrlType) {
        preferences.encode("shareURLType", shareUrlType);
    }

    public void setUserMute(String user_mute) {
        preferences.encode("user_mute", user_mute);
    }

    public long getAutoDlTime() {
        return preferences.getLong("AutoDlTime", 0);
    }

    public int getDefaultAutoUpdateCocosType() {
        // Defaults to 2 while unset; setDefaultAutoUpdateCocosType writes it.
        return preferences.getInt("defaultAutoUpdateCocosType", 2);
    }

    public int getRed() {
        return preferences.getInt("red", 0);
    }

    public String getListMsgInteract() {
        return preferences.getString("ListMsgInteract", "");
    }

    public String getPlayTogetherUrls() {
        return preferences.getString("play_together_urls", null);
    }

    public String getSmallIconUrl() {
        return preferences.getString("smallIconUrl", null);
    }

    public String getVoiceBubbleId() {
        return preferences.getString("voice_bubble_id", null);
    }

    public boolean isRustNotifyMessage() {
        // True only when the stored int equals 1; setRustNotifyMessage writes it.
        return preferences.decodeInt("rustNotifyMessage", 0) == 1;
    }

    public void setAutoUpdateCocosStatus(int status) {
        preferences.encode("autoUpdateCocosStatus", status);
    }

    public void setDefaultAutoUpdateCocosType(int defaultUpdateCocosType) {
        preferences.encode("defaultAutoUpdateCocosType", defaultUpdateCocosType);
    }

    public void setHomeHeaderExpand(boolean expand) {
        preferences.encode("homeHeaderExpand", expand);
    }

    public void setMemberLevel(int level) {
        preferences.encode("memberLevel", level);
    }

    public void setPartyGameSelected(boolean partyGameSelected) {
        preferences.encode("partyGameSelected", partyGameSelected);
    }

    public void setShopOptUrl(String url) {
        preferences.encode("shopOptUrl", url);
    }

    public void setFriendPlay(String value) {
        preferences.encode("friend_play", value);
    }

    public int getAutoUpdateCocos() {
        return preferences.getInt("autoUpdateCocos", 0);
    }

    public String getDiamond() {
        // 首先尝试取出数据
        String gold_num = preferences.getString("diamond", null);
        // Same rule as getMoney: a missing or empty value reads "0", and anything else is returned
        // unchanged.
        return TextUtils.isEmpty(gold_num) ? "0" : preferences.getString("diamond", null);
    }

    public int getTaskRed() {
        return preferences.getInt("taskRed", 0);
    }

    public String getListMsgNotice() {
        return preferences.getString("ListMsgNotice", "");
    }

    public Boolean getPlayedCocosGame() {
        // Returns the PlayedCocosGame key as a boxed Boolean, false while unset. clearAll carries
        // this flag across its wipe, and clearGameRoomState resets it.
        return preferences.getBoolean("PlayedCocosGame", false);
    }

    public Pair<Integer, Integer> getSooFunInteractionCustomPosition() {
        String exp = preferences.getString("SooFunInteractionCustomPosition", "");
        // setSooFunInteractionCustomPosition stores the position as "x_y". A value without "_",
        // including the unset default "", returns null.
        if (exp.contains("_")) {
            String[] items = exp.split("_");
            // Exactly two parts are accepted: "120_340" gives (120, 340) and "-5_10" gives (-5,
            // 10), while "1_2_3" splits into three parts and returns null.
            if (items.length == 2) {
                try {
                    return new Pair<>(Integer.parseInt(items[0]), Integer.parseInt(items[1]));
                } catch (NumberFormatException e) {
                    // A part that is not an int lands here, e.g. "a_5", or "_5", which splits into
                    // "" and "5". The position then counts as unset.
                    return null;
                }
            }
        }
        return null;
    }

    public int getVoiceRoomInteractionTabIndex() {
        return preferences.getInt("VoiceRoomInteractionTabIndex", 0);
    }

    public int getGameType(int i) {
        // Defaults to 1 for a type that was never stored, while resetGameType writes 0, so callers
        // can tell the two apart.
        return preferences.getInt(GAME_TYPE_PREFIX + i, 1);
    }

    public void setAutoUpdateCocosType(int autoUpdateCocosType) {
        preferences.encode("autoUpdateCocosType", autoUpdateCocosType);
    }

    public void setDiamond(String diamond) {
        preferences.encode("diamond", diamond);
    }

    public void setHomeRefreshInterval(long homeRefreshInterval) {
        preferences.encode("homeRefreshInterval", homeRefreshInterval);
    }

    public void setMessagePanelConfig(String MessagePanelConfig) {
        preferences.encode("MessagePanelConfig", MessagePanelConfig);
    }

    public void setPassword(String password) {
        preferences.encode("password", password);
    }

    public void setShortcutPayIsOpen(int val) {
        preferences.encode("ShortcutPayIsOpen", val);
    }

    public void setUsername(String username) {
        preferences.encode("username", username);
    }

    public int getAutoUpdateCocosStatus() {
        return preferences.getInt("autoUpdateCocosStatus", -1);
    }

    public String getDiamondJumpUrl() {
        return preferences.getString("DiamondJumpUrl", "");
    }

    /** The last three game ids this user invited a friend to, as a JSON list (private chat). */
    public String getRecentInviteGames() {
        return preferences.getString("RecentInviteGames_" + getUid(), "");
    }

    public void setRecentInviteGames(String json) {
        preferences.encode("RecentInviteGames_" + getUid(), json);
    }

    /** Users whose intimacy approval was already shown, as a JSON map uid -> true. */
    public String getIntimacyApproveRecord() {
        return preferences.getString("IntimacyApproveRecord_" + getUid(), "");
    }

    public void setIntimacyApproveRecord(String json) {
        preferences.encode("IntimacyApproveRecord_" + getUid(), json);
    }

    /** Groups the user has quit, kept per uid as a comma-separated list; new ids are added to the ones saved. */
    public void saveQuitGroupIds(String uid, List<String> groupIds) {
        // Reads the comma-joined list for this uid; an empty value means there are no earlier ids.
        String saved = preferences.getString("QuitGroupIds_" + uid, "");
        List<String> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(saved)) {
            ids.addAll(Arrays.asList(saved.split(",")));
        }
        // Appends only ids that are not yet present, keeping the stored order first: saved "a,b"
        // with groupIds [b, c, c] becomes "a,b,c". A duplicate inside groupIds is also caught,
        // because each id is checked against the growing list.
        for (String id : groupIds) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        // Writes the whole list back; an empty saved value plus an empty groupIds list writes "".
        preferences.encode("QuitGroupIds_" + uid, TextUtils.join(",", ids));
    }

    /** The add-friends page's guide overlay: shown until the first touch on that page. */
    public boolean isShowAddFriendGuide() {
        return preferences.getBoolean("ShowAddFriendGuide_" + getUid(), true);
    }

    public void setShowAddFriendGuide(boolean show) {
        preferences.encode("ShowAddFriendGuide_" + getUid(), show);
    }

    /** Whether the meet list shows its planet tip (on until something turns it off). */
    public boolean shouldShowMeetTip() {
        return preferences.getBoolean("ShowMeetTip_" + getUid(), true);
    }

    /** The groups saveQuitGroupIds kept for uid; null when none were saved. */
    public List<String> getQuitGroupIds(String uid) {
        String saved = preferences.getString("QuitGroupIds_" + uid, "");
        // An empty or unset value gives null, unlike getGroupIds, which returns an empty list, so
        // callers must null-check. "a,b" gives a new mutable list [a, b].
        return TextUtils.isEmpty(saved) ? null : new ArrayList<>(Arrays.asList(saved.split(",")));
    }

    public long getHomeRefreshInterval() {
        // Returns 8 until setHomeRefreshInterval stores a value.
        return preferences.getLong("homeRefreshInterval", 8);
    }

    public String getMusicNetwork() {
        // Falls back to TRAFFIC_NETWORK ("traffic") until setMusicNetwork stores another choice.
        return preferences.getString("musicNetwork", TRAFFIC_NETWORK);
    }

    public String getPrice() {
        // 首先尝试取出数据
        String price = preferences.getString("price", null);
        // Same rule as getMoney: a missing or empty price reads "0".
        return TextUtils.isEmpty(price) ? "0" : preferences.getString("price", null);
    }

    public int getSooFunVolumeMusic() {
        // Default 5; this is also the fallback of getH5GameVolumeMusic.
        return preferences.getInt("SooFunVolumeMusic", 5);
    }

    public String getVoiceRoomRecordFiles() {
        return preferences.getString(VOICE_ROOM_RECORD_FILES_KEY, null);
    }

    public boolean isDrawToolScaleGuide() {
        // True until setDrawToolScaleGuide(false) is called.
        return preferences.getBoolean("draw_tool_scale_guide", true);
    }

    public void setBackCircleCloseTips(boolean backCircleCloseTips) {
        // Kept per session uid; isBackCircleCloseTips reads the same key with default false.
        preferences.encode("BackCircleCloseTips_" + getUid(), backCircleCloseTips);
    }

    public void setDiamondJumpUrl(String url) {
        preferences.encode("DiamondJumpUrl", url);
    }

    public void setHomeTitleMoreTopData(String homePageRedDotConfig) {
        // Stores the config JSON as given; getHomeTitleMoreTopData returns "{}" while it is unset.
        preferences.encode("HomeTitleMoreTopData", homePageRedDotConfig);
    }

    public void setMute(Boolean is_mute) {
        // Takes a boxed Boolean that is unboxed for MMKV's boolean encode, so the argument must
        // not be null.
        preferences.encode("is_mute", is_mute);
    }

    public void setNewPermissionDay(int newPermissionDay) {
        preferences.encode("newPermissionDay", newPermissionDay);
    }

    public void setDrawToolScaleGuide(boolean draw_tool_scale_guide) {
        preferences.encode("draw_tool_scale_guide", draw_tool_scale_guide);
    }

    public void setUsernamePattern(String pattern) {
        preferences.encode("usernamePattern", pattern);
    }

    public int getAutoUpdateCocosType() {
        return preferences.getInt("autoUpdateCocosType", 2);
    }

    public String getDouCount() {
        // 首先尝试取出数据
        String douCount = preferences.getString("douCount", null);
        // Same rule as getMoney: a missing or empty douCount reads "0".
        return TextUtils.isEmpty(douCount) ? "0" : preferences.getString("douCount", null);
    }

    public String getHomeTitleMoreTopData() {
        // Defaults to "{}", so a JSON parser reading it gets an empty object rather than an empty
        // string.
        return preferences.getString("HomeTitleMoreTopData", "{}");
    }

    public boolean isMusicToggle() {
        return preferences.getBoolean("musicToggle", true);
    }

    public int getPrivacyVersion() {
        // Returns -2 until setPrivacyVersion stores a value.
        return preferences.getInt("privacy_version", -2);
    }

    public int getSooFunVolumeSound() {
        // Default 5; this is also the fallback of getH5GameVolumeSound.
        return preferences.getInt("SooFunVolumeSound", 5);
    }

    public Map<String, String> getVolumeParams() {
        Map<String, String> params = new HashMap<>();
        // The map starts empty and stays empty when volume_params is unset or empty.
        String param = preferences.getString("volume_params", null);
        if (!TextUtils.isEmpty(param)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                // optString yields "" for a missing field, so a parsed object always fills all
                // five entries. {"liveVol":"3"} gives liveVol "3" and "" for the other four.
                params.put("liveSwitch", jsonObject.optString("liveSwitch"));
                params.put("liveVol", jsonObject.optString("liveVol"));
                params.put("musicSwitch", jsonObject.optString("musicSwitch"));
                params.put("musicVol", jsonObject.optString("musicVol"));
                params.put("effectSwitch", jsonObject.optString("effectSwitch"));
                return params;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    public boolean isUpgradeVersion7Db() {
        return preferences.getBoolean("upgrade_version7_db", false);
    }

    public void setBeautyConfigN(String beautyConfigN) {
        preferences.encode("beautyConfig_n", beautyConfigN);
    }

    public void setDouCount(String douCount) {
        preferences.encode("douCount", douCount);
    }

    public void setValueOrRemove(String key, String value) {
        // An empty or null key does nothing.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // An empty or null value deletes the key instead of storing "", so a later read gets the
        // reader's default.
        if (TextUtils.isEmpty(value)) {
            preferences.removeValueForKey(key);
        } else {
            preferences.encode(key, value);
        }
    }

    public void setMissionFinishCount(int missionFinishCount) {
        preferences.encode("mission_finish_count", missionFinishCount);
    }

    public void setPhoneChangeBindTip1(String phoneChangeBindTip) {
        preferences.encode("phoneChangeBindTip1", phoneChangeBindTip);
    }

    public void setShowGiftTicketRedDot(boolean showGiftTicketRedDot) {
        preferences.encode("ShowGiftTicketRedDot", showGiftTicketRedDot);
    }

    public void setV2GameConfig(String v2GameConfig) {
        preferences.encode("v2GameConfig", v2GameConfig);
    }

    public boolean isBackCircleCloseTips() {
        return preferences.getBoolean("BackCircleCloseTips_" + getUid(), false);
    }

    public String getDouJumpUrl() {
        return preferences.getString("DouJumpUrl", "");
    }

    public String getStringByKey(String key) {
        // An empty key returns "" without touching the store; a missing key also reads "".
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return preferences.getString(key, "");
    }

    public boolean isNativeGamePaintShowShopTip() {
        // True until setNativeGamePaintShowShopTip(false) is called.
        return preferences.getBoolean("native_game_paint_show_shop_tip", true);
    }

    public boolean isPrivateToast() {
        // True until setPrivateToast(false) is called.
        return preferences.getBoolean("is_private_toast", true);
    }

    public String getSorce() {
        return preferences.getString("sorce", null);
    }

    public int getWebViewType() {
        return preferences.getInt("WebViewType", 0);
    }

    public boolean hasVipLevel() {
        // True for any parsed level above 0; unset or unparsable levels read 0 and give false.
        return getVipLevel() > 0;
    }

    public void setBindMobile(String bindMobile) {
        preferences.encode("bind_mobile", bindMobile);
    }

    public void setDouJumpUrl(String jumpUrl) {
        preferences.encode("DouJumpUrl", jumpUrl);
    }

    public void setHybridTicket(String rustTicket) {
        preferences.encode("hybrid_ticket", rustTicket);
    }

    public void setMissionNotice(boolean missionNotice) {
        preferences.encode("missionNotice", missionNotice);
    }

    public void setPhoneChangeBindTip2(String phoneChangeBindTip) {
        preferences.encode("phoneChangeBindTip2", phoneChangeBindTip);
    }

    public void setShowOnlineStatus(int status) {
        preferences.encode("show_online_status", status);
    }

    public void setVersion(String version) {
        preferences.encode("version", version);
    }

    public String getBeautyConfigN() {
        return preferences.getString("beautyConfig_n", null);
    }

    public String getDownloadPausedInfo() {
        // Defaults to "{}", so the result parses as an empty JSON object.
        return preferences.getString("downloadPausedInfo", "{}");
    }

    public String getHybridTicket() {
        return preferences.getString("hybrid_ticket", "");
    }

    public boolean isNativeGameShareNoClicked(String currentGameType, String currentRoomType) {
        // The key joins the game type and the room type with "_", e.g.
        // "NativeGameShareNoClicked_paint_room". It reads true until setNativeGameShareNoClicked
        // marks that pair, and null parts become "null" in the key.
        return preferences.getBoolean("NativeGameShareNoClicked_" + currentGameType + "_" + currentRoomType, true);
    }

    public boolean isProfileFirstTab() {
        // True until setProfileFirstTab(false) is called.
        return preferences.getBoolean("profileFirstTab", true);
    }

    public String getSquareConfig() {
        return preferences.getString("squareConfig", "");
    }

    public String getWeekStarUrl() {
        return preferences.getString("weekStarUrl", null);
    }

    public boolean isCocosWolfFirst() {
        // True until setCocosWolfFirst(false) is called.
        return preferences.getBoolean("cocos_wolf_first", true);
    }

    public void setBirthdayTips(long birthdayTips) {
        preferences.encode("birthdayTips", birthdayTips);
    }

    public void setEffectDownConfig(String effectDownConfig) {
        preferences.encode("effectDownConfig", effectDownConfig);
    }

    public void setIntimacy(int intimacy) {
        preferences.encode("intimacy", intimacy);
    }

    public void setMoney(String user_money) {
        preferences.encode("money", user_money);
    }

    public void setPhoneNumber(String phoneNumber) {
        preferences.encode("phoneNumber", phoneNumber);
    }

    public void setShowPaintBrush(boolean showPaintBrush) {
        preferences.encode("show_paint_brush", showPaintBrush);
    }

    /**
     * 保存发布动态视频草稿
     */
    public void saveFeedVideo(String videoPath, String contentType, String feedContent, String tagList, String atList, String pkTheme) {
        // Video draft: writes the path, content, type, at list and pk theme, but no length or
        // topic id. clearFeedVideoDraft removes these keys again.
        preferences.encode("feed_video_path", videoPath);
        preferences.encode("feed_content", feedContent);
        preferences.encode("feed_button_type", contentType);
        preferences.encode("at_list", atList);
        preferences.encode("feed_pk_theme_content", pkTheme);
        setTagList(tagList);
    }

    public String getBindMobile() {
        return preferences.getString("bind_mobile", "");
    }

    public String getEffectDownConfig() {
        return preferences.getString("effectDownConfig", null);
    }

    public String getNearGender() {
        return preferences.getString("nearGender", "");
    }

    public long getProfileItemClickTime(String marker) {
        return preferences.getLong("ProfileItemClickTime", 0L);
    }

    public long getSquareSeqId() {
        return preferences.getLong("square_seqId", 0);
    }

    public boolean isLoggedIn() {
        // Backed by the "login" key that setLoggedIn writes; false while unset.
        return preferences.getBoolean("login", false);
    }

    public boolean isCurrentUser(String uid) {
        // Unlike isSelf, an empty or null uid is rejected up front, so two missing uids never
        // count as the same user.
        if (TextUtils.isEmpty(uid)) {
            return false;
        }
        // equals is called on the argument, which is known to be non-empty here, so a null session
        // uid just gives false.
        return uid.equals(getUid());
    }

    public void setCircleBottomTime(long circleBottomTime) {
        preferences.encode("circleBottomTime", circleBottomTime);
    }

    public void setEnableSooFunInteractionEffect(boolean isEnable) {
        preferences.encode("EnableSooFunInteractionEffect", isEnable);
    }

    public void setIntimacyAddRelation(int intimacy) {
        preferences.encode("intimacyAddRelation", intimacy);
    }

    public void setListMsgInteract(String msgInteract) {
        if (TextUtils.isEmpty(msgInteract)) {
            // Null and empty both store "", so after this call the key holds "" rather than
            // nothing.
            preferences.encode("ListMsgInteract", "");
        } else {
            preferences.encode("ListMsgInteract", msgInteract);
        }
    }

    public void setPlayTogetherUrls(String playtogetheruurls) {
        preferences.encode("play_together_urls", playtogetheruurls);
    }

    public void setShowUnReadFlg(int showUnReadFlg) {
        preferences.encode("showUnReadFlg", showUnReadFlg);
    }

    public void setVideoToggle(boolean videoToggle) {
        preferences.encode("videoToggle", videoToggle);
    }

    public long getBirthdayTips() {
        return preferences.getLong("birthdayTips", 0L);
    }

    public boolean isFaceToggle() {
        return preferences.getBoolean("faceToggle", false);
    }

    public int getIntimacy() {
        return preferences.getInt("intimacy", 0);
    }

    public int getNearbyGenderConfig() {
        return preferences.getInt(NEARBY_GENDER_CONFIG_KEY, 0);
    }

    public String getProfileRedDot() {
        return preferences.getString("profile_red_dot", null);
    }

    public boolean isHasShowStateChooseV2() {
        return preferences.getBoolean("hasShowStateChooseV2", false);
    }

    public String getWeixinToken() {
        return preferences.getString("weixin_token", null);
    }

    public void setLogMessageCountEnabled() {
        // Only turns the flag on; no method in this class writes false back.
        preferences.encode("isLogMessageCount", true);
    }

    public void setBroadcastConfig(String broadcastConfig) {
        preferences.encode("broadcastConfig", broadcastConfig);
    }

    public void markEnterShoping() {
        // Sets enter_shoping to true; isEnterShoping reads false until then.
        preferences.encode("enter_shoping", true);
    }

    public void setIntimacyDetailUrlNew(String intimacyDetailUrlNew) {
        preferences.encode("intimacyDetailUrlNew", intimacyDetailUrlNew);
    }

    public void setListMsgNotice(String msgNotice) {
        if (TextUtils.isEmpty(msgNotice)) {
            // Same rule as setListMsgInteract: null or empty stores "".
            preferences.encode("ListMsgNotice", "");
        } else {
            preferences.encode("ListMsgNotice", msgNotice);
        }
    }

    public void setPlayedCocosGame(boolean PlayedCocosGame) {
        // clearAll restores this flag after wiping the default store, and clearGameRoomState
        // resets it to false.
        preferences.encode("PlayedCocosGame", PlayedCocosGame);
    }

    public void setSignature(String signature) {
        preferences.encode("signature", signature);
    }

    public void setVipLevel(String vipLevel) {
        // Stored as a string; getVipLevel parses it into an int and treats anything unparsable as
        // 0.
        preferences.encode("vipLevel", vipLevel);
    }

    /**
     * 获取一个boolean值
     */
    public boolean getBooleanValue(@NonNull String key, boolean defaultValue) {
        // Generic boolean read for callers that build their own key names; setBooleanValue is the
        // matching write.
        return preferences.getBoolean(key, defaultValue);
    }

    public String getFaqAddress() {
        return preferences.getString("faqAddress", null);
    }

    public int getIntimacyAddRelation() {
        return preferences.getInt("intimacyAddRelation", 0);
    }

    public boolean isNeedChechOnLineForUpDate() {
        return preferences.getBoolean("needChechOnLineForUpDate", true);
    }

    public String getProfileRedDotNew() {
        return preferences.getString("profile_red_dot_new", null);
    }

    public long getStateChooseShowTime() {
        return preferences.getLong("stateChooseShowTime", 0L);
    }

    /** Whether the choose-state page was ever opened from the mine page. */
    public boolean isStateDialogShown() {
        return preferences.getBoolean("StateDialogShown", false);
    }

    public void markStateDialogShown() {
        // Only writes true; isStateDialogShown reads false until then.
        preferences.encode("StateDialogShown", true);
    }

    public boolean isKeyEnabled(String key) {
        // Reads any boolean key with default false; markKeyTrue is a matching write that can only
        // store true.
        return preferences.getBoolean(key, false);
    }

    public void setBooleanValue(@NonNull String key, boolean b) {
        preferences.encode(key, b);
    }

    public void setEmojiList(String emojiList) {
        preferences.encode("emojiList", emojiList);
    }

    public void setFaceToggle(boolean faceToggle) {
        preferences.encode("faceToggle", faceToggle);
    }

    public void setShowIntimacyInit(String showIntimacyInit) {
        // The key is "ShowIntimacyInit_" plus the session uid, so each user keeps a separate
        // string; getShowIntimacyInit builds the same key.
        preferences.encode("ShowIntimacyInit" + "_" + getUid(), showIntimacyInit);
    }

    public void setMusicNetwork(String musicNetwork) {
        preferences.encode("musicNetwork", musicNetwork);
    }

    public void setPrice(String price) {
        preferences.encode("price", price);
    }

    public void setSignatureShouldShow(boolean signatureShouldShow) {
        preferences.encode("signatureShouldShow", signatureShouldShow);
    }

    public void setVoiceBubbleId(String voiceBubbleId) {
        preferences.encode("voice_bubble_id", voiceBubbleId);
    }

    public void addGroupId(String messageTag, long groupId) {
        // Ids of zero or below are ignored. Any other id goes through addGroupIds as a one-element
        // list, so the same merge and de-duplication apply.
        if (groupId <= 0) {
            return;
        }
        List<String> ids = new ArrayList<>();
        ids.add(String.valueOf(groupId));
        addGroupIds(messageTag, ids);
    }

    public long getCircleBottomTime() {
        return preferences.getLong("circleBottomTime", 0L);
    }

    /**
     * Length stored by saveFeedDraft; returns 0 while unset and after clearFeedDraft or
     * clearVoiceDraft.
     */
    public int getFeedLength() {
        return preferences.getInt("feed_length", 0);
    }

    public String getIntimacyDetailUrlNew() {
        return preferences.getString("intimacyDetailUrlNew", "");
    }

    public boolean isNewAlertsCircle() {
        return preferences.getBoolean("newAlertsCircle", true);
    }

    public boolean isPunch() {
        return preferences.getBoolean("punch", false);
    }

    public boolean isStateEditGuideHasShow() {
        return preferences.getBoolean("StateEditGuideHasShow", false);
    }

    public boolean isWelfareShow() {
        return preferences.getBoolean("welfare_show", false);
    }

    public void setIntValue(@NonNull String key, int defaultValue) {
        preferences.encode(key, defaultValue);
    }

    public void setBroadcastId(String broadcastId) {
        preferences.encode("broadcastId", broadcastId);
    }

    public void setFaqAddress(String faqAddress) {
        preferences.encode("faqAddress", faqAddress);
    }

    public void setIntimacyRelationsUrl(String intimacyRelationsUrl) {
        preferences.encode("intimacyRelationsUrl", intimacyRelationsUrl);
    }

    public void setMusicToggle(boolean musicToggle) {
        preferences.encode("musicToggle", musicToggle);
    }

    public void setPrivacyVersion(int privacyVersion) {
        preferences.encode("privacy_version", privacyVersion);
    }

    public void setSignin(boolean signin) {
        preferences.encode("signin", signin);
    }

    public void setVoiceRoomInteractionTabIndex(int voiceRoomInteractionTabIndex) {
        preferences.encode("VoiceRoomInteractionTabIndex", voiceRoomInteractionTabIndex);
    }

    public void addGroupIds(String messageTag, List<String> ids) {
        // A null or empty list returns before anything is read or written.
        if (ids == null || ids.size() <= 0) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        // getGroupIds returns a fresh list, empty when nothing is stored, never null, so the merge
        // below runs on every call and new ids join the stored ones.
        List<String> legacyIds = getGroupIds(messageTag);
        if (legacyIds != null) {
            for (String id : ids) {
                // Skips ids that are already stored or were added earlier in this loop, keeping
                // stored order first: stored "1,2" with ids [2, 3] becomes [1, 2, 3].
                if (legacyIds.contains(id)) {
                    continue;
                }
                legacyIds.add(id);
            }
            ids = legacyIds;
        }
        for (String id : ids) {
            sb.append(id);
            sb.append(",");
        }
        // Drops the trailing comma left by the loop, so [1, 2, 3] is written as "1,2,3".
        if (sb.length() >= 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        // The key is "groupids_" plus the message tag, shared with getGroupIds, setGroupIds and
        // removeGroupId.
        preferences.encode("groupids_" + messageTag, sb.toString());
    }

    public String getBroadcastConfig() {
        return preferences.getString("broadcastConfig", "");
    }

    public String getFeedAudioUrl() {
        return preferences.getString("feed_audio_url", "");
    }

    public String getShowIntimacyInit() {
        return preferences.getString("ShowIntimacyInit" + "_" + getUid(), "");
    }

    public boolean isNewAlertsFeed() {
        return preferences.getBoolean("newAlertsFeed", true);
    }

    public boolean isQqLogin() {
        return preferences.getBoolean("qqLogin", false);
    }

    /**
     * 获取字符串值
     */
    @Nullable
    public String getStringValue(@NonNull String key, @Nullable String defaultValue) {
        // Returns the caller's default, which may be null, when the key is unset.
        return preferences.getString(key, defaultValue);
    }

    public String getFeedButtonType() {
        return preferences.getString("feed_button_type", "");
    }

    public void setStringValue(@NonNull String key, @Nullable String value) {
        // Generic string write; getStringValue or getStringByKey reads it back.
        preferences.encode(key, value);
    }

    public void setBroadcastListFetchLastTime(long time) {
        preferences.encode("BroadcastListFetchLastTime", time);
    }

    public void setFeedCard(String cardContent) {
        preferences.encode("feedCard", cardContent);
    }

    public void setScore(int score) {
        preferences.encode("score", score);
    }

    public void setNativeGamePaintShowShopTip(boolean flag) {
        preferences.encode("native_game_paint_show_shop_tip", flag);
    }

    public boolean setPrivateToast(boolean flag) {
        // Returns the boolean that MMKV's encode reports for the write.
        return preferences.encode("is_private_toast", flag);
    }

    public void setSkinId(String skinId) {
        preferences.encode("SkinId", skinId);
    }

    public void setVoiceRoomRecordFiles(String recordFiles) {
        preferences.encode(VOICE_ROOM_RECORD_FILES_KEY, recordFiles);
    }

    public void clearPushContent(String EVENT_PUSH_CONTENT) {
        // Writes false instead of removing the key, so isPushContent reads false, just as for a
        // key never set; resetPushContent makes the same write.
        preferences.encode(PUSH_CONTENT_KEY + EVENT_PUSH_CONTENT, false);
    }

    public void resetPushContent(String EVENT_PUSH_CONTENT) {
        preferences.encode(PUSH_CONTENT_KEY + EVENT_PUSH_CONTENT, false);
    }

    public String getEmojiList() {
        return preferences.getString("emojiList", "");
    }

    public String getFeedCard() {
        return preferences.getString("feedCard", "");
    }

    public String getIntimacyRelationsUrl() {
        return preferences.getString("intimacyRelationsUrl", "");
    }

    public boolean isNewAlertsGuard() {
        return preferences.getBoolean("newAlertsGuard", true);
    }

    public String getQiniuHost() {
        // Falls back to AppBuildInfo.QINIU_DEFAULT_HOST while no host was stored;
        // getQiniuHostOrDefault reads the same key with the same fallback.
        return preferences.getString("qiniu_host", AppBuildInfo.QINIU_DEFAULT_HOST);
    }

    public String getTabSvga() {
        return preferences.getString("tabSvga", "");
    }

    public String getFeedContent() {
        return preferences.getString("feed_content", "");
    }

    public void setTempChatGuideUrl(String url, String uid) {
        preferences.encode("tempChatGuideUrl_" + uid, url);
    }

    public void setBroadOptions(String broadOptions) {
        preferences.encode("broadOptions", broadOptions);
    }

    public void setFilterConfigN(String filterConfigN) {
        preferences.encode("filterConfig_n", filterConfigN);
    }

    public void setIsClickGuessVoice(int isClickGuessVoice) {
        preferences.encode("isClickGuessVoice", isClickGuessVoice);
    }

    public void setNativeGameShareNoClicked(String currentGameType, String currentRoomType) {
        preferences.encode("NativeGameShareNoClicked_" + currentGameType + "_" + currentRoomType, false);
    }

    public void setProfileFirstTab(boolean profileFirstTab) {
        preferences.encode("profileFirstTab", profileFirstTab);
    }

    public void setSmallIconUrl(String iconUrl) {
        preferences.encode("smallIconUrl", iconUrl);
    }

    public void setVolumeParams(String jsonStr) {
        preferences.encode("volume_params", jsonStr);
    }

    public String getBroadcastId() {
        return preferences.getString("broadcastId", "");
    }

    public String getEmptyString() {
        return "";
    }

    public int getScore() {
        return preferences.getInt("score", 0);
    }

    public boolean isNewAlertsInfo() {
        return preferences.getBoolean("newAlertsInfo", true);
    }

    public String getQiniuHostOrDefault() {
        // Same key and fallback as getQiniuHost.
        return preferences.getString("qiniu_host", AppBuildInfo.QINIU_DEFAULT_HOST);
    }

    public int getTeamBubblePositionH() {
        return preferences.getInt("TeamBubblePositionH", 0);
    }

    public int getThirdTeamBubbleInfo() {
        return preferences.getInt("ThirdTeamBubbleInfo", 0);
    }

    public void setThirdTeamBubbleInfo(int ack) {
        preferences.encode("ThirdTeamBubbleInfo", ack);
    }

    public int getFourthTeamBubbleInfo() {
        return preferences.getInt("FourthTeamBubbleInfo", 0);
    }

    public void setFourthTeamBubbleInfo(int ack) {
        preferences.encode("FourthTeamBubbleInfo", ack);
    }

    /**
     * 聊天气泡开关，1为打开
     */
    public int getChatBubbleSwitch() {
        return preferences.getInt("chatBubbleSwitch", 1);
    }

    /** The chat bubble switch as the chat dialog's toggle shows and sets it (same key). */
    public boolean isChatBubbleEnabled() {
        // Only the int 1 counts as enabled. The default of getChatBubbleSwitch is 1, so an unset
        // switch reads as on.
        return getChatBubbleSwitch() == 1;
    }

    public void setChatBubbleEnabled(boolean enabled) {
        // Writes 1 or 0 into the same int key that getChatBubbleSwitch reads, so the int and
        // boolean views agree.
        preferences.encode("chatBubbleSwitch", enabled ? 1 : 0);
    }

    /** Whether the notification messages go through the native message API instead of HTTP (off until set). */
    public boolean useNotificationFfi() {
        return preferences.getBoolean("useNotificationFfi", false);
    }

    /** Set once the friends page's plus panel has been shown. */
    public void setPlusPanelShown(boolean shown) {
        preferences.encode("PlusPanelShown", shown);
    }

    /**
     * 群聊新消息条开关，1为打开（群聊页 onStart 读取；无写入者时默认打开，同聊天气泡开关）
     */
    public int getNewMsgTipSwitch() {
        return preferences.getInt("newMsgTipSwitch", 1);
    }

    /**
     * 群聊分享按钮上的红点是否显示（无写入者时不显示）
     */
    public boolean isShareDotVisible() {
        return preferences.getBoolean("groupShareDotVisible", false);
    }

    /**
     * 接口要求附带的额外请求头，按头名存取
     */
    public String getHttpExtraHeader(String name) {
        // The key is "httpExtraHeader_" plus the header name, e.g. "httpExtraHeader_X-Id"; a
        // header that was never stored reads "".
        return preferences.getString("httpExtraHeader_" + name, "");
    }

    public void putHttpExtraHeader(String name, String value) {
        preferences.encode("httpExtraHeader_" + name, value);
    }

    public String getAtList() {
        return preferences.getString("at_list", "");
    }

    public void clearFeedPkThemeContent() {
        // Removes only the pk theme; clearFeedDraft and clearFeedVideoDraft call this as part of a
        // full clear.
        preferences.removeValueForKey("feed_pk_theme_content");
    }

    public void setBroadcaster(boolean isBroadcaster) {
        preferences.encode("broadcaster", isBroadcaster);
    }

    public void setFirstRequestSetInterestApi(boolean isFirst) {
        preferences.encode("setFirstRequestSetInterestApi", isFirst);
    }

    public void setCommForward(String activityId, boolean bln) {
        // The key is "isCommForward" plus the activity id with no separator. isCommForward reads
        // it with default false, and clearCommForward removes it.
        preferences.encode("isCommForward" + activityId, bln);
    }

    public void setNearGender(String nearGender) {
        preferences.encode("nearGender", nearGender);
    }

    public void setProfileItemClickTime(String marker, long time) {
        preferences.encode("ProfileItemClickTime", time);
    }

    public void setSooFunInteractionCustomPosition(int X, int Y) {
        // Writes "x_y", so (120, 340) becomes "120_340". Because "_" is a string, each + is a
        // string concatenation rather than an int sum.
        preferences.encode("SooFunInteractionCustomPosition", X + "_" + Y);
    }

    public void setWebViewType(int type) {
        preferences.encode("WebViewType", type);
    }

    public void clearFeedDraft() {
        // Removes the audio draft's keys plus topic id, at list, tags, the legacy feed_card and
        // the pk theme. feed_images and feed_video_path stay, so hasFeedDraft can still be true
        // afterwards if an image draft exists.
        preferences.removeValueForKey("feed_audio_url");
        preferences.removeValueForKey("feed_content");
        preferences.removeValueForKey("feed_button_type");
        preferences.removeValueForKey("feed_topic_id");
        preferences.removeValueForKey("feed_length");
        preferences.removeValueForKey("at_list");
        // These three helpers remove tag_list, feed_card and feed_pk_theme_content in turn.
        clearTagList();
        clearFeedCard();
        clearFeedPkThemeContent();
    }

    /** The recorded voice of the feed draft (its url and length); the rest of the draft stays. */
    public void clearVoiceDraft() {
        preferences.removeValueForKey("feed_audio_url");
        preferences.removeValueForKey("feed_length");
    }

    public long getBroadcastListFetchLastTime() {
        return preferences.getLong("BroadcastListFetchLastTime", 0L);
    }

    public String getFeedPkThemeContent() {
        return preferences.getString("feed_pk_theme_content", "");
    }

    public int getIsClickGuessVoice() {
        return preferences.getInt("isClickGuessVoice", 0);
    }

    public boolean isSetNewAlertsRing() {
        return preferences.getBoolean("setNewAlertsRing", false);
    }

    public String getQiniuToken() {
        return preferences.getString("qiniu_token", null);
    }

    public int getTeamBubblePositionV() {
        return preferences.getInt("TeamBubblePositionV", 0);
    }

    public String getFeedButtonTypeOrEmpty() {
        return preferences.getString("feed_button_type", "");
    }

    public void clearTagList() {
        preferences.removeValueForKey("tag_list");
    }

    public void setChatDialogFunSwitch(boolean ChatDialogFunSwitch) {
        preferences.encode("CHAT_DIALOG_FUN_SWITCH", ChatDialogFunSwitch);
    }

    public void setFixGameProcConnect(boolean fixGameProcConnect) {
        // Stored as the int 1 or 0, not as a boolean, because isFixGameProcConnect reads it with
        // decodeInt and compares with 1.
        preferences.encode("fixGameProcConnect", fixGameProcConnect ? 1 : 0);
    }

    public void setNowDay(int nowDay) {
        preferences.encode("nowDay", nowDay);
    }

    public void setNeedChechOnLineForUpDate(boolean needChechOnLineForUpDate) {
        preferences.encode("needChechOnLineForUpDate", needChechOnLineForUpDate);
    }

    public void setProfileRedDot(String profileRedDot) {
        preferences.encode("profile_red_dot", profileRedDot);
    }

    public void setSooFunVolumeMusic(int volume) {
        preferences.encode("SooFunVolumeMusic", volume);
    }

    public void setWeekStarUrl(String url) {
        preferences.encode("weekStarUrl", url);
    }

    public void clearAudioRoomJumpInfo() {
        // Uses the SharedPreferences.Editor remove that MMKV provides, which deletes the key as
        // removeValueForKey does; getAudioRoomJumpInfo then returns "".
        preferences.remove("AudioRoomJumpInfo");
    }

    public String getBroadOptions() {
        return preferences.getString("broadOptions", "");
    }

    public String getTagList() {
        return preferences.getString("tag_list", "");
    }

    public boolean isCommForward(String activityId) {
        return preferences.getBoolean("isCommForward" + activityId, false);
    }

    public boolean isNewAlertsVirbate() {
        return preferences.getBoolean("newAlertsVirbate", true);
    }

    public String getPayQuickPopAb() {
        // Read with decodeString, default ""; setPayQuickPopAb writes it.
        return preferences.decodeString("payQuickPopAB", "");
    }

    public int getTeenagerModeStatus() {
        // Int key with default 0; setTeenagerModeStatus also passes the value to GlobalEnvFfi.
        return preferences.getInt("TeenagerModeStatus", 0);
    }

    public String getFeedContentOrEmpty() {
        return preferences.getString("feed_content", "");
    }

    public void clearKeyImageUrl() {
        preferences.removeValueForKey("key_image_url");
    }

    public void setBubbleId(String bubbleId) {
        preferences.encode("bubble_id", bubbleId);
    }

    public void setFlowerCount(int flowerCount) {
        preferences.encode("flower_count", flowerCount);
    }

    public void setEnteredEditProfile(boolean isEntered) {
        preferences.encode("entereditprofile", isEntered);
    }

    public void setNeedFriendCount(boolean needFriendCount) {
        preferences.encode("needFriendCount", needFriendCount);
    }

    public void setProfileRedDotNew(String profileRedDotNew) {
        preferences.encode("profile_red_dot_new", profileRedDotNew);
    }

    public void setSooFunVolumeSound(int volume) {
        preferences.encode("SooFunVolumeSound", volume);
    }

    public void setLoggedIn(boolean isLogin) {
        // isLoggedIn reads this "login" key with default false.
        preferences.encode("login", isLogin);
    }

    public void clearCachedRooms() {
        // Empties both cached room keys. Afterwards getCacheCocosRoom finds an empty audio room
        // id, falls through to cache_cocos_room and returns "".
        setCacheCocosRoom("");
        setCachedAudioRoomId("");
    }

    public String getBubbleId() {
        return preferences.getString("bubble_id", null);
    }

    public String getFeedVideoPath() {
        return preferences.getString("feed_video_path", "");
    }

    public boolean isFirst() {
        return preferences.getBoolean("isFirst", false);
    }

    public int getNewDay() {
        return preferences.getInt("newDay", -1);
    }

    public List<String> getGroupIds(String messageTag) {
        String ids = preferences.getString("groupids_" + messageTag, "");
        // An empty or unset value gives a new empty list, never null.
        if (TextUtils.isEmpty(ids)) {
            return new ArrayList<>();
        }
        // split(",") drops trailing empty strings, so "1,2," reads as [1, 2], while an empty
        // middle part, as in "1,,2", stays as an "" element.
        String[] groups = ids.split(",");
        // Wrapped in a new ArrayList, so callers such as addGroupIds and removeGroupId can add and
        // remove; the list from Arrays.asList alone has a fixed size.
        return new ArrayList<>(Arrays.asList(groups));
    }

    public boolean isTelesSaveTips() {
        return preferences.getBoolean("teles_save_tips", false);
    }

    public String getFeedTopicId() {
        return preferences.getString("feed_topic_id", "");
    }

    public void removeKey(String key) {
        // Uses MMKV's SharedPreferences.Editor remove, which deletes the key whatever type it
        // holds.
        preferences.remove(key);
    }

    public void setBubblePositionH(int bubblePositionH) {
        preferences.encode("BubblePositionH", bubblePositionH);
    }

    public void saveFeedContentModel(String feedContentModel, String feedContent, boolean contentChecked, String atList) {
        // Content-model draft: writes the model, content, checked flag and at list;
        // clearFeedContentModel removes these along with the share keys.
        preferences.encode("feed_content_feed_model", feedContentModel);
        preferences.encode("feed_content", feedContent);
        preferences.encode("feed_content_is_checked", contentChecked);
        preferences.encode("at_list", atList);
    }

    public void markAttentionFirst() {
        preferences.encode("isAttentionFirst", true);
    }

    public void setNeedShowRedDotWithBirthday(boolean NeedShowRedDotWithBirthday) {
        preferences.encode("NeedShowRedDotWithBirthday", NeedShowRedDotWithBirthday);
    }

    public void setPunch(boolean punch) {
        preferences.encode("punch", punch);
    }

    public void setSorce(String sorce) {
        preferences.encode("sorce", sorce);
    }

    public void setWeixinToken(String weixinToken) {
        preferences.encode("weixin_token", weixinToken);
    }

    public void clearCommForward(String activityId) {
        preferences.removeValueForKey("isCommForward" + activityId);
    }

    public boolean isChatDialogFunSwitch() {
        return preferences.getBoolean("CHAT_DIALOG_FUN_SWITCH", true);
    }

    public String getFilterConfigN() {
        return preferences.getString("filterConfig_n", null);
    }

    public boolean isEnteredEditProfile() {
        return preferences.getBoolean("entereditprofile", false);
    }

    public long getNextRequestTime() {
        return preferences.getLong("nextRequerstTime", 0);
    }

    public String getRealNameState() {
        return preferences.getString("realNameState", "0");
    }

    public boolean isTelesVoteTips() {
        return preferences.getBoolean("teles_vote_tips", false);
    }

    public List<String> getFeedImages() {
        List<String> items = null;
        // feed_images holds the Gson JSON that saveFeedImages wrote; an unset or empty value skips
        // parsing.
        String images = preferences.getString("feed_images", "");
        if (!TextUtils.isEmpty(images)) {
            items = GsonHolder.getGson().fromJson(images, new TypeToken<List<String>>() {
            }.getType());
        }
        // An empty list and a missing value both come back as null, so callers test only for null:
        // ["a.jpg"] gives [a.jpg], and [] gives null.
        return items != null && items.size() > 0 ? items : null;
    }

    public void removeGroupId(String messageTag, long groupId) {
        // An empty tag, or a group id of zero or below, returns without touching the store.
        if (TextUtils.isEmpty(messageTag) || groupId <= 0) {
            return;
        }
        List<String> ids = getGroupIds(messageTag);
        // List.remove(Object) drops the first equal string; removing the last id makes setGroupIds
        // write "".
        ids.remove(String.valueOf(groupId));
        setGroupIds(messageTag, ids);
    }

    public void setBubblePositionV(int bubblePositionV) {
        preferences.encode("BubblePositionV", bubblePositionV);
    }

    public void setKeyForwardContent(String forwardContent) {
        preferences.encode("key_forward_content", forwardContent);
    }

    public void setFirstBattleBtnGuide(boolean isFirstBattleBtnGuide) {
        preferences.encode("isFirstBattleBtnGuide", isFirstBattleBtnGuide);
    }

    public void setNewAlertsCircle(boolean bln) {
        preferences.encode("newAlertsCircle", bln);
    }

    public void setQqLogin(boolean bln) {
        preferences.encode("qqLogin", bln);
    }

    public void setBirthdayEmpty(boolean empty) {
        preferences.encode("birthdayEmpty", empty);
    }

    public void setSquareConfig(String squareConfig) {
        preferences.encode("squareConfig", squareConfig);
    }

    public void markKeyTrue(String isFirstFPlay) {
        // Writes true under any key the caller gives; isKeyEnabled or getBooleanValue does the
        // matching read.
        preferences.encode(isFirstFPlay, true);
    }

    public void clearFeedCache(String feedId) {
        // Uses the same "feedCache" + id key layout as getFeedCache.
        preferences.removeValueForKey("feedCache" + feedId);
    }

    public int getBubblePositionH() {
        return preferences.getInt("BubblePositionH", 0);
    }

    public String getUserFindDaziSelectedIds() {
        // Read with decodeString, default ""; setUserFindDaziSelectedIds writes it.
        return preferences.decodeString("userFindDaziSelectedIds", "");
    }

    public boolean isEnterShoping() {
        return preferences.getBoolean("enter_shoping", false);
    }

    public long getNoRemindDlTime() {
        // The deadline that markNoRemindDlTime sets; 0 while it was never marked.
        return preferences.getLong("NoRemindDlTime", 0);
    }

    public boolean isPersonalizedRecommendSetting() {
        // True until setPersonalizedRecommendSetting(false) is called.
        return preferences.getBoolean("personalized_recommend_setting", true);
    }

    public String getTempChatGuideUrl(String uid) {
        // decodeString with no default returns null when the uid has no stored url;
        // clearTempChatGuideUrl removes it again.
        return preferences.decodeString("tempChatGuideUrl_" + uid);
    }

    public String getFeedTopicIdOrEmpty() {
        return preferences.getString("feed_topic_id", "");
    }

    public void clearKeyShareMisc() {
        preferences.removeValueForKey("key_share_misc");
    }

    public void setBubbleSendForbidGameTypes(String gameTypes) {
        preferences.encode("BubbleSendForbidGameTypes", gameTypes);
    }

    public void setKeyImageUrl(String imageUrl) {
        preferences.encode("key_image_url", imageUrl);
    }

    public void setFirstDynamicListAddFriendGuide(boolean isFirstDynamicListAddFriendGuide) {
        preferences.encode("isFirstDynamicListAddFriendGuide", isFirstDynamicListAddFriendGuide);
    }

    public void setNewAlertsFeed(boolean bln) {
        preferences.encode("newAlertsFeed", bln);
    }

    public void setQiniuHost(String host) {
        preferences.encode("qiniu_host", host);
    }

    public void setSquareSeqId(long squareSeqId) {
        preferences.encode("square_seqId", squareSeqId);
    }

    public void setWelfareShow(boolean show) {
        preferences.encode("welfare_show", show);
    }

    public void clearFeedCacheIds() {
        // Removes the whole id set; getFeedCacheIds then returns a new empty set.
        preferences.removeValueForKey("feedCacheIds");
    }

    public int getBubblePositionV() {
        return preferences.getInt("BubblePositionV", 0);
    }

    public int getFlowerCount() {
        return preferences.getInt("flower_count", 0);
    }

    public boolean isFirstEnterMoment() {
        return preferences.getBoolean("isFirstEnterMoment", false);
    }

    public boolean isNoRemindHamsterPay() {
        return preferences.getBoolean("NoRemindHamsterPay", false);
    }

    public boolean isRefresh() {
        return preferences.getBoolean("refresh", false);
    }

    public String getFeedCardLegacy() {
        // The legacy feed_card key, separate from feedCard. clearFeedCard removes this key and
        // clearTextCard removes the other.
        return preferences.getString("feed_card", "");
    }

    public String getFeedTopicName() {
        return preferences.getString("feed_topic_name", "");
    }

    public void resetKeyShareMisc() {
        // Removes the same key as clearKeyShareMisc.
        preferences.removeValueForKey("key_share_misc");
    }

    public void setBubbleStrongTime(int time) {
        preferences.encode("BubbleStrongTime", time);
    }

    /**
     * The open store handle. initPreferences assigns it, and the constructor runs initPreferences.
     * The field is public, so outside code can read or replace it, and every get and set in this
     * class goes through it.
     */
    public MMKV preferences;

    public final void initPreferences() {
        // The store is chosen from AppInfoSpManager's user id at this moment, not from getUid.
        String userId = AppInfoSpManager.getInstance().getUserId();
        WBLogger.Local.tag(TAG).d("init userid:" + userId);
        // An empty id opens the shared "_preferences" store, the same one clearAll wipes. User
        // "42" opens "42_preferences", so each user's settings are kept apart.
        if (TextUtils.isEmpty(userId)) {
            preferences = MmkvStore.getInstance().openMultiProcess("_preferences");
        } else {
            preferences = MmkvStore.getInstance().openMultiProcess(userId + "_preferences");
        }
    }

    /**
     * 存储动态转发的信息
     */
    public void saveUrlShare(String content, String title, String desc, String imageUrl, String url, String atList) {
        // Link-share draft; clearKeyUrlDraft removes these same six keys.
        preferences.encode("feed_content", content);
        preferences.encode("key_url_title", title);
        preferences.encode("key_url_desc", desc);
        preferences.encode("key_image_url", imageUrl);
        preferences.encode("key_url", url);
        preferences.encode("at_list", atList);
    }

    public void setIsFirstEnterFPlayHome(boolean isFPlayActiveFirstEnter) {
        // The key is literally "setIsFirstEnterFPlayHome".
        preferences.encode("setIsFirstEnterFPlayHome", isFPlayActiveFirstEnter);
    }

    public void setNewAlertsGuard(boolean bln) {
        preferences.encode("newAlertsGuard", bln);
    }

    public void setQiniuHostOverride(String host) {
        // Same key as setQiniuHost.
        preferences.encode("qiniu_host", host);
    }

    public void markShowStateChooseV2() {
        preferences.encode("hasShowStateChooseV2", true);
    }

    public void setCocosWolfFirst(boolean isFirst) {
        preferences.encode("cocos_wolf_first", isFirst);
    }

    public void clearFeedDraftPartial() {
        // Partial clear: content, type, topic id, at list and tags go, while the audio, image,
        // video, card and pk theme keys stay.
        preferences.removeValueForKey("feed_content");
        preferences.removeValueForKey("feed_button_type");
        preferences.removeValueForKey("feed_topic_id");
        preferences.removeValueForKey("at_list");
        clearTagList();
    }

    public String getBubbleSendForbidGameTypes() {
        return preferences.getString("BubbleSendForbidGameTypes", "");
    }

    public String getKeyForwardContent() {
        return preferences.getString("key_forward_content", "");
    }

    public boolean isFirstEnterSquare() {
        return preferences.getBoolean("isFirstEnterSquare", false);
    }

    public int getNoRemindInterval() {
        return preferences.getInt("NoRemindInterval", 0);
    }

    public int getRequireTopic() {
        return preferences.getInt("requireTopic", 0);
    }

    public int getThinkEmojiConfig() {
        return preferences.getInt("thinkEmojiConfig", 0);
    }

    public boolean isPushContent(String EVENT_PUSH_CONTENT) {
        return preferences.getBoolean(PUSH_CONTENT_KEY + EVENT_PUSH_CONTENT, false);
    }

    public void clearTempChatGuideUrl(String uid) {
        preferences.remove("tempChatGuideUrl_" + uid);
    }

    public void setBubbleUrl(String bubbleUrl) {
        preferences.encode("bubbleUrl", bubbleUrl);
    }

    public void setFriendLive(boolean bln) {
        preferences.encode("friendLive", bln);
    }

    public void markFirstEnterMoment() {
        preferences.encode("isFirstEnterMoment", true);
    }

    public void setNewAlertsInfo(boolean bln) {
        preferences.encode("newAlertsInfo", bln);
    }

    public void setQiniuToken(String qiniuToken) {
        preferences.encode("qiniu_token", qiniuToken);
    }

    public void setStateChooseShowTime(long stateChooseShowTime) {
        preferences.encode("stateChooseShowTime", stateChooseShowTime);
    }

    public void setFirst(boolean isFirst) {
        preferences.encode("isFirst", isFirst);
    }

    public void clearFeedContentModel() {
        // Removes the content-model draft keys, then key_share_misc and key_image_url; the second
        // share-misc removal finds the key already gone.
        preferences.removeValueForKey("feed_content_feed_model");
        preferences.removeValueForKey("feed_content");
        preferences.removeValueForKey("feed_content_is_checked");
        preferences.removeValueForKey("at_list");
        clearKeyShareMisc();
        resetKeyShareMisc();
        clearKeyImageUrl();
    }

    public int getBubbleStrongTime() {
        return preferences.getInt("BubbleStrongTime", 30);
    }

    public String getKeyUrlDesc() {
        return preferences.getString("key_url_desc", "");
    }

    public boolean isFirstSlideRoom() {
        return preferences.getBoolean("isFirstSlideRoom", true);
    }

    public int getNotificationGuideIndex79() {
        // Returns -1 until setNotificationGuideIndex79 stores an index.
        return preferences.getInt("setNotificationGuideIndex_79", -1);
    }

    public String getRoomEntrance() {
        return preferences.getString("roomEntrance", "");
    }

    public String getAppTicket() {
        // Reads the ticket from AppInfoSpManager, which setTicket updates together with this
        // store's "ticket" key.
        return AppInfoSpManager.getInstance().getTicket();
    }

    public boolean hasChattedWith(String userId) {
        // decodeBool on the per-peer key that setHasChattedWith writes, default false.
        return preferences.decodeBool("hasChattedWith_" + userId, false);
    }

    public void clearFeedCard() {
        // Removes the legacy feed_card key, not the feedCard key that setFeedCard writes.
        preferences.removeValueForKey("feed_card");
    }

    /** Clears the text card draft that setFeedCard stores. */
    public void clearTextCard() {
        preferences.removeValueForKey("feedCard");
    }

    public void setBubbleWeekTime(int time) {
        preferences.encode("BubbleWeekTime", time);
    }

    public void setGameChatBubble(int value) {
        preferences.encode("gameChatBubble", value);
    }

    public void setFirstEnterPublish(boolean isFirst) {
        preferences.encode("is_first_enter_publish", isFirst);
    }

    public void setNewAlertsRing(boolean bln) {
        preferences.encode("setNewAlertsRing", bln);
    }

    public void setPayQuickPopAb(String autoPaymentSheet) {
        preferences.encode("payQuickPopAB", autoPaymentSheet);
    }

    public void setStateEditGuideHasShow(boolean editGuideHasShow) {
        preferences.encode("StateEditGuideHasShow", editGuideHasShow);
    }

    public void setOpenPublishLottery(int action) {
        preferences.encode("openPublishLottery", action);
    }

    public void clearKeyUrlDraft() {
        preferences.removeValueForKey("feed_content");
        preferences.removeValueForKey("key_url_title");
        preferences.removeValueForKey("key_url_desc");
        preferences.removeValueForKey("key_image_url");
        preferences.removeValueForKey("key_url");
        preferences.removeValueForKey("at_list");
    }

    public String getBubbleUrl() {
        return preferences.getString("bubbleUrl", "");
    }

    public String getFeedContentFeedModel() {
        return preferences.getString("feed_content_feed_model", "");
    }

    public int getIsOpenShop() {
        return preferences.getInt("isOpenShop", 1);
    }

    public long getNotificationGuideShownTime() {
        return preferences.getLong("setNotificationGuideShownTime", 0L);
    }

    public long getTicketExpiredTime() {
        return preferences.getLong("ticket_expired_time", 0);
    }

    public boolean isEnableSooFunInteractionEffect() {
        return preferences.decodeBool("EnableSooFunInteractionEffect", true);
    }

    public void setChatBackground(String background) {
        preferences.encode(CHAT_BACKGROUND_KEY, background);
    }

    public void saveFeedImages(List<String> imageList, String contentType, String feedContent, String topicId, String tagList, String atList, String pkTheme) {
        // The list is stored as Gson JSON; a null list becomes "null", which getFeedImages reads
        // back as null.
        preferences.encode("feed_images", GsonHolder.getGson().toJson(imageList));
        preferences.encode("feed_content", feedContent);
        preferences.encode("feed_button_type", contentType);
        preferences.encode("feed_topic_id", topicId);
        preferences.encode("at_list", atList);
        preferences.encode("feed_pk_theme_content", pkTheme);
        // Image drafts also store the topic id, unlike the audio and video savers.
        setTagList(tagList);
    }

    public void setCocosGameExt(String cocosGameExt) {
        preferences.encode("cocos_game_ext", cocosGameExt);
    }

    public void markFirstEnterSquare() {
        preferences.encode("isFirstEnterSquare", true);
    }

    public void setNewAlertsVirbate(boolean bln) {
        preferences.encode("newAlertsVirbate", bln);
    }

    public final void setGroupIds(String messageTag, List<String> groupIdList) {
        if (groupIdList == null) {
            // A null list returns without writing, leaving the stored ids as they were.
            return;
        }
        if (groupIdList.size() <= 0) {
            // An empty list writes "" rather than removing the key; getGroupIds then returns an
            // empty list.
            preferences.encode("groupids_" + messageTag, "");
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (String id : groupIdList) {
            sb.append(id);
            sb.append(",");
        }
        // Removes the last comma; sb is not empty here because the list holds at least one id.
        if (sb.length() >= 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        preferences.encode("groupids_" + messageTag, sb.toString());
    }

    public void setTabSvga(String tabSvga) {
        preferences.encode("tabSvga", tabSvga);
    }

    public boolean isShowGiftTicketRedDot() {
        return preferences.getBoolean("ShowGiftTicketRedDot", false);
    }

    public void clearSearchHistory() {
        preferences.removeValueForKey("searchHistory");
    }

    public int getBubbleWeekTime() {
        // Returns 30 until setBubbleWeekTime stores a value.
        return preferences.getInt("BubbleWeekTime", 30);
    }

    public String getKeyImageUrl() {
        return preferences.getString("key_image_url", "");
    }

    public boolean isCocosReset() {
        // True until setCocosReset(false) is called.
        return preferences.getBoolean("cocos_reset", true);
    }

    public long getNotificationGuideTime79() {
        return preferences.getLong("setNotificationGuideTime_79", 0L);
    }

    public String getRoomSource() {
        return preferences.getString("roomSource", "");
    }

    /** Recent topic searches, a JSON list written whole by the tag search page. */
    public void setTopicHistory(String topicHistory) {
        preferences.encode("topic_search_history", topicHistory);
    }

    public String getTopicHistory() {
        return preferences.getString("topic_search_history", "");
    }

    public void clearTopicHistory() {
        preferences.removeValueForKey("topic_search_history");
    }

    /** Similar tag of the unsent feed draft, JSON {labelId, labelName}; empty when none. */
    public String getSimilarTagInfo() {
        return preferences.getString("similar_tag_info", "");
    }

    /** The feed guide event is reported once per install. */
    public boolean hasShownFeedGuide() {
        return preferences.getBoolean("feed_guide_shown", false);
    }

    public void markFeedGuideShown() {
        preferences.encode("feed_guide_shown", true);
    }

    /** The topic page's feed source is reported once per install. */
    public boolean hasReportedTopicView() {
        return preferences.getBoolean("topic_view_reported", false);
    }

    public void setReportedTopicView() {
        preferences.encode("topic_view_reported", true);
    }

    /** The follow-room entry hides its arrow once the user has opened that user's room. */
    public void setFollowRoomUid(String uid) {
        preferences.encode("follow_room_uid_" + uid, true);
    }

    public boolean hasClickedFollowRoom(String uid) {
        // The key is "follow_room_uid_" plus the uid; false until setFollowRoomUid marks it.
        return preferences.getBoolean("follow_room_uid_" + uid, false);
    }

    /** The group settings page shows a red point on the join-request entry while this is set. */
    public boolean isApplyTipShown() {
        return preferences.getBoolean("GroupApplyTipShown_" + getUid(), false);
    }

    /** Where the user last opened a followed user's room from (e.g. "online_member_list"). */
    public void setLastFollowSource(String source) {
        preferences.encode("last_follow_source", source);
    }

    public String getTicket() {
        // The ticket in this store; setTicket also copies it to AppInfoSpManager, whose value
        // getAppTicket returns.
        return preferences.getString("ticket", "");
    }

    public boolean hasFeedDraft() {
        // A draft counts when any of four keys exists. Every save method for feed drafts in this
        // class writes feed_content, which is one of the keys checked.
        return preferences.contains("feed_images")
                || preferences.contains("feed_audio_url")
                || preferences.contains("feed_content")
                || preferences.contains("tag_list");
    }

    public void setFeedCache(String audioUrl, String feedContent) {
        // Stores the feed content under "feedCache" plus the audio url; getFeedCache reads with
        // the same key layout.
        preferences.encode("feedCache" + audioUrl, feedContent);
    }

    public void saveFeedDraftWithTopic(String feedContent, String contentType, String topicId, String tagList, String atList, String pkTheme) {
        // Text draft with a topic: writes content, topic id, type, at list, pk theme and tags, but
        // no audio or images.
        preferences.encode("feed_content", feedContent);
        preferences.encode("feed_topic_id", topicId);
        preferences.encode("feed_button_type", contentType);
        preferences.encode("at_list", atList);
        preferences.encode("feed_pk_theme_content", pkTheme);
        setTagList(tagList);
    }

    public void setGameFeedConfig(String gameFeedConfig) {
        preferences.encode("gameFeedConfig", gameFeedConfig);
    }

    public void setFirstPullDown(boolean isFirstPullDown) {
        preferences.encode("isFirstPullDown", isFirstPullDown);
    }

    public void setNextRequestTime(long time) {
        preferences.encode("nextRequerstTime", time);
    }

    public void setRealNameState(String state) {
        preferences.encode("realNameState", state);
        // The native side gets the state as an int parsed by JsonValueWrapper, while this store
        // keeps the original text; getRealNameState returns "0" while it is unset.
        GlobalEnvFfi.storeRealNameState(JsonValueWrapper.parseInt(state));
    }

    public void setTeamBubblePositionH(int teamBubblePositionH) {
        preferences.encode("TeamBubblePositionH", teamBubblePositionH);
    }

    public void setDaziRecommendSwitcher(boolean open) {
        preferences.encode("DaziRecommendSwitcher", open);
    }

    public void clearFeedImagesDraft() {
        // Removes the image draft and the shared text keys; the pk theme and audio keys stay.
        preferences.removeValueForKey("feed_images");
        preferences.removeValueForKey("feed_content");
        preferences.removeValueForKey("feed_button_type");
        preferences.removeValueForKey("feed_topic_id");
        preferences.removeValueForKey("at_list");
        clearTagList();
    }

    public String getCacheRoom() {
        // Null while unset; setCurrentRoom writes it for room codings that contain "@".
        return preferences.getString("cache_room", null);
    }

    public boolean isFeedContentChecked() {
        // True until saveFeedContentModel stores false; clearFeedContentModel removes the key, so
        // it reads true again.
        return preferences.getBoolean("feed_content_is_checked", true);
    }

    public int getUploadMqttLog() {
        return preferences.getInt("isUploadMqttLog", 0);
    }

    public int getNotificationGuideTimes() {
        return preferences.getInt("setNotificationGuideTimes", 0);
    }

    public String getRoundRoleStatus() {
        // Returns PLAYER_ROLE ("player") until setRoundRoleStatus stores another role.
        return preferences.getString("round_role_status", PLAYER_ROLE);
    }

    public String getTicketRefreshToken() {
        return preferences.getString("ticket_refresh_token", "");
    }

    /**
     * 上次播放时间是否与当前时间在同一年的同一天
     */
    public boolean isDaziRingPlayedToday() {
        long lastPlayTime = preferences.decodeLong("DaziRingLastPlayTime", 0L);
        // A stored 0, the default, means the ring was never played, so there is no day to compare.
        if (lastPlayTime == 0L) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Both times go through one Calendar in the default time zone; the locale does not change
        // DAY_OF_YEAR.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTimeInMillis(now);
        int year = calendar.get(Calendar.YEAR);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        calendar.setTimeInMillis(lastPlayTime);
        // Year and day of year must both match, so the same day number in another year does not
        // count, and a play late in the evening stops counting after local midnight.
        return year == calendar.get(Calendar.YEAR) && dayOfYear == calendar.get(Calendar.DAY_OF_YEAR);
    }

    public void setFeedCacheIds(Set<String> ids) {
        // Replaces the whole set; getFeedCacheIds reads it back.
        preferences.encode("feedCacheIds", ids);
    }

    public void setCacheRoom(String roomId) {
        preferences.encode("cache_room", roomId);
    }

    public void setGameLoadingCompletedPopup(int value) {
        preferences.encode("gameLoadingCompletedPopup", value);
    }

    public void setTextCardFirst(boolean isFirst) {
        preferences.encode("text_card_is_first", isFirst);
    }

    public void markNoRemindDlTime() {
        // Same deadline rule as markAutoDlTime, using the NoRemindInterval seconds: an interval of
        // 86400 gives now + 86,400,000 ms, which getNoRemindDlTime reads.
        preferences.encode("NoRemindDlTime", getNoRemindInterval() * 1000L + System.currentTimeMillis());
    }

    public void setPersonalizedRecommendSetting(boolean open) {
        preferences.encode("personalized_recommend_setting", open);
    }

    public void setTeamBubblePositionV(int teamBubblePositionV) {
        preferences.encode("TeamBubblePositionV", teamBubblePositionV);
    }

    public void markDaziRingPlayed() {
        // Stores the current time in milliseconds; isDaziRingPlayedToday compares it with now.
        preferences.encode("DaziRingLastPlayTime", System.currentTimeMillis());
    }

    public String getCacheCocosRoom() {
        String audioRoomId = getCachedAudioRoomId();
        // A non-empty cached audio room id wins over the cocos room, so this returns the audio id
        // whenever one is cached.
        if (!TextUtils.isEmpty(audioRoomId)) {
            return audioRoomId;
        }
        // Reached only when the audio id is null or empty; null while cache_cocos_room is unset.
        return preferences.getString("cache_cocos_room", null);
    }

    public String getKeyUrl() {
        return preferences.getString("key_url", "");
    }

    public String getLocationDialog() {
        return preferences.getString(LOCATION_DIALOG_KEY, "");
    }

    public String getToUid() {
        return preferences.getString("toUid", "");
    }

    public String getRoundWorld() {
        return preferences.getString("round_world", null);
    }

    public String getTimestamp() {
        return preferences.getString("timestamp", null);
    }

    public boolean isRemovedChatRandomMsgCard(String id) {
        return preferences.decodeBool("RemovedChatRandomMsgCard_" + id, false);
    }

    public void setDownloadPausedInfo(String info) {
        preferences.encode("downloadPausedInfo", info);
    }

    public void setCacheCocosRoom(String roomId) {
        preferences.encode("cache_cocos_room", roomId);
    }

    public void setGameMatchSexChoose(boolean choose) {
        preferences.encode("game_match_sex_choose", choose);
    }

    public void setFirstSlideRoom(boolean isFirst) {
        preferences.encode("isFirstSlideRoom", isFirst);
    }

    public void setNoRemindHamsterPay(boolean noRemind) {
        preferences.encode("NoRemindHamsterPay", noRemind);
    }

    public void setRefresh(boolean refresh) {
        preferences.encode("refresh", refresh);
    }

    public void setTeenagerModeStatus(int status) {
        preferences.encode("TeenagerModeStatus", status);
        // Stores the value locally first, then passes the same int to GlobalEnvFfi.
        GlobalEnvFfi.storeTeenagerMode(status);
    }

    public boolean isRustRankFlower() {
        // True only when the stored int is 1.
        return preferences.decodeInt("rustRankFlower", 0) == 1;
    }

    public void resetInstance() {
        // Same effect as clearCache, but without the class lock. The field is volatile, so the
        // next getInstance on any thread sees the null.
        instance = null;
    }

    public String getCachedAudioRoomId() {
        return preferences.getString("cached_audio_room_id", null);
    }

    public String getKeyUrlTitle() {
        return preferences.getString("key_url_title", "");
    }

    public String getLbsDate() {
        return preferences.getString("lbs_date", null);
    }

    public String getOfficialAccounts() {
        return preferences.getString("OfficialAccounts", "");
    }

    public int getRustHome() {
        return preferences.decodeInt("rustHome", 0);
    }

    /**
     * 首页“更多”入口上次展示的配置，用于判断是否有新入口
     */
    public String getTopMoreExtraJson() {
        return preferences.getString("topMoreExtraJson", "");
    }

    public void setTopMoreExtraJson(String json) {
        preferences.encode("topMoreExtraJson", json);
    }

    public void putString(String key, String value) {
        // Generic string write, the same as setStringValue.
        preferences.encode(key, value);
    }

    /**
     * 进房来源，进房上报时带上
     */
    public void setRoomEnterSource(String source) {
        preferences.encode("roomEnterSource", source);
    }

    public void setHomeEntered(boolean entered) {
        preferences.encode("homeEntered", entered);
    }

    public void setHomeRefreshed(boolean refreshed) {
        preferences.encode("homeRefreshed", refreshed);
    }

    public void setLastClickedModule(String module) {
        preferences.encode("lastClickedModule", module);
    }

    public void saveGameEntrance(String entrance) {
        preferences.encode("gameEntrance", entrance);
    }

    public void saveFriendPlayEntry(String entry) {
        preferences.encode("friendPlayEntry", entry);
    }

    public void saveFriendPlayUid(String uid) {
        preferences.encode("friendPlayUid", uid);
    }

    public void setFriendNowPlayIcon(String icon) {
        preferences.encode("friendNowPlayIcon", icon);
    }

    /**
     * 首页头部资产跳转地址（钻石、金币、豆豆）和头饰地址，由首页接口下发
     */
    public String getDiamondUrl() {
        return preferences.getString("diamondUrl", "");
    }

    public String getCoinUrl() {
        return preferences.getString("coinUrl", "");
    }

    public String getDouUrl() {
        return preferences.getString("douUrl", "");
    }

    public String getHeaderDressUrl() {
        return preferences.getString("headerDressUrl", "");
    }

    public String getTopTabRedJson() {
        return preferences.getString("topTabRedJson", "");
    }

    public void setTopTabRedJson(String json) {
        preferences.encode("topTabRedJson", json);
    }

    public long getCircleTopTime() {
        return preferences.getLong("circleTopTime", 0L);
    }

    public boolean isProfileRelationGuide() {
        return preferences.decodeBool("ProfileRelationGuide", false);
    }

    public boolean setTagList(String tagList) {
        // Returns the boolean that encode reports; the draft savers ignore it.
        return preferences.encode("tag_list", tagList);
    }

    public void setCachedAudioRoomId(String roomId) {
        preferences.encode("cached_audio_room_id", roomId);
    }

    public void setGameMusicLevel(int level) {
        preferences.encode("GameMusicLevel", level);
    }

    public void setFirstTabCircleGuide(boolean isFirst) {
        preferences.encode("isFirstTabCircleGuide", isFirst);
    }

    public void setNoRemindInterval(int interval) {
        preferences.encode("NoRemindInterval", interval);
    }

    public void setRemovedChatRandomMsgCard(boolean removed, String id) {
        preferences.encode("RemovedChatRandomMsgCard_" + id, removed);
    }

    public void setTelesSaveTips(boolean saveTips) {
        preferences.encode("teles_save_tips", saveTips);
    }

    public boolean isRustGameCenterList() {
        return preferences.decodeInt("RustGameCenterList", 0) == 1;
    }

    public void clearOpGameInfo() {
        // Removes every op* key that the op setters write, including the "opGameTyoe" spelling;
        // the web core choices under preferredWebCore_ are not touched.
        preferences.removeValueForKey("opApis");
        preferences.removeValueForKey("opGameTyoe");
        preferences.removeValueForKey("opSubType");
        preferences.removeValueForKey("opAppKey");
        preferences.removeValueForKey("opIsNewJoinGame");
        preferences.removeValueForKey("opAuthMaxCancelCnt");
        preferences.removeValueForKey("opAuthSettingUrl");
        preferences.removeValueForKey("opPkgVer");
        preferences.removeValueForKey("opSDKVer");
        preferences.removeValueForKey("opToRoomId");
    }

    public int getCanUseTease() {
        return preferences.getInt("canUseTease", 1);
    }

    public boolean isFriendLive() {
        return preferences.getBoolean("friendLive", true);
    }

    public boolean isLbsStatus() {
        return preferences.getBoolean("lbs_status", true);
    }

    public int getOneKeyCollectShow() {
        return preferences.getInt("OneKeyCollectShow", 0);
    }

    public int getRustParty() {
        return preferences.decodeInt("rustParty", 0);
    }

    public String getTopItemMoreCache() {
        return preferences.getString("TopItemMoreCache", "");
    }

    public boolean isProfileRelationRedDot() {
        return preferences.decodeBool("ProfileRelationRedDot", false);
    }

    public void setUserFindDaziSelectedIds(String ids) {
        preferences.encode("userFindDaziSelectedIds", ids);
    }

    public void setCanUseTease(int canUseTease) {
        preferences.encode("canUseTease", canUseTease);
    }

    public void setGameSoundEffects(boolean open) {
        preferences.encode("gameSoundEffects", open);
    }

    public void setFirstTopEntanceGuide(boolean isFirst) {
        preferences.encode("isFirstTopEntanceGuide", isFirst);
    }

    public void setNotificationGuideIndex79(int index) {
        preferences.encode("setNotificationGuideIndex_79", index);
    }

    public void setRequireTopic(int requireTopic) {
        preferences.encode("requireTopic", requireTopic);
    }

    public void setTelesVoteTips(boolean voteTips) {
        preferences.encode("teles_vote_tips", voteTips);
    }

    public boolean isUseRustForMine() {
        return preferences.decodeInt("UseRustForMine", 0) == 1;
    }

    public void clearGameRoomState() {
        // setCurrentRoom(null, null) also tells WBRouterGameStateManager that no game room is
        // current, and it skips the cache room because null contains no "@".
        setCurrentRoom(null, null);
        setCurrentGameType(null);
        setCurrentGameSubType(null);
        setPlayedCocosGame(false);
        setDoubleGameType(null);
        setCocosNewPageJumpUrl(null);
        setOpAppKey(null);
    }

    public String getChatBackground() {
        return preferences.getString(CHAT_BACKGROUND_KEY, "");
    }

    public int getGameChatBubble() {
        return preferences.getInt("gameChatBubble", 1);
    }

    public String getLabelConfig() {
        return preferences.getString("labelConfig", "");
    }

    public boolean isOnLineStatusToggle() {
        return preferences.getBoolean("onLineStatusToggle", false);
    }

    public int getRustPartySetting() {
        return preferences.decodeInt("rustPartySetting", 0);
    }

    public String getHomeTopRed(String id) {
        return preferences.getString("HomeTopRed" + id, "");
    }

    public void markDaziInstructionShown() {
        preferences.encode("hasShownDaziInstruction", true);
    }

    public void setMessageGiftRedInfo(String info) {
        preferences.encode("MessageGiftRedInfo", info);
    }

    public void setChatForbidEndTime(long time) {
        preferences.encode("ChatForbidEndTime", time);
    }

    public void setGameSoundState(boolean open) {
        preferences.encode("game_sound_state", open);
    }

    public void setLoadCocos(boolean load) {
        preferences.encode("isLoadCocos", load);
    }

    public void setNotificationGuideShownTime(long time) {
        preferences.encode("setNotificationGuideShownTime", time);
    }

    public void setRoomEntrance(String roomEntrance) {
        preferences.encode("roomEntrance", roomEntrance);
        // roomSource keeps the first non-empty entrance. With roomSource empty, "home" sets both
        // keys, and a later "search" updates only roomEntrance.
        if (TextUtils.isEmpty(getRoomSource()) && !TextUtils.isEmpty(roomEntrance)) {
            setRoomSource(roomEntrance);
        }
    }

    public void setFeedCardLegacy(String cardContent) {
        preferences.encode("feed_card", cardContent);
    }

    public void clearFeedVideoDraft() {
        // Removes the video draft keys, tags, the legacy feed_card and the pk theme; feed_images
        // and the audio keys stay.
        preferences.removeValueForKey("feed_video_path");
        preferences.removeValueForKey("feed_content");
        preferences.removeValueForKey("feed_button_type");
        preferences.removeValueForKey("at_list");
        clearTagList();
        clearFeedCard();
        clearFeedPkThemeContent();
    }

    public long getChatForbidEndTime() {
        return preferences.getLong("ChatForbidEndTime", 0L);
    }

    public String getCocosGameExt() {
        return preferences.getString("cocos_game_ext", "");
    }

    public String getLabelUrl() {
        return preferences.getString("labelUrl", "");
    }

    public String getOpApis() {
        return preferences.getString("opApis", "");
    }

    public int getRustSettingModule() {
        return preferences.decodeInt("rustSettingModule", 0);
    }

    public String getSearchHistory() {
        return preferences.getString("searchHistory", "");
    }

    public void setNearbyGenderConfig(int config) {
        preferences.encode(NEARBY_GENDER_CONFIG_KEY, config);
    }

    public void setChatMessageToggle(boolean toggle) {
        preferences.encode("chatMessageToggle", toggle);
    }

    public void setGender(String gender) {
        preferences.encode("gender", gender);
    }

    public void setIsOpenShop(int isOpenShop) {
        preferences.encode("isOpenShop", isOpenShop);
    }

    public void setNotificationGuideTime79(long time) {
        preferences.encode("setNotificationGuideTime_79", time);
    }

    public void setRoomSource(String roomSource) {
        preferences.encode("roomSource", roomSource);
    }

    public void setThinkEmojiConfig(int config) {
        preferences.encode("thinkEmojiConfig", config);
    }

    // 远程配置（HomeDataComponent.fetchRemoteConfig）写入的项；与已有读取方法同名的键共用同一个键
    public void setThinkEmoji(int thinkEmoji) {
        // Writes the int thinkEmojiConfig key, which is separate from the boolean
        // thinkEmojiEnabled that isThinkEmojiOn reads.
        setThinkEmojiConfig(thinkEmoji);
    }

    public void setThinkEmojiEnabled(boolean enabled) {
        preferences.encode("thinkEmojiEnabled", enabled);
    }

    /**
     * Privacy switches from the server's person setting ("1" = on): fuzzy search by name, and
     * being recommended to other users as a friend.
     */
    public boolean isFuzzySearch() {
        return preferences.decodeBool("fuzzySearch", false);
    }

    public void setFuzzySearch(boolean enabled) {
        preferences.encode("fuzzySearch", enabled);
    }

    public void setRecommended(boolean recommended) {
        preferences.encode("recommended", recommended);
    }

    // 录音格式配置，json：{"audioRecFormat":"aac"|"amr"}，录音器读取；未写入时为空（按 amr 录）
    public String getAudioRecFormatConfig() {
        return preferences.getString("audioRecFormatConfig", "");
    }

    public void setAudioRecFormatConfig(String config) {
        preferences.encode("audioRecFormatConfig", config);
    }

    // 表情联想开关（个人设置 thinkEmoji "1"/"0"），未拉到设置前为关
    public boolean isThinkEmojiOn() {
        return preferences.getBoolean("thinkEmojiEnabled", false);
    }

    public long getAppUpdateNextRequestTime() {
        return preferences.getLong("appUpdateNextRequestTime", 0);
    }

    public void setAppUpdateNextRequestTime(Long time) {
        // A null Long is stored as 0, the same value getAppUpdateNextRequestTime returns while the
        // key is unset.
        preferences.encode("appUpdateNextRequestTime", time == null ? 0L : time);
    }

    public boolean isPhoneBindTipShown() {
        return preferences.getBoolean("phoneBindTipShown", false);
    }

    public void setHelpPageUrl(String url) {
        preferences.encode("helpPageUrl", url);
    }

    public void setCaicai(int caicai) {
        preferences.encode("caicai", caicai);
    }

    public void setAudioAllowFriend(int allow) {
        preferences.encode("audioAllowFriend", allow);
    }

    public void setAudioAllowSquare(int allow) {
        preferences.encode("audioAllowSquare", allow);
    }

    public void setAudioCommentMaxLength(int length) {
        preferences.encode("audioCommentMaxLength", length);
    }

    public void setAudioLabelUrl(String url) {
        preferences.encode("audioLabelUrl", url);
    }

    public String getAudioLabelUrl() {
        return preferences.getString("audioLabelUrl", "");
    }

    public void setAudioRequireTopic(int require) {
        preferences.encode("audioRequireTopic", require);
    }

    public void setAudioUgcMaxLength(int length) {
        preferences.encode("audioUgcMaxLength", length);
    }

    public void setShopUrl(String url) {
        preferences.encode("shopUrl", url);
    }

    public String getShopUrl() {
        return preferences.getString("shopUrl", "");
    }

    public void setAutoDlOpen(int open) {
        preferences.encode("autoDlOpen", open);
    }

    public void setAutoDlType(int type) {
        preferences.encode("autoDlType", type);
    }

    public void setQuickCollectBonusConfig(int config) {
        preferences.encode("quickCollectBonusConfig", config);
    }

    public int getPrivacyProtocolVersion() {
        return preferences.getInt("privacyProtocolVersion", 0);
    }

    public void setPrivacyProtocolVersion(int version) {
        preferences.encode("privacyProtocolVersion", version);
    }

    public void setMsgStrongReminderTime(int time) {
        preferences.encode("msgStrongReminderTime", time);
    }

    public void setMsgWeakReminderTime(int time) {
        preferences.encode("msgWeakReminderTime", time);
    }

    public void setMsgComponentsGameBlacklist(String blacklist) {
        preferences.encode("msgComponentsGameBlacklist", blacklist);
    }

    public void setRustSafety(int rustSafety) {
        preferences.encode("rustSafety", rustSafety);
    }

    public void setTempChat(int tempChat) {
        preferences.encode("tempChat", tempChat);
    }

    /**
     * 评论时“同时转发”的勾选状态，按 feedId 存
     */
    public boolean getFeedForwardCheck(String feedId) {
        return preferences.getBoolean("FeedForwardCheck_" + feedId, false);
    }

    public void setFeedForwardCheck(String feedId, boolean checked) {
        // The key is "FeedForwardCheck_" plus the feed id.
        preferences.encode("FeedForwardCheck_" + feedId, checked);
    }

    /**
     * JSON of the plugins the current Cocos game depends on (CocosDownloadManager), "" when none
     */
    public void setDependPluginList(String dependPluginList) {
        preferences.encode("dependPluginList", dependPluginList);
    }

    /**
     * Set once the dependency list above has been stored (CocosDownloadManager).
     */
    public void setDependPluginDownloaded(boolean downloaded) {
        preferences.encode("dependPluginDownloaded", downloaded);
    }

    /**
     * Both conditions must hold: the `AppEnvConfig` switch and the stored value 1. The stored value
     * alone has no effect.
     */
    public boolean isFixGameProcConnect() {
        return AppEnvConfig.fixGameProcConnectEnabled && preferences.decodeInt("fixGameProcConnect", 0) == 1;
    }

    public boolean isChatMessageToggle() {
        // True until setChatMessageToggle(false) is called.
        return preferences.getBoolean("chatMessageToggle", true);
    }

    public String getGameFeedConfig() {
        return preferences.getString("gameFeedConfig", "");
    }

    public String getLargeIconUrl() {
        return preferences.getString("largeIconUrl", null);
    }

    public String getOpAppKey() {
        return preferences.getString("opAppKey", "");
    }

    public int getRustUserProfile() {
        return preferences.decodeInt("rustUserProfile", 0);
    }

    public long getTopicSeqId() {
        return preferences.getLong("topic_seqId", 0);
    }

    public void markPushContent(String exitPushServiceContent) {
        // Writes true for that event; clearPushContent or resetPushContent set it back to false.
        preferences.encode(PUSH_CONTENT_KEY + exitPushServiceContent, true);
    }

    public void setActivityPageBubble(int activityPageBubble) {
        preferences.encode("activityPageBubble", activityPageBubble);
    }

    public void setChatPanelStr(String chatPanelStr) {
        preferences.encode("ChatPanelStr", chatPanelStr);
    }

    public void setGiftBusinessOfWebShop(String userId) {
        preferences.encode("giftBusinessOfWebShop", userId);
    }

    public void setCocosReset(boolean isFirst) {
        preferences.encode("cocos_reset", isFirst);
    }

    public void setNotificationGuideTimes(int times) {
        preferences.encode("setNotificationGuideTimes", times);
    }

    public void setRoundRoleStatus(String role) {
        preferences.encode("round_role_status", role);
    }

    public void setTicket(String ticket) {
        // Stores the ticket in three places, in this order: this store, AppInfoSpManager and
        // GlobalEnvFfi, so getTicket and getAppTicket agree afterwards.
        preferences.encode("ticket", ticket);
        AppInfoSpManager.getInstance().setTicket(ticket);
        GlobalEnvFfi.storeTicket(ticket);

        // As in setUserId, only the logging and the event report sit in the try, and a failure
        // there is printed without undoing the three writes.
        try {
            Throwable throwable = new Throwable();
            String stackTraceStr = Log.getStackTraceString(throwable);
            WBLogger.Remote.logCustom(Log.VERBOSE, "passport", "setTicket", stackTraceStr);

            HashMap<String, Object> properties = new HashMap<>(4);
            properties.put("button_name", "setTicket");
            properties.put("module_name", "passport");
            properties.put("msg", stackTraceStr);
            TrackEventReporter.reportEvent("onUserClick", properties);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void resetGameType(int gameType) {
        // Writes 0, which getGameType then reports instead of its default 1.
        preferences.encode(GAME_TYPE_PREFIX + gameType, 0);
    }

    public String getChatPanelStr() {
        return preferences.decodeString("ChatPanelStr", null);
    }

    public boolean isGameMatchSexChoose() {
        return preferences.getBoolean("game_match_sex_choose", true);
    }

    public int getNowDay() {
        return preferences.getInt("nowDay", -1);
    }

    public int getOpAuthMaxCancelCnt() {
        // Returns 10 until setOpAuthMaxCancelCnt stores a count, and again after clearOpGameInfo
        // removes it.
        return preferences.getInt("opAuthMaxCancelCnt", 10);
    }

    public boolean isSaveTipsDialog() {
        return preferences.getBoolean("save_tips_dialog", false);
    }

    public int getUgcMaxLength() {
        return preferences.getInt("ugcMaxLength", 0);
    }

    public boolean isBroadcaster() {
        return preferences.getBoolean("broadcaster", true);
    }

    public void setAddFriendPanelConfig(String value) {
        preferences.encode("AddFriendPanelConfig", value);
    }

    public void setBubbleChatQuickEmoji(String bubbleChatQuickEmoji) {
        preferences.encode("BubbleChatQuickEmoji", bubbleChatQuickEmoji);
    }

    public void setGiftHelpUrl(String giftHelpUrl) {
        preferences.encode("giftHelpUrl", giftHelpUrl);
    }

    public void setUploadMqttLog(int count) {
        preferences.encode("isUploadMqttLog", count);
    }

    public void setToUid(String uid) {
        preferences.encode("toUid", uid);
    }

    public void setRoundWorld(String world) {
        preferences.encode("round_world", world);
    }

    public void setTicketExpiredTime(long milliseconds) {
        preferences.encode("ticket_expired_time", milliseconds);
    }

    public boolean isGameLoadingCompletedPopup() {
        // True only when the stored int is 1; setGameLoadingCompletedPopup writes it.
        return preferences.getInt("gameLoadingCompletedPopup", 0) == 1;
    }

    public String getBubbleChatQuickEmoji() {
        return preferences.getString("BubbleChatQuickEmoji", "");
    }

    public int getGameMusicLevel() {
        return preferences.getInt("GameMusicLevel", 0);
    }

    public int getLastTrackDeviceLevelDay() {
        return preferences.getInt("last_track_device_level_day", 0);
    }

    public String getOpAuthSettingUrl() {
        return preferences.getString("opAuthSettingUrl", "");
    }

    public boolean isSaveTips() {
        return preferences.getBoolean("save_tips", true);
    }

    public int getUgcAction() {
        return preferences.getInt("ugcaction", 0);
    }

    public boolean isClickedRedDotInBirthday() {
        return preferences.decodeBool("ClickedRedDotInBirthday", false);
    }

    public void setAddFriendRedNotShowV2(boolean isAddFriendRedNotShow) {
        // Kept per session uid; isAddFriendRedNotShowV2 reads the same key with default false.
        preferences.encode("AddFriendRedNotShowV2_" + getUid(), isAddFriendRedNotShow);
    }

    public void setBubbleChatQuickMsg(String bubbleChatQuickMsg) {
        preferences.encode("BubbleChatQuickMsg", bubbleChatQuickMsg);
    }

    public void setGiftHorizontalHelpUrl(String giftHorizontalHelpUrl) {
        preferences.encode("giftHorizontalHelpUrl", giftHorizontalHelpUrl);
    }

    public void setLocationDialog(String value) {
        preferences.encode(LOCATION_DIALOG_KEY, value);
    }

    public void setOfficialAccounts(String officialAccounts) {
        preferences.encode("OfficialAccounts", officialAccounts);
    }

    public void setAccountSafety(int value) {
        preferences.encode("AccountSafety", value);
    }

    public void setTicketRefreshToken(String rustTicketRefreshToken) {
        preferences.encode("ticket_refresh_token", rustTicketRefreshToken);
        try {
            // Only an empty or null token is logged, together with the caller's stack; the token
            // itself is stored either way before this check.
            if (TextUtils.isEmpty(rustTicketRefreshToken)) {
                Throwable throwable = new Throwable();
                String stackTraceStr = Log.getStackTraceString(throwable);
                WBLogger.Remote.logCustom(Log.VERBOSE, "passport", "setRefreshToken", stackTraceStr);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public int getActivityPageBubble() {
        // Returns 1 until setActivityPageBubble stores a value.
        return preferences.getInt("activityPageBubble", 1);
    }

    public String getBubbleChatQuickMsg() {
        return preferences.getString("BubbleChatQuickMsg", "");
    }

    public boolean isGameSoundEffects() {
        // True until setGameSoundEffects(false) is called.
        return preferences.getBoolean("gameSoundEffects", true);
    }

    public String getLaunchGamePluginInfo() {
        return preferences.getString("launchGamePluginInfo", "");
    }

    public String getOpGameType() {
        return preferences.getString("opGameTyoe", "");
    }

    public boolean isScreenShotToggle() {
        // True until setScreenShotToggle(false) is called.
        return preferences.getBoolean("screenShotToggle", true);
    }

    public String getUpdateNeedScore() {
        return preferences.getString("updateNeedScore", "0");
    }

    public boolean isClickedRedDotInMineEdit() {
        return preferences.decodeBool("ClickedRedDotInMineEdit", false);
    }

    public void setAdvDelayTime(int time) {
        preferences.encode("AdvDelayTime", time);
    }

    public void setCircleInterval(long circleInterval) {
        preferences.encode("circleInterval", circleInterval);
    }

    public void setDragon(int dragon) {
        preferences.encode("dragon", dragon);
    }

    public void setLbsDate(String date) {
        preferences.encode("lbs_date", date);
    }

    public void setOneKeyCollectShow(int value) {
        preferences.encode("OneKeyCollectShow", value);
    }

    public void setRustHome(int rustSetting) {
        preferences.encode("rustHome", rustSetting);
    }

    public void setTimestamp(String timestamp) {
        preferences.encode("timestamp", timestamp);
    }

    public String getAddFriendPanelConfig() {
        return preferences.getString("AddFriendPanelConfig", "");
    }

    /** Ad name -> {"sensorField": ...}, the report field of each chat ad card (JSON; "" until the config stores it). */
    public String getSensorFieldConfig() {
        return preferences.getString("sensorFieldConfig", "");
    }

    public long getCircleInterval() {
        return preferences.getLong("circleInterval", 0L);
    }

    public boolean isGameSoundState() {
        return preferences.getBoolean("game_sound_state", true);
    }

    public String getLevel() {
        // Returns "0" while unset; setLevel writes the string.
        return preferences.getString("level", "0");
    }

    public boolean isOpIsNewJoinGame() {
        return preferences.getBoolean("opIsNewJoinGame", false);
    }

    public String getScreenPage() {
        return preferences.getString("screenPage", null);
    }

    /**
     * Day (yyy-MM-dd) a once-a-day splash strategy was last shown; "" before the first time.
     */
    public String getLastStrategyDate() {
        return preferences.getString("lastStrategyDate", "");
    }

    public void setLastStrategyDate(String date) {
        preferences.encode("lastStrategyDate", date);
    }

    /**
     * Cleared once the home screen has been set up for this user.
     */
    public void setFirstLaunch(boolean firstLaunch) {
        preferences.encode("firstLaunch", firstLaunch);
    }

    /**
     * Set once every step of the home screen setup has run.
     */
    public void setHomeInitialized(boolean initialized) {
        preferences.encode("homeInitialized", initialized);
    }

    /**
     * The bottom tab configuration (TabInfoWithSkins as JSON) last fetched for this user; "" when
     * none is stored, and AppTabManager then uses the bundled default.
     */
    public String getTabInfoJson() {
        return preferences.getString("tabInfoJson", "");
    }

    public void setTabInfoJson(String json) {
        preferences.encode("tabInfoJson", json);
    }

    public int getUploadClientLogKg() {
        return preferences.getInt("uploadClientLogKg", 0);
    }

    public boolean isHasShownDaziInstruction() {
        return preferences.decodeBool("hasShownDaziInstruction", false);
    }

    public void setAllowFriend(int value) {
        preferences.encode("allowFriend", value);
    }

    public void setCircleLoadingTime(long circleLoadingTime) {
        preferences.encode("circleLoadingTime", circleLoadingTime);
    }

    public void setGoldJumpUrl(String url) {
        preferences.encode("GoldJumpUrl", url);
    }

    public void setLbsStatus(boolean bln) {
        preferences.encode("lbs_status", bln);
    }

    public void setOnLineStatusToggle(boolean bln) {
        preferences.encode("onLineStatusToggle", bln);
    }

    public void setRustNotifyMessage(int rustMessage) {
        preferences.encode("rustNotifyMessage", rustMessage);
    }

    public void setCircleTopTime(long circleTopTime) {
        preferences.encode("circleTopTime", circleTopTime);
    }

    public boolean isAddFriendRedNotShowV2() {
        return preferences.getBoolean("AddFriendRedNotShowV2_" + getUid(), false);
    }

    public long getCircleLoadingTime() {
        return preferences.getLong("circleLoadingTime", 0L);
    }

    public String getGender() {
        return preferences.getString("gender", null);
    }

    public boolean isLikeRoomLive() {
        // True until setLikeRoomLive(false) is called.
        return preferences.getBoolean("likeRoomLive", true);
    }

    public String getOpPkgVer() {
        return preferences.getString("opPkgVer", "");
    }

    public String getV105600SdkHost() {
        return preferences.getString("v105600SdkHost", "");
    }

    public long getUploadLogTime() {
        return preferences.getLong("uploadLogTime", 0L);
    }

    public boolean isDaziRecommendSwitcher() {
        // decodeBool with default true, so this reads on until setDaziRecommendSwitcher(false)
        // runs.
        return preferences.decodeBool("DaziRecommendSwitcher", true);
    }

    public void setAllowSquare(int value) {
        preferences.encode("allowSquare", value);
    }

    public void setClickedRedDotInBirthday(boolean bln) {
        preferences.encode("ClickedRedDotInBirthday", bln);
    }

    public void setGroupApply(String groupId, boolean isApply) {
        preferences.encode("GroupApply_" + groupId, isApply);
    }

    public void setLabelConfig(String labelConfig) {
        preferences.encode("labelConfig", labelConfig);
    }

    public void setOpApis(String apis) {
        preferences.encode("opApis", apis);
    }

    public void setRustParty(int rustSetting) {
        preferences.encode("rustParty", rustSetting);
    }

    public void setTopItemMoreCache(String TopItemMoreCache) {
        preferences.encode("TopItemMoreCache", TopItemMoreCache);
    }

    /**
     * Avatar of the logged-in user (its small icon).
     */
    public String getAvatarUrl() {
        // Reads smallIconUrl, so it is null until setSmallIconUrl stores a url.
        return getSmallIconUrl();
    }

    /**
     * Day of month the device info was last reported after a login.
     */
    public void setLastReportDay(int day) {
        preferences.encode("last_report_device_info_day", day);
    }

    public int getLastReportDay() {
        // Returns 0 until setLastReportDay stores a day.
        return preferences.getInt("last_report_device_info_day", 0);
    }

    public void setLoginState(int state) {
        preferences.encode("login_state", state);
    }

    public void setLoginRetryCount(int count) {
        preferences.encode("login_retry_count", count);
    }

    /**
     * 1 when the login went through the same type as the last login, else 0.
     */
    public void setLastLoginTypeMatched(int matched) {
        preferences.encode("last_login_type_matched", matched);
    }

    public void setFirstLogin(int firstLogin) {
        // Writes last_login_type_matched through setLastLoginTypeMatched; there is no separate
        // first-login key.
        setLastLoginTypeMatched(firstLogin);
    }

    /**
     * Whether a received chat message plays the message sound; on unless turned off.
     */
    public boolean isMsgSoundOn() {
        return preferences.getBoolean("msgSoundOn", true);
    }

    /** Keeps the uid of a peer who added the user as a temporary friend. */
    public void addTempFriendUid(String uid) {
        // Rebuilds the stored set in a new HashSet, adds the uid and writes it back; a uid that is
        // already present leaves the set unchanged.
        Set<String> set = new HashSet<>(preferences.decodeStringSet("TempFriendUids", new HashSet<String>()));
        set.add(uid);
        preferences.encode("TempFriendUids", set);
    }

    /** End time of the anti-addiction limit the server sent. */
    public void setAntiEndTime(long endTime) {
        preferences.encode("antiEndTime", endTime);
    }

    /** JSON of the game being played now, "" when none. */
    public String getCurrentGameInfo() {
        return preferences.getString("currentGameInfo", "");
    }

    /** Source flag of the next report (TrackEventReporter names, e.g. mass_chat_create). */
    public void setFlag(String flag) {
        preferences.encode("flag", flag);
    }

    /** "dark" or "light", after the skin's dark mode. */
    public String getThemeMode() {
        // Not stored here: the answer comes from unnamed.SkinManager on each call, independent of
        // the skin_mode key that setSkinMode writes.
        return unnamed.SkinManager.getInstance().isDarkMode() ? "dark" : "light";
    }

    /**
     * Notification permission guide: slot of the remind interval table, -1 before the first
     * prompt, and the time of the last prompt.
     */
    public int getRemindIntervalIndex() {
        return preferences.getInt("notify_remind_interval_index", -1);
    }

    public void setRemindIntervalIndex(int index) {
        preferences.encode("notify_remind_interval_index", index);
    }

    public long getLastRemindTime() {
        return preferences.getLong("notify_last_remind_time", 0L);
    }

    public void setLastRemindTime(long time) {
        preferences.encode("notify_last_remind_time", time);
    }

    /**
     * Second reminder of the notification guide; a maximum of 0 turns it off.
     */
    public int getAgainRemindCount() {
        return preferences.getInt("notify_again_remind_count", 0);
    }

    public int getMaxAgainRemindCount() {
        return preferences.getInt("notify_max_again_remind_count", 0);
    }

    public long getLastAgainRemindTime() {
        return preferences.getLong("notify_last_again_remind_time", 0L);
    }

    public int getAgainRemindDays() {
        return preferences.getInt("notify_again_remind_days", 0);
    }

    public void addEventTag(String tag) {
        // Read-modify-write of the whole event_tags set; adding a tag that is already present
        // changes nothing.
        Set<String> tags = new HashSet<>(preferences.decodeStringSet("event_tags", new HashSet<String>()));
        tags.add(tag);
        preferences.encode("event_tags", tags);
    }

    public void removeEventTag(String tag) {
        Set<String> tags = new HashSet<>(preferences.decodeStringSet("event_tags", new HashSet<String>()));
        // Removing an absent tag writes the same set back.
        tags.remove(tag);
        preferences.encode("event_tags", tags);
    }

    /**
     * 红点是否显示：点击过的标记存在event_tags里（onLogin加入、onLogout移除），不在其中即有红点
     */
    public boolean hasRedDot(String tag) {
        // An unset key reads as an empty set, so every tag has a red dot until addEventTag stores
        // it; the returned set is only queried here.
        return !preferences.decodeStringSet("event_tags", new HashSet<String>()).contains(tag);
    }

    public String getLastCheckDate() {
        return preferences.getString("last_check_date", "");
    }

    public void setLastCheckDate(String date) {
        preferences.encode("last_check_date", date);
    }

    public boolean isServiceMessageSent(String sessionId) {
        // The key is "service_message_sent_" plus the session id; false until
        // setServiceMessageSent stores true.
        return preferences.getBoolean("service_message_sent_" + sessionId, false);
    }

    public void setServiceMessageSent(String sessionId, boolean sent) {
        preferences.encode("service_message_sent_" + sessionId, sent);
    }

    /**
     * Room to enter once the main process is ready; null clears it.
     */
    public String getPendingRoomId() {
        return preferences.getString("pending_room_id", null);
    }

    public void setPendingRoomId(String roomId) {
        // A null id removes the key, so getPendingRoomId returns its null default; an empty string
        // is stored as is.
        if (roomId == null) {
            preferences.removeValueForKey("pending_room_id");
        } else {
            preferences.encode("pending_room_id", roomId);
        }
    }

    /**
     * Json maps of the message panel's plugin and gift red dots already seen.
     */
    public String getPluginRedDotCache() {
        return preferences.getString("plugin_red_dot_cache", "");
    }

    public void setPluginRedDotCache(String json) {
        preferences.encode("plugin_red_dot_cache", json);
    }

    public String getGiftRedDotCache() {
        return preferences.getString("gift_red_dot_cache", "");
    }

    public void setGiftRedDotCache(String json) {
        preferences.encode("gift_red_dot_cache", json);
    }

    public String getProfileMenuCache() {
        return preferences.getString("profile_menu_cache", "");
    }

    public void saveProfileMenuCache(String json) {
        preferences.encode("profile_menu_cache", json);
    }

    public void setShareType(String shareType) {
        preferences.encode("share_type", shareType);
    }

    public void setSkinMode(String skinMode) {
        preferences.encode("skin_mode", skinMode);
    }

    /**
     * How many times the Wi-Fi auto-download prompt was shown; each setWifiPromptShown call counts
     * one more.
     */
    public int getWifiPromptCount() {
        return preferences.getInt("wifi_prompt_count", 0);
    }

    public void setWifiPromptShown(boolean accepted) {
        // Reads the current count and writes one more, so a count of 2 becomes 3.
        preferences.encode("wifi_prompt_count", getWifiPromptCount() + 1);
    }

    /**
     * 1 when auto-download may use the current network (Wi-Fi).
     */
    public int getAutoDlNetwork() {
        return preferences.getInt("AutoDlNetwork", 0);
    }

    // FeedPublishConfig: publish options and the content / option config JSON
    public boolean isSelfSeeEnabled() {
        return preferences.getBoolean("selfSeeEnabled", false);
    }

    public void setSelfSeeEnabled(boolean enabled) {
        preferences.encode("selfSeeEnabled", enabled);
    }

    public boolean isNotifyEnabled() {
        return preferences.getBoolean("notifyEnabled", false);
    }

    public void setNotifyEnabled(boolean enabled) {
        preferences.encode("notifyEnabled", enabled);
    }

    public String getOptConfig() {
        return preferences.getString("optConfig", "");
    }

    public String getConfigJson() {
        return preferences.getString("configJson", "");
    }

    // PushMessageHandler
    public void setAdvSkip(boolean skip) {
        preferences.encode("advSkip", skip);
    }

    public String getPositionUrl() {
        return preferences.getString("positionUrl", "");
    }

    /**
     * The MQTT protocol info the chat connection uses (WBMqttManager.setProtocolInfo); empty when
     * none is stored.
     */
    public String getMqttProtocolInfo() {
        return preferences.getString("mqtt_protocol_info", "");
    }

    // PushMessageHandler
    /**
     * The last top-tab red push body for its enterKey.
     */
    public void saveTopTabRed(String enterKey, String json) {
        preferences.encode("topTabRed_" + enterKey, json);
    }

    // ---- the voice room's persisted state (AudioMessageService, AudioRoomManager, AudioRoomQuitModule) ----

    // The user's own mic is closed (muted, or banned on the seat); both names read one key
    public void setMicClosed(Boolean closed) {
        // A null Boolean is stored as false, and only a true value stores true; setMicMuted and
        // isMicMuted use the same key.
        preferences.encode("audioRoomMicClosed", closed != null && closed);
    }

    public boolean isMicClosed() {
        return preferences.getBoolean("audioRoomMicClosed", false);
    }

    public void setMicMuted(Boolean muted) {
        // Delegates, so muted and closed are one flag under audioRoomMicClosed.
        setMicClosed(muted);
    }

    public boolean isMicMuted() {
        return isMicClosed();
    }

    public void setOnMic(boolean onMic) {
        preferences.encode("audioRoomOnMic", onMic);
    }

    public void setLastRoomId(String roomId) {
        preferences.encode("lastRoomId", roomId);
    }

    public String getLastRoomId() {
        return preferences.getString("lastRoomId", "");
    }

    public void setNiceRoomId(String niceRoomId) {
        preferences.encode("niceRoomId", niceRoomId);
    }

    public void setLastNiceRoomId(String niceRoomId) {
        preferences.encode("lastNiceRoomId", niceRoomId);
    }

    public void setAudioRoomActive(boolean active) {
        preferences.encode("audioRoomActive", active);
    }

    // The ids of the game the room runs; a room teardown clears them with null
    public void setCurrentTeamId(String teamId) {
        preferences.encode("currentTeamId", teamId);
    }

    public void setCurrentGameId(String gameId) {
        preferences.encode("currentGameId", gameId);
    }

    public void setCurrentGroupId(String groupId) {
        preferences.encode("currentGroupId", groupId);
    }

    public void setCurrentMatchId(String matchId) {
        preferences.encode("currentMatchId", matchId);
    }

    // The cached room data the quit module clears with null
    public void setRoomInfo(String roomInfo) {
        preferences.encode("audioRoomInfo", roomInfo);
    }

    public void setRoomSetting(String roomSetting) {
        preferences.encode("audioRoomSetting", roomSetting);
    }

    public void setRoomExtra(String roomExtra) {
        preferences.encode("audioRoomExtra", roomExtra);
    }

    public void setRoomState(String roomState) {
        preferences.encode("audioRoomState", roomState);
    }

    /**
     * The room recording player's state (VoicePlayRecordService's record model as JSON: list, index,
     * position), kept so playback resumes where it stopped; null clears it.
     */
    public void setRecordPlayInfo(String json) {
        // Null becomes "", the getter's default, so a cleared value and an unset one read the
        // same.
        preferences.encode("record_play_info", json == null ? "" : json);
    }

    public String getRecordPlayInfo() {
        return preferences.getString("record_play_info", "");
    }

    /**
     * When room music may download without asking: "all" (any network, the user ticked the tip),
     * "traffic" (mobile data allowed), empty = ask.
     */
    public String getMusicDownloadNetwork() {
        return preferences.getString("music_download_network", "");
    }

    public void setMusicDownloadNetwork(String network) {
        preferences.encode("music_download_network", network);
    }

    // ---- the voice-room music player's speaking ripple while a song plays. A guess: on unless the
    // "VolumeIndicationEnabled" pref says otherwise; nothing in the tree writes it.
    public boolean isVolumeIndicationEnabled() {
        return preferences.decodeBool("VolumeIndicationEnabled", true);
    }

    // OldCocosGameController (the Cocos game controller): keys it reads and writes, kept in this store
    public void setVmeetIntimacy(String json) {
        preferences.encode("vmeetIntimacy", json);
    }

    public String getExtInfo() {
        // Reads cocos_game_ext through getCocosGameExt; "" while unset.
        return getCocosGameExt();
    }

    public String getDependPluginList() {
        return preferences.getString("dependPluginList", "");
    }

    public void setLastGameType(String gameType) {
        preferences.encode("lastGameType", gameType);
    }

    public void setLastRoomPlatform(String platform) {
        preferences.encode("lastRoomPlatform", platform);
    }

    public void setLastRoomType(String roomType) {
        preferences.encode("lastRoomType", roomType);
    }

    public void setLastTopic(String topic) {
        preferences.encode("lastTopic", topic);
    }

    public void setLastGameInfo(String json) {
        preferences.encode("lastGameInfo", json);
    }

    public void setLastGameConfig(String json) {
        preferences.encode("lastGameConfig", json);
    }

    public void setCocosRoomId(String roomId) {
        preferences.encode("cocosRoomId", roomId);
    }

    public void setGameRoomId(String roomId) {
        preferences.encode("gameRoomId", roomId);
    }

    public boolean isSoundOn() {
        return preferences.getBoolean("soundOn", true);
    }

    /** JSON list of the game types whose chat is filtered */
    public String getGameTypeFilterJson() {
        return preferences.getString("gameTypeFilterJson", "");
    }

    /** The share/invite a game should open once it runs (JSON), null when none */
    public String getPendingShareInfo() {
        return preferences.getString("pendingShareInfo", null);
    }

    public void setPendingShareInfo(String json) {
        preferences.encode("pendingShareInfo", json);
    }

    public int getGiftSwitch() {
        return preferences.getInt("giftSwitch", 1);
    }

    public int getGiftEffectSwitch() {
        return preferences.getInt("giftEffectSwitch", 1);
    }

    public int getGiftSendType() {
        return preferences.getInt("giftSendType", 0);
    }

    public int getFriendMode() {
        return preferences.getInt("friendMode", 0);
    }

    public int getBubbleChatSwitch() {
        // Reads the same chatBubbleSwitch int as getChatBubbleSwitch, default 1.
        return getChatBubbleSwitch();
    }

    public String getVipRoomId() {
        return preferences.getString("vipRoomId", "");
    }

    public long getNoRemindVideoTime() {
        return preferences.getLong("NoRemindVideoTime", 0);
    }

    public void setNeedRemind(boolean needRemind) {
        preferences.encode("needRemind", needRemind);
    }

    public boolean needReportGameLoadedAfterUpdate() {
        return preferences.getBoolean("needReportGameLoadedAfterUpdate", false);
    }

    public void setNeedReportGameLoadedAfterUpdate(boolean need) {
        preferences.encode("needReportGameLoadedAfterUpdate", need);
    }

    // ---- Members AudioRoomActivity calls ----
    /** The game type of the room the user is in ("2000" for the voice room). */
    public void setGameTypeId(String gameTypeId) {
        // Null becomes "", the getter's default.
        preferences.encode("gameTypeId", gameTypeId == null ? "" : gameTypeId);
    }

    public String getGameTypeId() {
        return preferences.getString("gameTypeId", "");
    }

    /** The extra data of that game; null clears it. */
    public void setGameExtra(String extra) {
        // Null becomes "", the getter's default, so a cleared extra and a missing one read the
        // same.
        preferences.encode("gameExtra", extra == null ? "" : extra);
    }

    public String getGameExtra() {
        return preferences.getString("gameExtra", "");
    }

    /** The MQTT channel of the native paint game; its page clears it (null) on leaving. */
    public void setGameChannel(String channel) {
        // Null becomes "", so a page that clears the channel leaves an empty string behind rather
        // than a missing key.
        preferences.encode("gameChannel", channel == null ? "" : channel);
    }

    /** Counts the correct guesses of the paint game per painter uid ("guessRight_" + uid). */
    public void recordGuessRight(String uid) {
        // Reads the count for that uid (0 while unset) and writes it back plus one, so the first
        // correct guess stores 1.
        preferences.encode("guessRight_" + uid, preferences.getInt("guessRight_" + uid, 0) + 1);
    }


    /**
     * How many more times the room's expression (interactive emoji) offer may show; 0 turns it off.
     * Nothing in the tree stores it, so it reads 0 until written.
     */
    public int getNoRemindCount() {
        return preferences.getInt("NoRemindCount", 0);
    }

    /**
     * The room state setRoomState keeps ("audioRoomState"; the create page blocks states 100-103 as
     * "already in a game"); "" when none was set.
     */
    public String getRoomState() {
        return preferences.getString("audioRoomState", "");
    }

    // ---- Members the voice room's danmaku click calls ----
    /** Records that the user has seen (clicked) a barrage of this kind, e.g. "gift_barrage". */
    public void markBarrageShown(String type) {
        // The key is "barrageShown_" plus the type.
        preferences.encode("barrageShown_" + type, true);
    }

    // ---- Auction settings dialog ----
    /** The auction gift list's nudge guide plays once per user. */
    public boolean isAuctionGiftGuideShown() {
        return preferences.getBoolean("auction_gift_guide_shown", false);
    }

    public void markAuctionGiftGuideShown() {
        preferences.encode("auction_gift_guide_shown", true);
    }

    // ---- Mood quick-send ----
    /**
     * Whether the user's gender is known (stored at login / profile edit): 0 none stored, 1 stored.
     * The voice room's mood quick-send stops on 0.
     */
    public int getCheckGender() {
        // An unset or empty gender gives 0; any stored gender gives 1.
        return TextUtils.isEmpty(getGender()) ? 0 : 1;
    }

    // ---- The room list header and the search-room dialog: the last room's type / game type
    // (what setLastRoomType / setLastGameType store)
    public String getLastRoomType() {
        return preferences.getString("lastRoomType", "");
    }

    public String getLastGameType() {
        return preferences.getString("lastGameType", "");
    }

    // The first friend-playing-now avatar, kept by FriendNowPlayRepository ("" when there is none)
    public void setCachedAvatarUrl(String url) {
        preferences.encode("cachedAvatarUrl", url);
    }

    // ---- The privacy page (PrivacySettingModel): its online-status switch is the person setting that
    // FaceToggleStateUtil keeps as show_online_status; the privacy mode it sets after the LBS privacy change
    public void setOnlineStatus(boolean show) {
        // Maps true to 1 and false to 0 on the show_online_status key that getShowOnlineStatus
        // reads.
        setShowOnlineStatus(show ? 1 : 0);
    }

    public boolean isOnlineStatus() {
        // Only a stored 1 counts as showing. The unset default of getShowOnlineStatus is 1, so
        // this reads true until turned off.
        return getShowOnlineStatus() == 1;
    }

    public void setPrivacyModeEnabled(boolean enabled) {
        preferences.encode("privacyModeEnabled", enabled);
    }

    // The settings page's switch for its debug entry (1 shows it in any build); nothing in the tree stores it yet
    public int getChatSetting() {
        return preferences.getInt("chatSetting", 0);
    }

    // When the account page last showed its real-name prompt (NewAccountSecurityActivity stores it on a tap; the
    // prompt stays hidden for the rest of that day)
    public void setRealNameTipTime(long time) {
        preferences.encode("realNameTipTime", time);
    }

    public long getRealNameTipTime() {
        return preferences.getLong("realNameTipTime", 0L);
    }

    // ---- The duel match page: the game config's comments text (BattleSingleMatchActivity stores it on each config load)
    public void setComments(String comments) {
        preferences.encode("battleGameComments", comments);
    }

    // ---- Quick pay: the uid gray config of the quick-pay dialogs' shop shortcut (JSON uidAB/whiteUidList; nothing in
    // the tree stores it yet, so it is empty and AbsQuickPayDialog.isUidAllowed lets everyone through)
    public String getUidGrayConfig() {
        return preferences.decodeString("uidGrayConfig", null);
    }

    // The marker the back-to-room dialog stores when the user goes back into the cached cocos room ("crash":
    // the room was left by a crash); nothing reads it yet
    public void recordCrash(String marker) {
        preferences.encode("cocosCrash", marker);
    }

    // ---- Settings pages (SettingActivity, PrivacySettingActivity)
    // The personalized-recommendation switch as PrivacySettingModel.setRecommended stores it (on until turned off)
    public boolean isRecommendEnabled() {
        // Reads the "recommended" key that setRecommended writes, with default true.
        return preferences.getBoolean("recommended", true);
    }

    // The message-alert page's switches that have no newAlerts* store yet (on until turned off, like the others)
    public boolean isChatMessagePushOpen() {
        // Default true; setChatMessagePushOpen writes the same newAlertsChatMessage key.
        return preferences.getBoolean("newAlertsChatMessage", true);
    }

    public void setChatMessagePushOpen(boolean open) {
        preferences.encode("newAlertsChatMessage", open);
    }

    public boolean isAudioRoomFriendPushOpen() {
        // Default true; setAudioRoomFriendPushOpen writes the same key.
        return preferences.getBoolean("newAlertsAudioRoomFriend", true);
    }

    public void setAudioRoomFriendPushOpen(boolean open) {
        preferences.encode("newAlertsAudioRoomFriend", open);
    }

    public boolean isAudioRoomLikePushOpen() {
        // Default true; setAudioRoomLikePushOpen writes the same key.
        return preferences.getBoolean("newAlertsAudioRoomLike", true);
    }

    public void setAudioRoomLikePushOpen(boolean open) {
        preferences.encode("newAlertsAudioRoomLike", open);
    }
}
