/*
 * Keeps the app's persisted user, session, server and display settings in the default
 * SharedPreferences and hands them out through one instance fetched from SingleInstanceManager.
 * init must run first, because it loads the preferences and the one Editor that every setter
 * reuses. Most setters write with commit, which is synchronous; the location-dialog date, nearby
 * gender config and chat background use apply. Getters read a fixed key with a fallback default. A
 * few derive a value, such as getUserInfo assembling a UserInfo from stored fields or
 * shouldShowLocationDialog gating a prompt by date. The public static fields hold in-memory state
 * that is not written to preferences.
 */
package com.zalvotec.protocol.manager;

import com.zalvotec.common.core.base.manager.SingleInstanceManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.beldavia.Tool;
import com.zalvotec.common.util.DateUtil;
import com.zalvotec.common.util.FileUtil;
import com.zalvotec.common.util.LbsUtils;
import com.zalvotec.model.UserInfo;
import com.zalvotec.protocol.mqtt.MqttUtils;

import java.util.Set;

public class SettingManager implements SingleInstanceManager.SingleInstanceBase {

    /** 当前是否在游戏房间里（只在内存里） */
    public static boolean isGameRoom = false;

    /** 当前房间的游戏是否在进行（只在内存里） */
    public static boolean gameStatus = false;
    private static final String TAG = SettingManager.class.getSimpleName();
    /**
     * Both fields stay null until init runs, so any getter or setter called earlier throws
     * NullPointerException.
     */
    private SharedPreferences preferences;
    /**
     * One Editor is shared by all setters, so commit or apply on it flushes every edit pending on
     * that editor, not only the one just made.
     */
    private SharedPreferences.Editor editor;
    /**
     * Names both a marker file handled by FileUtil and a preference key; either of the two records
     * that this device has registered.
     */
    private static final String DEVICE_KEY = "3c1bf3329c8dd6b1";
    private static final String LOCATION_DIALOG_KEY = "location_dialog";
    private static final String NEARBY_GENDER_CONFIG_KEY = "nearby_gender_config";
    private static final String CHAT_BACKGROUND_KEY = "chat_background";

    /**
     * Values for the round role status; getRoundRoleStatus falls back to ROLE_PLAYER when nothing
     * is stored.
     */
    public static final String ROLE_OBSERVER = "observer";
    public static final String ROLE_PLAYER = "player";

    /**
     * Values for the music network setting; getMusicNetwork falls back to NETWORK_TRAFFIC.
     */
    public static final String NETWORK_WIFI = "wifi";
    public static final String NETWORK_TRAFFIC = "traffic";

    /**
     * These static fields are shared process-wide, are not saved to preferences, and start again
     * from their initial values (false, and 0.0f for scale) when the process restarts.
     */
    public static boolean debugMode = false;
    public static boolean locationEnabled = false;

    public static float scale;
    /**
     * Callers reach the manager through this method, which asks SingleInstanceManager for the
     * instance by class; the constructor is protected.
     */
    public static final SettingManager getInstance() {
        return SingleInstanceManager.getSingleInstanceByClass(SettingManager.class);
    }

    protected SettingManager() {
    }

    @Override
    public void init(Context context) {
        // Binds to the app-wide default preferences, so every key here shares one namespace with
        // anything else in the app that uses that file.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    /**
     * Removes every key in the default preferences, including login state, tokens and server
     * domains, so all getters return their defaults afterwards. The device marker file is
     * untouched, so isDeviceRegistered can still return true through the file.
     */
    public void clearPreferences() {
        editor.clear();
        editor.commit();
    }

    /**
     * Returns null when no user id is stored, since getUserId then yields an empty string.
     * Otherwise it fills a UserInfo field by field from separate keys, and fields never stored
     * take each getter's default: price "0", ticket "", username null.
     */
    public UserInfo getUserInfo() {
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty(getUserId())) {
            userInfo = new UserInfo();
            userInfo.uid = getUserId();
            userInfo.passwd = getPassword();
            userInfo.username = getUsername();
            userInfo.imageUrlLarge = getLargeIconUrl();
            userInfo.imgUrlSmall = getSmallIconUrl();
            userInfo.gender = getGender();
            userInfo.score = getScore();
            userInfo.ticket = getTicket();
            userInfo.price = getPrice();
            userInfo.money = getMoney();
            userInfo.location = getLocation();
        }
        return userInfo;
    }

    public boolean isDeviceRegistered() {
        // Either marker suffices. The file survives clearPreferences, and the preference entry
        // survives loss of the file, so registration holds as long as one of them remains.
        return FileUtil.fileExists(DEVICE_KEY) || !TextUtils.isEmpty(preferences.getString(DEVICE_KEY, ""));
    }

    public void saveDeviceRegistration() {
        FileUtil.createFile(DEVICE_KEY);
        // Stores the current time in milliseconds as a string, which is never empty, so the
        // preference check in isDeviceRegistered passes right after this call.
        editor.putString(DEVICE_KEY, System.currentTimeMillis() + "").commit();
    }

    public boolean hasUserId() {
        return !TextUtils.isEmpty(getUserId());
    }

    /**
     * 设置最后登录的微信token
     */
    public void setWeixinToken(String token) {
        editor.putString("weixin_token", token).commit();
    }

    /**
     * 获取最后登录的微信token
     */
    public String getWeixinToken() {
        // Unlike getToken, which falls back to an empty string, this returns null when nothing is
        // stored.
        return preferences.getString("weixin_token", null);
    }

    public void setUserId(String userId) {
        editor.putString("userid", userId).commit();
    }

    public String getUserId() {
        // Defaults to an empty string rather than null; hasUserId and getUserInfo treat a missing
        // id and an empty one alike as no user.
        return preferences.getString("userid", "");
    }

    public String getUsername() {
        return preferences.getString("username", null);
    }

    public void setUsername(String username) {
        editor.putString("username", username).commit();
    }

    public void setVipLevel(String vipLevel) {
        editor.putString("vipLevel", vipLevel).commit();
    }

    public int getVipLevel() {
        String level = preferences.getString("vipLevel", "0");
        // parseInt throws NumberFormatException if a non-numeric level was stored. For example,
        // "3" gives 3 and isVip true, while the default "0" gives 0 and isVip false.
        return Integer.parseInt(level);
    }

    public boolean isVip() {
        return getVipLevel() > 0;
    }

    public String getPassword() {
        return preferences.getString("password", null);
    }

    public void setPassword(String password) {
        editor.putString("password", password).commit();
    }

    public void setCurrentRoom(String currentRoom) {
        // Passing null removes the key, so getCurrentRoom returns null again.
        editor.putString("currentRoom", currentRoom).commit();
        // The raw value is always stored. Only a value containing '@' also replaces the cache room
        // with what Tool.parseRoomName returns, so a value without '@' leaves the previous cache
        // room unchanged.
        if (null != currentRoom && currentRoom.contains("@")) {
            SettingManager.getInstance().setCacheRoom(Tool.parseRoomName(currentRoom));
        }
    }

    public String getCurrentRoom() {
        return preferences.getString("currentRoom", null);
    }

    public void setCurrentGameType(String currentRoom) {
        editor.putString("currentGameType", currentRoom).commit();
    }

    public String getCurrentGameType() {
        return preferences.getString("currentGameType", null);
    }

    public void setSmallIconUrl(String smallIconUrl) {
        editor.putString("smallIconUrl", smallIconUrl).commit();
    }

    public String getSmallIconUrl() {
        return preferences.getString("smallIconUrl", null);
    }

    public void setLargeIconUrl(String imgUrlLarge) {
        editor.putString("largeIconUrl", imgUrlLarge).commit();
    }

    public String getLargeIconUrl() {
        return preferences.getString("largeIconUrl", null);
    }

    public void setAccountText(String accountText) {
        editor.putString("accountText", accountText).commit();
    }

    public void setAccountExtra(String accountExtra) {
        editor.putString("accountExtra", accountExtra).commit();
    }

    public void setAccountCache(String accountCache) {
        editor.putString("accountCache", accountCache).commit();
    }

    public void setIconKey(String iconKey) {
        editor.putString("iconKey", iconKey).commit();
    }

    /**
     * Whether the 500-rose price may be chosen; nothing stores the flag yet, so it is off.
     */
    public boolean isHighPriceEnabled() {
        return preferences.getBoolean("highPriceEnabled", false);
    }

    public void setScore(String score) {
        // Score lives under the key "sorce", and getScore reads the same string; changing either
        // one would orphan values already saved on devices.
        editor.putString("sorce", score).commit();
    }

    public String getScore() {
        return preferences.getString("sorce", null);
    }

    public void setRoundWorld(String round_world) {
        editor.putString("round_world", round_world).commit();
    }

    public String getRoundWorld() {
        return preferences.getString("round_world", null);
    }

    public void setRoundRoleStatus(String round_role_status) {
        editor.putString("round_role_status", round_role_status).commit();
    }

    public void markShopEntered() {
        // This only ever stores true, so hasEnteredShop stays true until clearPreferences removes
        // the key.
        editor.putBoolean("enter_shoping", true).commit();
    }

    public boolean hasEnteredShop() {
        return preferences.getBoolean("enter_shoping", false);
    }

    public String getRoundRoleStatus() {
        return preferences.getString("round_role_status", ROLE_PLAYER);
    }

    public void setGender(String gender) {
        editor.putString("gender", gender).commit();
    }

    public String getGender() {
        return preferences.getString("gender", null);
    }

    public boolean isFemale() {
        // Only the exact string "f" counts; a null gender or any other spelling or case gives
        // false.
        return TextUtils.equals("f", getGender());
    }

    public void setCoin(int coin) {
        editor.putInt("coin", coin).commit();
    }

    public int getCoin() {
        return preferences.getInt("coin", 0);
    }

    public void setLoggedIn(boolean login) {
        editor.putBoolean("login", login).commit();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean("login", false);
    }

    public void setPrice(String price) {
        editor.putString("price", price).commit();
    }

    public String getPrice() {
        // A missing or empty price reads as "0", so callers never get null. The key is read twice:
        // once for the test and once for the value.
        return TextUtils.isEmpty(preferences.getString("price", null)) ? "0" : preferences.getString("price", null);
    }

    public void setLocation(String location) {
        editor.putString("location", location).commit();
    }

    public String getLocation() {
        return preferences.getString("location", null);
    }

    public void setMoney(String money) {
        editor.putString("money", money).commit();
    }

    public void setDiamond(String diamond) {
        editor.putString("diamond", diamond).commit();
    }

    public String getMoney() {
        // Same empty-to-"0" fallback as getPrice; getDiamond below follows it too.
        return TextUtils.isEmpty(preferences.getString("money", null)) ? "0" : preferences.getString("money", null);
    }

    public String getDiamond() {
        return TextUtils.isEmpty(preferences.getString("diamond", null)) ? "0" : preferences.getString("diamond", null);
    }

    public void setLevel(String level) {
        editor.putString("level", level).commit();
    }

    public String getLevel() {
        return preferences.getString("level", null);
    }

    public String getTicket() {
        return preferences.getString("ticket", "");
    }

    /**
     * 登录用户的token，签名请求带上它
     */
    public String getToken() {
        return preferences.getString("token", "");
    }

    public void setToken(String token) {
        editor.putString("token", token).commit();
    }

    public void setTicket(String ticket) {
        editor.putString("ticket", ticket).commit();
    }

    public String getQiniuToken() {
        return preferences.getString("qiniu_token", null);
    }

    public void setQiniuToken(String qiniuToken) {
        editor.putString("qiniu_token", qiniuToken).commit();
    }

    public void setVersionCode(int versionCode) {
        editor.putInt("version_code", versionCode).commit();
    }

    public int getVersionCode() {
        return preferences.getInt("version_code", 0);
    }

    public void setAliPayEnabled(int aliPayEnabled) {
        editor.putInt("aliPayEnabled", aliPayEnabled).commit();
    }

    public void setSmallChatHeightAtPrepare(int height) {
        editor.putInt("small_chat_height_at_prepare", height).commit();
    }

    public int getSmallChatHeightAtPrepare() {
        // The defaults apply only until a height is stored; any stored value, even 0, replaces
        // them.
        return preferences.getInt("small_chat_height_at_prepare", 140);
    }

    public void setSmallChatHeightAtPaint(int height) {
        editor.putInt("small_chat_height_at_paint", height).commit();
    }

    public int getSmallChatHeightAtPaint() {
        return preferences.getInt("small_chat_height_at_paint", 90);
    }

    public int getAliPayEnabled() {
        return preferences.getInt("aliPayEnabled", 0);
    }

    public String getCacheRoom() {
        return preferences.getString("cache_room", null);
    }

    public void setCacheRoom(String cache_room) {
        editor.putString("cache_room", cache_room).commit();
    }

    public String getCacheCocosRoom() {
        return preferences.getString("cache_cocos_room", null);
    }

    public void setCacheCocosRoom(String cache_room) {
        editor.putString("cache_cocos_room", cache_room).commit();
    }

    public String getHistoryRoom() {
        return preferences.getString("history_room", null);
    }

    public void setHistoryRoom(String history_room) {
        editor.putString("history_room", history_room).commit();
    }

    public String getTimestamp() {
        // Falls back to a fixed non-empty string, so a missing timestamp still reads as non-null
        // and non-empty.
        return preferences.getString("timestamp", "aaaaaaa");
    }

    public void setTimestamp(String timestamp) {
        editor.putString("timestamp", timestamp).commit();
    }

    public String getVersion() {
        return preferences.getString("version", "1.2.16");
    }

    public void setVersion(String version) {
        editor.putString("version", version).commit();
    }

    public void setUserKey(String userKey) {
        editor.putString("userKey", userKey).commit();
    }

    public String getUserKey() {
        return preferences.getString("userKey", null);
    }

    public void setFaqAddress(String faqAddress) {
        editor.putString("faqAddress", faqAddress).commit();
    }

    public String getFaqAddress() {
        return preferences.getString("faqAddress", null);
    }

    public void setWeekStarUrl(String weekStarUrl) {
        editor.putString("weekStarUrl", weekStarUrl).commit();
    }

    public String getWeekStarUrl() {
        return preferences.getString("weekStarUrl", null);
    }

    public void setSendRoseHint(String sendRoseHint) {
        editor.putString("sendRoseHint", sendRoseHint).commit();
    }

    public String getSendRoseHint() {
        return preferences.getString("sendRoseHint", null);
    }

    public void setAnonymousMailPrice(String anonymousMailPrice) {
        editor.putString("anonymousMailPrice", anonymousMailPrice).commit();
    }

    public String getAnonymousMailPrice() {
        return preferences.getString("anonymousMailPrice", null);
    }

    public void setFaqSlave(String faqSlave) {
        editor.putString("faqSlave", faqSlave).commit();
    }

    public String getFaqSlave() {
        return preferences.getString("faqSlave", "");
    }

    public void setBuyHouse(String buyHouse) {
        editor.putString("buyHouse", buyHouse).commit();
    }

    public String getBuyHouse() {
        return preferences.getString("buyHouse", "");
    }

    public void setLotteryBetOpenShare(int lotteryBetOpenShare) {
        editor.putInt("lotteryBetOpenShare", lotteryBetOpenShare).commit();
    }

    public int getLotteryBetOpenShare() {
        return preferences.getInt("lotteryBetOpenShare", 0);
    }

    public void setShareText(String shareText) {
        editor.putString("shareText", shareText).commit();
    }

    public void setTitleBriefUrl(String url) {
        editor.putString("titleBriefUrl", url).commit();
    }

    public String getTitleBriefUrl() {
        return preferences.getString("titleBriefUrl", "https://www.gameapp.example/web/web2/banner/name_intro.html");
    }

    public String getShareText() {
        return preferences.getString("shareText", "和我一起狼人杀、你画我猜、谁是卧底~快来一起玩吧!");
    }

    public void setNeedCheckOnlineForUpdate(boolean shouldCheck) {
        // Stored under the key "needChechOnLineForUpDate"; the getter defaults to true, so on a
        // fresh install it reports that the online update check is needed.
        editor.putBoolean("needChechOnLineForUpDate", shouldCheck).commit();
    }

    public boolean isNeedCheckOnlineForUpdate() {
        return preferences.getBoolean("needChechOnLineForUpDate", true);
    }


    public void setPhoneNumber(String phoneNumber) {
        editor.putString("phoneNumber", phoneNumber).commit();
    }

    public String getPhoneNumber() {
        return preferences.getString("phoneNumber", "");
    }

    public void setProfileFirstTab(boolean show) {
        editor.putBoolean("profileFirstTab", show).commit();
    }

    public boolean isProfileFirstTab() {
        return preferences.getBoolean("profileFirstTab", true);
    }

    public void setSignatureShouldShow(boolean bool) {
        editor.putBoolean("signatureShouldShow", bool).commit();
    }

    public boolean isSignatureShouldShow() {
        return preferences.getBoolean("signatureShouldShow", false);
    }

    public void setSignature(String signature) {
        editor.putString("signature", signature).commit();
    }

    public String getSignature() {
        return preferences.getString("signature", "");
    }

    /**
     * Each domain getter falls back to a built-in host until its setter stores one. Passing null
     * to a setter removes the key, so the built-in default comes back.
     */
    public void setApiDomainName(String strDomainName) {
        editor.putString("apiDomainName", strDomainName).commit();
    }

    public String getApiDomainName() {
        return preferences.getString("apiDomainName", "api.gameapp.example");
    }

    public void setChatDomainName(String strDomainName) {
        editor.putString("chatDomainName", strDomainName).commit();
    }

    public String getChatDomainName() {
        return preferences.getString("chatDomainName", "chat.gameapp.example");
    }

    public void setHtmlDomainName(String strDomainName) {
        editor.putString("htmlDomainName", strDomainName).commit();
    }

    public String getHtmlDomainName() {
        return preferences.getString("htmlDomainName", "www.gameapp.example");
    }

    public void setXmppDomainName(String strDomainName) {
        editor.putString("xmppDomainName", strDomainName).commit();
    }

    public String getXmppDomainName() {
        return preferences.getString("xmppDomainName", "gameapp.example");
    }

    public void setCdnPrefix(String cdnPrefix) {
        editor.putString("cdnPrefix", cdnPrefix).commit();
    }

    public String getCdnPrefix() {
        return preferences.getString("cdnPrefix", "http://qiniu.gameapp.example/");
    }

    /**
     * The HTTPS and SSL switches are ints defaulting to 0; getGroupChatIsOpen below differs by
     * defaulting to 1.
     */
    public void setApiUseHttps(int apiUseHttps) {
        editor.putInt("apiUseHttps", apiUseHttps).commit();
    }

    public int getApiUseHttps() {
        return preferences.getInt("apiUseHttps", 0);
    }

    public void setApiUseHttpsApiList(Set<String> apiUseHttpsApiList) {
        editor.putStringSet("apiUseHttpsApiList", apiUseHttpsApiList).commit();
    }

    public void setChatUseSsl(int chatUseSsl) {
        editor.putInt("chatUseSSL", chatUseSsl).commit();
    }

    public int getChatUseSsl() {
        return preferences.getInt("chatUseSSL", 0);
    }

    public void setHtmlUseHttps(int htmlUseHttps) {
        editor.putInt("htmlUseHttps", htmlUseHttps).commit();
    }

    public int getHtmlUseHttps() {
        return preferences.getInt("htmlUseHttps", 0);
    }

    public void setTestDomain(String testDomain) {
        editor.putString("testDomain", testDomain).commit();
    }

    public String getTestDomain() {
        return preferences.getString("testDomain", "203.0.113.6");
    }

    public void setMusicToggle(boolean bool) {
        editor.putBoolean("musicToggle", bool).commit();
    }

    public boolean isMusicToggle() {
        return preferences.getBoolean("musicToggle", true);
    }

    public void setMusicNetwork(String network) {
        editor.putString("musicNetwork", network).commit();
    }

    public String getMusicNetwork() {
        return preferences.getString("musicNetwork", NETWORK_TRAFFIC);
    }

    public void setMqttConf(String json) {
        editor.putString("mqttConf", json).commit();
    }

    /**
     * Java evaluates the default argument before the call, so MqttUtils.getServerConfigJson() runs
     * on every read, even when a configuration is stored and the default is discarded.
     */
    public String getMqttConf() {
        // With no stored configuration, the default is computed by MqttUtils.getServerConfigJson() on
        // every read.
        return preferences.getString("mqttConf", MqttUtils.getServerConfigJson());
    }

    public void setGroupChatIsOpen(int groupChatIsOpen) {
        editor.putInt("groupChatIsOpen", groupChatIsOpen).commit();
    }

    public int getGroupChatIsOpen() {
        return preferences.getInt("groupChatIsOpen", 1);
    }

    public void setDispatchResource(String resource) {
        editor.putString("dispatchResource", resource).commit();
    }

    public String getDispatchResource() {
        return preferences.getString("dispatchResource", "dispather");
    }

    public void setRoomId(String roomId) {
        editor.putString("roomId", roomId).commit();
    }

    public String getRoomId() {
        return preferences.getString("roomId", null);
    }

    // Without a known position, asks at most once per day.
    public boolean shouldShowLocationDialog() {
        // Coordinates are read from static fields of LbsUtils. Any nonzero coordinate counts as a
        // known position, so no dialog is shown.
        double latitude = LbsUtils.latitude;
        double longitude = LbsUtils.longitude;
        if(latitude != 0 || longitude != 0){
        }else{
            // The date string is compared whole, so the dialog is allowed once per distinct value
            // from DateUtil.formatDate. For example, with both coordinates 0, the first call on a
            // day stores that day and returns true, and every later call that day returns false.
            String date = DateUtil.formatDate(System.currentTimeMillis());
            String lastDate = preferences.getString(LOCATION_DIALOG_KEY, "");
            if(TextUtils.equals(lastDate,date)){
            }else{
                // The date is recorded when the check passes, not when a dialog is shown, so a
                // caller that skips showing it still uses up that day. apply updates memory at
                // once, so an immediate second call already sees the new date.
                editor.putString(LOCATION_DIALOG_KEY,date).apply();
                return true;
            }
        }
        return false;
    }

    public int getNearbyGenderConfig(){
        // Returns 0 when no choice has been stored.
        return preferences.getInt(NEARBY_GENDER_CONFIG_KEY, 0);
    }

    public void setNearbyGenderConfig(int type){
        // This setter and setChatBackground use apply: the value is visible to getters immediately
        // but written to disk in the background, unlike the commit-based setters above.
        editor.putInt(NEARBY_GENDER_CONFIG_KEY, type).apply();
    }

    public String getChatBackground(){
        // Returns an empty string when no background has been stored.
        return preferences.getString(CHAT_BACKGROUND_KEY, "");
    }

    public void setChatBackground(String chatBackground){
        editor.putString(CHAT_BACKGROUND_KEY, chatBackground).apply();
    }
}
