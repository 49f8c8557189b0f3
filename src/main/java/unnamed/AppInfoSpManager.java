/*
 * Wraps one multi-process MMKV store named default_preferences as a process-wide singleton, and
 * exposes most settings as getter/setter pairs that share a string key, with the getter supplying
 * the value returned while the key is absent. getInstance builds the instance once and runs
 * initStore before publishing it; initStore inspects the storage directory, queues diagnostic log
 * records and opens the store. Those records wait in the static pendingLogs list until
 * flushPendingLogs sends them remotely. A few setters also forward the value outside the store
 * (skin id, debug header), a few getters parse stored JSON or fall back to built-in configuration,
 * and generic put/get methods let callers use arbitrary keys in the same store.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.dcs.DcsEvent;
import com.zalvotec.sdk.log.WBLog;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.uniffi.env.GlobalEnvFfi;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppInfoSpManager {
    /**
     * Evaluated once, when the class is initialized, so WBContext.getContext() must already return
     * a context at that point or class loading fails. initStore and checkMmkvFiles resolve the
     * store's files against this directory.
     */
    public static final String MMKV_DIR = WBContext.getContext().getFilesDir().getAbsolutePath() + "/wanbammkv";

    /**
     * Placeholder written into the logMmkvStep JSON when the user id or privacy flag has no stored
     * value, so an absent key can be told apart from a stored empty string or false.
     */
    public static final String NOT_FOUND = "NotFound";
    /**
     * Volatile so the double-checked read in getInstance cannot see a reference to a manager whose
     * fields are not yet visible to the reading thread.
     */
    public static volatile AppInfoSpManager instance;
    /**
     * Null until initStore runs; every accessor below dereferences it without a check, so any
     * instance made with the public constructor must have initStore called before use.
     */
    public MMKV mmkv;
    public static boolean crcChecked = false;
    /**
     * Shared by all instances, since it is static. checkMmkvFiles and logMmkvStep("init") append
     * to it during initStore, and flushPendingLogs sends its contents remotely and empties it;
     * records stay here until that method is called.
     */
    public static final List<WBLog> pendingLogs = new ArrayList<>(2);

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing threads from both building one.
     */
    public static AppInfoSpManager getInstance() {
        if (instance == null) {
            synchronized (AppInfoSpManager.class) {
                if (instance == null) {
                    AppInfoSpManager manager = new AppInfoSpManager();
                    // initStore runs on the local variable before assignment to instance, so a
                    // thread that gets a non-null instance from this method also gets an opened
                    // mmkv field.
                    manager.initStore();
                    instance = manager;
                }
            }
        }
        return instance;
    }

    /**
     * Builds one remote log record whose JSON body carries the stored user id, the privacy-consent
     * flag and the caller's step name; it reads mmkv, so it needs an opened store.
     */
    public void logMmkvStep(String step) {
        // Worked example: with userid "42" stored and no user_agree_privacy key, step "init"
        // yields {"userId": "42", "userAgreePrivacy": "NotFound", "step": "init"}. contains is
        // checked first because getBoolean alone would report a missing flag as false.
        WBLog log = WBLog.obtain(
                2,
                "mmkv_exception",
                "appsp",
                "{\"userId\": \"" + mmkv.getString("userid", NOT_FOUND) + "\", \"userAgreePrivacy\": \"" + (
                        mmkv.contains("user_agree_privacy") ?
                                String.valueOf(mmkv.getBoolean("user_agree_privacy", false))
                                : NOT_FOUND
                ) + "\", \"step\": \"" + step + "\"}"
        );

        // Only the "init" step is held back in pendingLogs, to be sent later by flushPendingLogs;
        // any other step name goes to remote logging immediately.
        if (TextUtils.equals("init", step)) {
            pendingLogs.add(log);
        } else {
            WBLogger.Remote.logCustom(log);
        }
    }

    public void setMobVerifyGetPhoneCount(int count) {
        mmkv.encode("kWBMobVerifyGetPhoneCount", count);
    }

    public int getMobVerifyGetPhoneCount() {
        return mmkv.decodeInt("kWBMobVerifyGetPhoneCount", 0);
    }

    public void setMobVerifyGetPhoneDate(long date) {
        mmkv.encode("kWBMobVerifyGetPhoneDate", date);
    }

    public long getMobVerifyGetPhoneDate() {
        return mmkv.decodeLong("kWBMobVerifyGetPhoneDate", 0);
    }

    public void setMobVerifyLimitCnt(int limit) {
        mmkv.encode("mobVerifyLimitCnt", limit);
    }

    public int getMobVerifyLimitCnt() {
        // Falls back to 10 when nothing was stored, unlike most counters in this class, which fall
        // back to 0.
        return mmkv.decodeInt("mobVerifyLimitCnt", 10);
    }

    /**
     * The steps run in a fixed order: read the directory state, open the store, then queue the
     * init record, because logMmkvStep dereferences mmkv and would fail before the store is open.
     */
    public final void initStore() {
        boolean isMmkvDirEmpty = isMmkvDirEmpty();
        // The || short-circuits, so checkMmkvFiles and its queued "appsp1" record only run when
        // the directory has at least one entry. For an empty or missing directory the flag is true
        // without any file check.
        boolean isMmkvCrcCheckPass = isMmkvDirEmpty || checkMmkvFiles();
        // Both directory checks run before this call, so they describe what was on disk before the
        // store was opened here.
        mmkv = MmkvStore.getInstance().openMultiProcess("default_preferences");

        // The init record is queued only when the directory was non-empty and checkMmkvFiles found
        // the main data file. For a directory that holds only a .crc file, checkMmkvFiles returns
        // false and no init record is queued.
        if (!isMmkvDirEmpty && isMmkvCrcCheckPass) {
            logMmkvStep("init");
        }
    }

    /**
     * 校验 .crc 文件是否存在
     */
    public final boolean checkMmkvFiles() {
        String messageContent;
        boolean fileExists = false;
        try {
            // Paths are built from MMKV_DIR plus the store name used by initStore, with the
            // companion file carrying a ".crc" suffix.
            File mmkvFile = new File(MMKV_DIR + "/default_preferences");
            File mmkvCrcFile = new File(MMKV_DIR + "/default_preferences.crc");
            fileExists = mmkvFile.exists();
            boolean crcFileExists = mmkvCrcFile.exists();
            // Picks one of four messages from the two existence flags. For example, main file
            // present and .crc missing gives the third branch; both present gives a message with
            // both file sizes in bytes, such as lengths 4096 and 8.
            messageContent = (fileExists && crcFileExists)
                    ? "mmkv file length: " + mmkvFile.length() + "; mmkv crc file length: " + mmkvCrcFile.length()
                    : (!fileExists && crcFileExists)
                    ? "mmvk file for app not found."
                    : (!crcFileExists && fileExists)
                    ? "mmvk_crc file for app not found."
                    : "Neither the mmvk nor mmvk_crc files of the app were found.";
        } catch (Exception exception) {
            // Any exception from the file checks becomes the message text instead of propagating,
            // so initStore continues. In that case fileExists keeps whatever value it held when
            // the exception was thrown, false if before the first check.
            messageContent = "exception: " + exception.getMessage();
        }

        // The record is only queued here; it reaches remote logging when flushPendingLogs runs.
        pendingLogs.add(WBLog.obtain(
                2,
                "mmkv_exception",
                "appsp1",
                messageContent
        ));
        // The return value depends only on the main file; a missing .crc file alone still returns
        // true, and its effect shows only in the queued message.
        return fileExists;
    }

    /**
     * mmkv 文件夹为空应该跳过 mmkv crc 文件的校验
     */
    public final boolean isMmkvDirEmpty() {
        File wbdir = new File(MMKV_DIR);
        boolean emptyDir = false;
        // A directory that does not exist yet counts as empty, so the first start with no storage
        // skips the file check in initStore.
        if (!wbdir.exists()) {
            emptyDir = true;
        } else {
            String[] files = wbdir.list();
            // File.list returns null when the path is not a directory or cannot be read; both that
            // and a zero-length listing count as empty.
            if (files == null || files.length == 0) {
                emptyDir = true;
            }
        }
        return emptyDir;
    }

    /**
     * Leaves mmkv null; only getInstance pairs construction with initStore.
     */
    public AppInfoSpManager() {

    }


    public MMKV getMmkv() {
        return mmkv;
    }

    public void syncStore() {
        // Asks MMKV to write its current contents to the backing file synchronously, for callers
        // that need the data on disk at a known point.
        mmkv.sync();
    }

    public void flushPendingLogs() {
        // The early return skips the loop when nothing is queued; the clear afterwards means each
        // queued record is sent at most once by this method.
        if (pendingLogs.size() == 0) return;
        for (WBLog pendingLog : pendingLogs) {
            WBLogger.Remote.logCustom(pendingLog);
        }
        // Clearing after the loop rather than per item avoids modifying the list while it is being
        // iterated.
        pendingLogs.clear();
    }

    public void setSkinVersion(String skinVersion) {
        mmkv.encode("skinVersion", skinVersion);
    }


    public String getSkinVersion() {
        // Defaults to the string "0" rather than null or empty.
        return mmkv.getString("skinVersion", "0");
    }

    public void setSkinId(String skinId) {
        mmkv.encode("SkinId", skinId);
        // The id is written to three places in order: the store, the ServiceContainer copy and the
        // native environment. getSkinId reads only the store, with "light" as its default.
        ServiceContainer.getInstance().setSkinId(skinId);
        GlobalEnvFfi.storeSkinId(skinId);
    }

    public String getSkinId() {
        return mmkv.getString("SkinId", "light");
    }

    public void setSkinSet(boolean skinOpen) {
        mmkv.encode("HasSetSkin", skinOpen);
    }

    public boolean isSkinSet() {
        return mmkv.getBoolean("HasSetSkin", false);
    }

    public void setEnvIsOnline(boolean isOnline) {
        mmkv.encode("EnvIsOnline", isOnline);
    }

    public boolean isEnvOnline() {
        // Outside debug builds this ignores the stored flag and returns true; only with
        // AppEnvConfig.debugEnabled does the EnvIsOnline key matter, and there an unset key means
        // false.
        if (AppEnvConfig.debugEnabled) {
            return mmkv.getBoolean("EnvIsOnline", false);
        }
        return true;
    }

    public void setDebugApiDomainName(String debugApiDomainName) {
        mmkv.encode("debugApiDomainName", debugApiDomainName);
    }

    public String getDebugApiDomainName() {
        // Each domain getter falls back to a build-time constant from AppBuildInfo, so a stored
        // value overrides the built-in domain until removed.
        return mmkv.getString("debugApiDomainName", AppBuildInfo.DEBUG_API_DOMAIN);
    }

    public void setOutDebugApiDomain(String outDebugApiDomain) {
        mmkv.encode("outDebugApiDomain", outDebugApiDomain);
    }

    public String getOutDebugApiDomain() {
        return mmkv.getString("outDebugApiDomain", AppBuildInfo.OUT_DEBUG_API_DOMAIN);
    }

    public void setApiDomainName(String apiDomainName) {
        mmkv.encode("apiDomainName", apiDomainName);
    }

    public String getApiDomainName() {
        return mmkv.getString("apiDomainName", AppBuildInfo.API_DOMAIN);
    }

    public void setDebugHtmlDomain(String debugHtmlDomain) {
        mmkv.encode("debugHTMLDomain", debugHtmlDomain);
    }

    public String getDebugHtmlDomain() {
        return mmkv.getString("debugHTMLDomain", AppBuildInfo.DEBUG_HTML_DOMAIN);
    }

    public void setHtmlDomainName(String htmlDomainName) {
        mmkv.encode("htmlDomainName", htmlDomainName);
    }

    public String getHtmlDomainName() {
        return mmkv.getString("htmlDomainName", AppBuildInfo.HTML_DOMAIN);
    }

    /** Host of the H5 pages: the debug domain while debugging, else the release one. */
    public String getH5Host() {
        return DebugFlags.debugEnabled ? getDebugHtmlDomain() : getHtmlDomainName();
    }

    public void setH5ApiName(String h5ApiName) {
        mmkv.encode("h5ApiName", h5ApiName);
    }

    public String getH5ApiName() {
        // Shares its fallback, AppBuildInfo.HTML_DOMAIN, with getHtmlDomainName, but reads its own
        // key, so the two can diverge once either is set.
        return mmkv.getString("h5ApiName", AppBuildInfo.HTML_DOMAIN);
    }

    public void setDebugXmppDomain(String debugXmppDomain) {
        mmkv.encode("debugXMPPDomain", debugXmppDomain);
    }

    public String getDebugXmppDomain() {
        return mmkv.getString("debugXMPPDomain", AppBuildInfo.DEBUG_XMPP_DOMAIN);
    }

    public void setDebugXmppNameSpaceDomain(String debugXmppNameSpaceDomain) {
        mmkv.encode("debugXMPPNameSpaceDomain", debugXmppNameSpaceDomain);
    }

    public String getDebugXmppNameSpaceDomain() {
        return mmkv.getString("debugXMPPNameSpaceDomain", AppBuildInfo.DEBUG_XMPP_NAMESPACE_DOMAIN);
    }

    public void setXmppDomainName(String xmppDomainName) {
        mmkv.encode("xmppDomainName", xmppDomainName);
    }

    public String getXmppDomainName() {
        return mmkv.getString("xmppDomainName", AppBuildInfo.XMPP_DOMAIN);
    }

    public void setRoomExposureCollect(int isOpen) {
        mmkv.encode("roomExposureCollect", isOpen);
    }

    /**
     * Debug builds only: non-zero lets a tester skip a game resource update (CocosDownloadManager).
     */
    public int getDebugUpdateSwitch() {
        return mmkv.decodeInt("debugUpdateSwitch", 0);
    }

    public int getRoomExposureCollect() {
        // Reads with getInt while getDebugUpdateSwitch uses decodeInt; both return the stored int
        // or the given default.
        return mmkv.getInt("roomExposureCollect", 0);
    }

    public void setVmeetr(String vmeetr) {
        mmkv.encode("vmeetr", vmeetr);
    }

    public String getVmeetr() {
        return mmkv.getString("vmeetr", "");
    }

    public void setVmeeth(String vmeeth) {
        mmkv.encode("vmeeth", vmeeth);
    }

   public String getVmeeth() {
        return mmkv.getString("vmeeth", "");
    }

    public void setUserId(String userId) {
        // The id is logged locally and stored before the empty check, so an empty id is still
        // written and getUserId then returns it.
        WBLogger.Local.tag("AppInfoSPManager").d("setUserId:" + userId);
        mmkv.encode("userid", userId);
        try {
            // For a null or empty id, a throwable is created only to capture the current call
            // stack as text, which is sent both as a remote log and as a raw click event with
            // module "passport".
            if (TextUtils.isEmpty(userId)){
                String stackTrace = Log.getStackTraceString(new Throwable("userId 为空"));
                WBLogger.Remote.logCustom(2,"passport","AppInfoSPManager#setUserId===",stackTrace);
                HashMap<String, Object> params = new HashMap<>(4);
                params.put("button_name", "setUserId");
                params.put("module_name", "passport");
                params.put("msg",stackTrace);
                TrackEventReporter.reportRawClick(params);
                // This return is the last statement of the method, so it does not skip any later
                // work.
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setTicket(String ticket) {
        mmkv.encode("ticket", ticket);
    }

    public String getTicket() {
        return mmkv.getString("ticket", "");
    }

    public void setWanderGuidance(boolean show) {
        mmkv.encode("wanderGuidance", show);
    }

    public boolean isWanderGuidance() {
        return mmkv.decodeBool("wanderGuidance", false);
    }

    public void setWanderMute(boolean wanderMute) {
        mmkv.encode("wanderMute", wanderMute);
    }

    public boolean isWanderMute() {
        // An unset key reads as muted, since the default here is true.
        return mmkv.decodeBool("wanderMute", true);
    }

    public void setWanderMuteInit(boolean init) {
        mmkv.encode("wanderMuteInit", init);
    }

    public boolean isWanderMuteInit() {
        return mmkv.decodeBool("wanderMuteInit", false);
    }

    public void setProfileList(String profileList) {
        mmkv.encode("profile_list", profileList);
    }

    public String getProfileList() {
        // Returns null when unset, unlike most string getters here, which return "".
        return mmkv.getString("profile_list", null);
    }

    public void setReportUserWeex(String reportUserWeex) {
        mmkv.encode("reportUserWeex", reportUserWeex);
    }

    public String getReportUserWeex() {
        return mmkv.getString("reportUserWeex", "");
    }

    public void setReportGroupChatWeex(String reportGroupChatWeex) {
        mmkv.encode("reportGroupChatWeex", reportGroupChatWeex);
    }

    public String getReportGroupChatWeex() {
        return mmkv.getString("reportGroupChatWeex", "");
    }

    public void setReportH5(String reportH5) {
        mmkv.encode("reportH5", reportH5);
    }

    public String getReportH5() {
        return mmkv.getString("reportH5", "");
    }

    public void setPlayId(String playId) {
        mmkv.encode("playId", playId);
    }

    public String getPlayId() {
        return mmkv.getString("playId", "");
    }

    public void setPlaybackEvent(String playbackEvent) {
        mmkv.encode("PlaybackEvent", playbackEvent);
    }

    public String getPlaybackEvent() {
        return mmkv.getString("PlaybackEvent", null);
    }

    public void setReportUrl(String url) {
        mmkv.encode("reportUrl", url);
    }

    public String getReportUrl() {
        return mmkv.getString("reportUrl", "");
    }

    /** The VIP page the server configures (empty: none). */
    public String getVipPageUrl() {
        return mmkv.getString("vipPageUrl", "");
    }

    public void setTksHide(int tksHide) {
        mmkv.encode("TksHide", tksHide);
    }

    public int getTksHide() {
        return mmkv.getInt("TksHide", 0);
    }

    public void setMsgRecommendHide(int msgRecommendHide) {
        mmkv.encode("MsgRecommendHide", msgRecommendHide);
    }

    public int getMsgRecommendHide() {
        return mmkv.getInt("MsgRecommendHide", 0);
    }

    public void setMsgChatHide(int msgChatHide) {
        mmkv.encode("MsgChatHide", msgChatHide);
    }

    public int getMsgChatHide() {
        return mmkv.getInt("MsgChatHide", 0);
    }

    public void setMsgJudgeHide(int msgJudgeHide) {
        mmkv.encode("MsgJudgeHide", msgJudgeHide);
    }

    public int getMsgJudgeHide() {
        return mmkv.getInt("MsgJudgeHide", 0);
    }

    public void setMsgAddFriends(int msgAddFriends) {
        mmkv.encode("MsgAddFriends", msgAddFriends);
    }

    public int getMsgAddFriends() {
        return mmkv.getInt("MsgAddFriends", 0);
    }

    public void setHomeBannerHide(int homeBannerHide) {
        mmkv.encode("HomeBannerHide", homeBannerHide);
    }

    public int getHomeBannerHide() {
        return mmkv.getInt("HomeBannerHide", 0);
    }

    public void setHomeDiamondAndGoldHide(int homeDiamondAndGoldHide) {
        mmkv.encode("HomeDiaMondAndGoldHide", homeDiamondAndGoldHide);
    }

    public int getHomeDiamondAndGoldHide() {
        return mmkv.getInt("HomeDiaMondAndGoldHide", 0);
    }

    public void setHomeTabHeight(int homeTabHeight) {
        mmkv.encode("HomeTabHeight", homeTabHeight);
    }

    public int getHomeTabHeight() {
        return mmkv.getInt("HomeTabHeight", 0);
    }

    public void setHomeTabY(int homeTabY) {
        mmkv.encode("HomeTabY", homeTabY);
    }

    public int getHomeTabY() {
        return mmkv.getInt("HomeTabY", 0);
    }

    public void setBroadcastDoubleHit(String broadcastDoubleHit) {
        mmkv.encode("BroadcastDoubleHit", broadcastDoubleHit);
    }

    public String getBroadcastDoubleHit() {
        return mmkv.getString("BroadcastDoubleHit", "");
    }

    public void setYouDrawMeGuessHide(int youDrawMeGuessHide) {
        mmkv.encode("YouDrawMeGuessHide", youDrawMeGuessHide);
    }

    public int getYouDrawMeGuessHide() {
        return mmkv.getInt("YouDrawMeGuessHide", 0);
    }

    public void setFindTabHide(int findTabHide) {
        mmkv.encode("FindTabHide", findTabHide);
    }

    public int getFindTabHide() {
        return mmkv.getInt("FindTabHide", 0);
    }

    public void setMineOptionHide(int mineOptionHide) {
        mmkv.encode("MineOptionHide", mineOptionHide);
    }

    public int getMineOptionHide() {
        return mmkv.getInt("MineOptionHide", 0);
    }

    public int getMineDetailHide() {
        return mmkv.getInt("MineDetailHide", 0);
    }

    public void setMineDetailHide(int mineDetailHide) {
        mmkv.encode("MineDetailHide", mineDetailHide);
    }

    public void setMineIdChange(String mineIdChange) {
        mmkv.encode("MineIdChange", mineIdChange);
    }

    public String getMineIdChange() {
        // Falls back to a fixed label rather than an empty string.
        return mmkv.getString("MineIdChange", "ID号");
    }

    public void setJudgeVisiable(int judgeVisiable) {
        mmkv.encode("judgeVisiable", judgeVisiable);
    }

    public int getJudgeVisiable() {
        return mmkv.getInt("judgeVisiable", 0);
    }

    public void setLoginHelp(String loginHelp) {
        mmkv.encode("LoginHelp", loginHelp);
    }

    public String getLoginHelp() {
        return mmkv.getString("LoginHelp", "");
    }

    public void setLoginQqHide(int loginQqHide) {
        mmkv.encode("LoginQQHide", loginQqHide);
    }

    public int getLoginQqHide() {
        return mmkv.getInt("LoginQQHide", 0);
    }

    public void setLoginLastType(int loginLastType) {
        mmkv.encode("loginLastType", loginLastType);
    }

    public int getLoginLastType() {
        // -1 marks "no login recorded" for this key and for loginLastLastType below.
        return mmkv.getInt("loginLastType", -1);
    }

    public void setLoginLastLastType(int loginLastLastType) {
        mmkv.encode("loginLastLastType", loginLastLastType);
    }

    public int getLoginLastLastType() {
        return mmkv.getInt("loginLastLastType", -1);
    }

    /**
     * Login type the server recommends (an index of LoginType), -1 when none.
     */
    public void setRecommendLoginType(int loginType) {
        mmkv.encode("recommendLoginType", loginType);
    }

    public int getRecommendLoginType() {
        return mmkv.getInt("recommendLoginType", -1);
    }

    /**
     * Login type of the account the phone is bound to, -1 when none.
     */
    public void setBoundLoginType(int loginType) {
        mmkv.encode("boundLoginType", loginType);
    }

    public int getBoundLoginType() {
        return mmkv.getInt("boundLoginType", -1);
    }

    public void setLastLoginAccount(String account) {
        mmkv.encode("lastLoginAccount", account);
    }

    public String getLastLoginAccount() {
        return mmkv.getString("lastLoginAccount", "");
    }

    /**
     * Header icon of the login page: 1 the no-rule icon, otherwise the icon url (or the default icon).
     */
    public void setHeaderIconMode(int mode) {
        mmkv.encode("loginHeaderIconMode", mode);
    }

    public int getHeaderIconMode() {
        return mmkv.getInt("loginHeaderIconMode", 0);
    }

    public void setHeaderIconUrl(String url) {
        mmkv.encode("loginHeaderIconUrl", url);
    }

    public String getHeaderIconUrl() {
        return mmkv.getString("loginHeaderIconUrl", "");
    }

    /**
     * 1 sms login, 2 token login.
     */
    public void setLoginMode(int loginMode) {
        mmkv.encode("loginMode", loginMode);
    }

    public int getLoginMode() {
        // Defaults to 1 when the key was never written.
        return mmkv.getInt("loginMode", 1);
    }

    public void setLoginFailCount(int count) {
        mmkv.encode("loginFailCount", count);
    }

    public int getLoginFailCount() {
        return mmkv.getInt("loginFailCount", 0);
    }

    public void setLoginTypeClick(int loginType) {
        mmkv.encode("loginTypeClick", loginType);
    }

    public int getLoginTypeClick() {
        int loginType = mmkv.getInt("loginTypeClick", -1);
        // values from 6 upwards are reported as invalid
        if (loginType >= 6) {
            // The value is still returned unchanged after the report, so callers receive
            // out-of-range ordinals too and must handle them.
            WBLogger.Remote.logCustom(2, "loginTypeError", "getLoginType", "ordinal: " + loginType);
        }
        return loginType;
    }

    public void setChatSearch(int chatSearch) {
        mmkv.encode("chatSearch", chatSearch);
    }

    public int getChatSearch() {
        return mmkv.getInt("chatSearch", 0);
    }

    public void setSpecialConfig(String specialConfig) {
        mmkv.encode("SpecialConfig", specialConfig);
    }

    public String getSpecialConfig() {
        return mmkv.getString("SpecialConfig", "");
    }

    public void setSplashVideoVersion(int version) {
        mmkv.encode("Splash_Video_Version", version);
    }

    public int getSplashVideoVersion() {
        return mmkv.getInt("Splash_Video_Version", 0);
    }

    public void setPaintAbTest(int flag) {
        mmkv.encode("PaintABtest", flag);
    }

    public int getPaintAbTest() {
        // Defaults to 1, so an unset key reads as the flag being on.
        return mmkv.getInt("PaintABtest", 1);
    }

    public void setFeedTabSelect(int select) {
        mmkv.encode("FeedTabSelect", select);
    }

    public int getFeedTabSelect() {
        // -1 distinguishes "no tab stored" from tab index 0.
        return mmkv.getInt("FeedTabSelect", -1);
    }

    public void setFeedTabSelectName(String feedTabSelectName) {
        mmkv.encode("FeedTabSelectName", feedTabSelectName);
    }

    public String getFeedTabSelectName() {
        return mmkv.getString("FeedTabSelectName", "");
    }

    public void setVipIconShow(int vipIconShow) {
        mmkv.encode("VipIconShow", vipIconShow);
    }

    public int getVipIconShow() {
        return mmkv.getInt("VipIconShow", 0);
    }

    public void setViplink(String viplink) {
        mmkv.encode("Viplink", viplink);
    }

    public String getViplink() {
        return mmkv.getString("Viplink", "");
    }

    /** 1: the mine page hides its optional parts and shows the uid under getUidLabel. */
    public int getMineHideMode() {
        return mmkv.getInt("MineHideMode", 0);
    }

    public String getUidLabel() {
        return mmkv.getString("UidLabel", "");
    }

    /** 1: the VIP entry is shown. */
    public int getVipSwitch() {
        return mmkv.getInt("VipSwitch", 0);
    }

    public void setVipMemberConfig(String vipMemberConfig) {
        mmkv.encode("vip_member_config", vipMemberConfig);
    }

    public String getVipMemberConfig() {
        return mmkv.getString("vip_member_config", null);
    }

    public void setSVipMemberConfig(String sVipMemberConfig) {
        mmkv.encode("s_vip_member_config", sVipMemberConfig);
    }

    public String getSVipMemberConfig() {
        return mmkv.getString("s_vip_member_config", null);
    }

    public void setSocialConfig(String socialConfig) {
        mmkv.encode("social_config", socialConfig);
    }

    public String getSocialConfig() {
        return mmkv.getString("social_config", null);
    }

    public void setApiMonitorState(boolean open) {
        mmkv.encode("APIMonitorState", open);
    }

    public boolean isApiMonitorState() {
        return mmkv.decodeBool("APIMonitorState", false);
    }

    public void setSkinOffAndOn(boolean open) {
        mmkv.encode("SkinOffAndOn", open);
    }

    public boolean isSkinOffAndOn() {
        return mmkv.getBoolean("SkinOffAndOn", true);
    }

    public void setFeedAttentionFirst(boolean feedAttentionFirst) {
        mmkv.encode("FeedAttentionFirst", feedAttentionFirst);
    }

    public boolean isFeedAttentionFirst() {
        return mmkv.getBoolean("FeedAttentionFirst", true);
    }

    public void setPokeInterval(long pokeInterval) {
        mmkv.encode("PokeInterval", pokeInterval);
    }

    public long getPokeInterval() {
        // Defaults to 10 when unset.
        return mmkv.decodeLong("PokeInterval", 10L);
    }

    public void setKeyBoardHeight(int keyBoardHeight) {
        mmkv.encode("keyBoardHeight", keyBoardHeight);
    }

    public int getKeyBoardHeight() {
        return mmkv.getInt("keyBoardHeight", 0);
    }

    public void setAdConfigJson(String adConfigJson) {
        mmkv.encode("adconfgjson", adConfigJson);
    }

    public String getAdConfigJson() {
        return mmkv.getString("adconfgjson",  "");
    }

    public String getVoicePlayControl() {
        return mmkv.getString("voicePlayControl", "");
    }

    public void setVoicePlayControl(String voicePlayControl) {
        mmkv.encode("voicePlayControl", voicePlayControl);
    }

    public float getLatitude() {
        // Returns -1 when no latitude was stored, which callers can use to detect a missing
        // location.
        return mmkv.getFloat("latitude", -1);
    }

    public void setLatitude(double latitude) {
        // The double is narrowed to float before storage, keeping about seven significant digits;
        // near 116, float values are spaced about 0.0000076 apart, so digits past the fifth
        // decimal place are not kept.
        mmkv.encode("latitude", (float) latitude);
    }

    public float getLongitude() {
        return mmkv.getFloat("longitude", -1);
    }

    public void setLongitude(double longitude) {
        mmkv.encode("longitude", (float) longitude);
    }

    public void setWbRecallMessage(String wbRecallMessage) {
        mmkv.encode("wb_recall_message", wbRecallMessage);
    }

    public String getWbRecallMessage() {
        return mmkv.getString("wb_recall_message", "");
    }

    public void setMyMicBaned(boolean is_mic_baned) {
        mmkv.encode("is_my_mic_baned", is_mic_baned);
    }

    public boolean isMyMicBaned() {
        return mmkv.decodeBool("is_my_mic_baned", false);
    }

    public void setAudioRoomOwnerUid(String uid) {
        mmkv.encode("audio_room_owner_uid", uid);
    }

    public String getAudioRoomOwnerUid() {
        // decodeString here and getString elsewhere both return the stored string or the given
        // default.
        return mmkv.decodeString("audio_room_owner_uid", "");
    }

    public void setAudioRoomStatus(int audioRoomStatus) {
        mmkv.encode("audio_room_status", audioRoomStatus);
    }

    public int getAudioRoomStatus() {
        return mmkv.decodeInt("audio_room_status", 0);
    }

    public void setUserAgreePrivacy(boolean agree) {
        mmkv.encode("user_agree_privacy", agree);
    }

    public void setSaveDeviceId(boolean isSave) {
        mmkv.encode("is_save_deviceid", isSave);
    }

    public boolean isSaveDeviceId() {
        return mmkv.getBoolean("is_save_deviceid", false);
    }

    public String getWbDeviceId() {
        return mmkv.getString("wb_deviceid", "");
    }

    public void setWbDeviceId(String deviceId) {
        mmkv.encode("wb_deviceid", deviceId);
    }

    public String getWbDeviceIdTmp() {
        return mmkv.getString("wb_deviceid_tmp", "");
    }

    public void setWbDeviceIdTmp(String deviceId) {
        mmkv.encode("wb_deviceid_tmp", deviceId);
    }

    public String getAndroidId() {
        return mmkv.getString("androidId", "");
    }

    public void setAndroidId(String androidId) {
        mmkv.encode("androidId", androidId);
    }

    public String getGifsDeviceInfo() {
        return mmkv.getString("gifsDeviceInfo", null);
    }

    public void setGifsDeviceInfo(String gifsDeviceInfo) {
        mmkv.encode("gifsDeviceInfo", gifsDeviceInfo);
    }

    public boolean isUserAgreePrivacy() {
        return mmkv.getBoolean("user_agree_privacy", false);
    }

    public void setPrivacyVersion(int version) {
        mmkv.encode("privacy_version", version);
    }

    public int getPrivacyVersion() {
        // Defaults to -2, distinct from both 0 and the -1 used by other keys.
        return mmkv.getInt("privacy_version", -2);
    }

    public void setUserItem(int userItem) {
        mmkv.encode("userItem", userItem);
    }

    public int getUserItem() {
        return mmkv.getInt("userItem", 0);
    }

    public void setNsp(int nsp) {
        // Only an input of exactly 1 stores true; 0, 2 or -1 all store false.
        mmkv.encode("isNSP", nsp == 1);
    }

    public boolean isNsp() {
        // An unset key reads as true, so the flag is on until setNsp stores a value other than 1.
        return mmkv.getBoolean("isNSP", true);
    }

    public boolean isScreenshotShare() {
        return mmkv.getBoolean("screenshotShare", false);
    }

    public boolean isPaintFeedDialogShown() {
        // Reads as already shown (true) when unset, so the dialog counts as shown until
        // setPaintFeedDialogShown(false) is stored.
        return mmkv.getBoolean("HasShowPaintFeedDialog", true);
    }

    public void setPaintFeedDialogShown(boolean isShown) {
        mmkv.encode("HasShowPaintFeedDialog", isShown);
    }

    public boolean isDoubleClickLikeTips() {
        return mmkv.getBoolean("DoubleClickLikeTips", false);
    }

    public void setDoubleClickLikeTips(boolean isShown) {
        mmkv.encode("DoubleClickLikeTips", isShown);
    }

    public boolean isFeedPostTipShown() {
        return mmkv.getBoolean("FeedPostTipShow", false);
    }

    public void setFeedPostTipShown(boolean isShown) {
        mmkv.encode("FeedPostTipShow", isShown);
    }

    public boolean isPostFeedVoiceSign() {
        return mmkv.getBoolean("PostFeedVoiceSign", true);
    }

    public void setPostFeedVoiceSign(boolean voiceSign) {
        mmkv.encode("PostFeedVoiceSign", voiceSign);
    }

    public boolean isFeedTopicTipShown() {
        return mmkv.getBoolean("FeedTopicTipShow", false);
    }

    public void setFeedTopicTipShown(boolean isShown) {
        mmkv.encode("FeedTopicTipShow", isShown);
    }

    public boolean isFeedNewTipsShown() {
        return mmkv.getBoolean("HasShowFeedNewTips", false);
    }

    public void setFeedNewTipsShown(boolean isShown) {
        mmkv.encode("HasShowFeedNewTips", isShown);
    }

    public boolean isDynamicRelationHidden() {
        return mmkv.getBoolean("HideDynamicRelation", false);
    }

    public boolean isFirstEnterUiNew() {
        // True until explicitly stored as false.
        return mmkv.getBoolean("IsFirstEnterUiNew", true);
    }

    public void setFirstEnterUiNew(boolean isFirstEnterUiNew) {
        mmkv.encode("IsFirstEnterUiNew", isFirstEnterUiNew);
    }

    public boolean isAsTopicSlipTip() {
        return mmkv.getBoolean("asTopicSlipTip", false);
    }

    public void setAsTopicSlipTip(boolean show) {
        mmkv.encode("asTopicSlipTip", show);
    }

    public boolean isPostFeedTipsShown() {
        return mmkv.getBoolean("HasPostFeedTipsShow", false);
    }

    public void setPostFeedTipsShown(boolean isShown) {
        mmkv.encode("HasPostFeedTipsShow", isShown);
    }

    public boolean isImagePickGif() {
        return mmkv.getBoolean("ImagePickGif", true);
    }

    public void setImagePickGif(boolean imagePickGif) {
        mmkv.encode("ImagePickGif", imagePickGif);
    }

    public void setCatDiaryFeedShow(boolean isShow) {
        mmkv.encode("CatDiaryFeedShow", isShow);
    }

    public boolean isCatDiaryFeedShow() {
        return mmkv.getBoolean("CatDiaryFeedShow", false);
    }

    public boolean isUserSameTagTipsShow() {
        return mmkv.getBoolean("UserSameTagTipsShow", false);
    }

    public void setUserSameTagTipsShow(boolean isShown) {
        mmkv.encode("UserSameTagTipsShow", isShown);
    }

    public String getShowStrategyType() {
        return mmkv.getString("HasShowStrategyType", null);
    }

    public void setShowStrategyType(String showStrategyType) {
        // The argument is stored with the key name prepended; for input "A" the stored and
        // returned value is "HasShowStrategyTypeA", so callers comparing getShowStrategyType must
        // include that prefix. An unset key returns null.
        mmkv.encode("HasShowStrategyType", "HasShowStrategyType" + showStrategyType);
    }

    /** Whether the community strategy page last opened for the "old_user" scene. */
    public void setStrategyTypeOldUser(boolean oldUser) {
        mmkv.encode("StrategyTypeOldUser", oldUser);
    }

    /** Set when the feed page has fetched a fresh special config. */
    public void setSpecialConfigUpdated(boolean updated) {
        mmkv.encode("SpecialConfigUpdated", updated);
    }

    public void setFlashType(String flashType) {
        mmkv.encode("flashType", flashType);
    }

    public String getFlashType() {
        return mmkv.decodeString("flashType", "");
    }

    public void setCdnDownLoadUrl(String cdnDownLoadUrl) {
        mmkv.encode("cdnDownLoadUrl", cdnDownLoadUrl);
    }

    public  String getCdnDownLoadUrl() {
        return mmkv.getString("cdnDownLoadUrl", "");
    }

    public boolean isRelicSwitch() {
        return mmkv.getBoolean("relicSwitch", false);
    }

    public void setRelicSwitch(boolean relicSwitch) {
        mmkv.encode("relicSwitch", relicSwitch);
    }

    public boolean isRelicCrash31() {
        return mmkv.getBoolean("relicCrash31", false);
    }

    public void markRelicCrash31(){
        mmkv.encode("relicCrash31", true);
    }

    public void markOnceEvent(String eventKey) {
        // Keys are namespaced with "OnceEvent_"; for event "share" the key is "OnceEvent_share",
        // read back by isOnceEventMarked with false as the default.
        mmkv.encode("OnceEvent_" + eventKey, true);
    }

    public boolean isOnceEventMarked(String eventKey) {
        return mmkv.decodeBool("OnceEvent_" + eventKey, false);
    }

    public void disableMoodGiftHint(String key) {
        // The caller's key is appended to a fixed prefix, so each key has its own flag; disabling
        // one leaves the others at their default.
        mmkv.encode("hasMoodGiftHintShowV2" + key, false);
    }

    public boolean isMoodGiftHintEnabled(String key) {
        // Defaults to true, so a hint counts as enabled until disableMoodGiftHint stores false for
        // that key.
        return mmkv.getBoolean("hasMoodGiftHintShowV2" + key, true);
    }

    public long getNewFeedTime() {
        return mmkv.getLong("NewFeedTime", 0L);
    }

    public void setNewFeedTime(long newFeedTime) {
        mmkv.encode("NewFeedTime", newFeedTime);
    }

    public boolean consumeUserWishGiftLoad() {
        // Returns true on the first call (key unset) and stores false, so every later call returns
        // false until the key is written again.
        boolean isLoad = mmkv.getBoolean("UserWishGiftLoad", true);
        mmkv.encode("UserWishGiftLoad", false);
        return isLoad;
    }

    public void setScreenshotShare(int screenshotShare) {
        // Stores a boolean derived from an int: 1 becomes true, any other value false;
        // isScreenshotShare reads it with false as the default.
        mmkv.encode("screenshotShare", screenshotShare == 1);
    }

    public void setAvatarUrl(String url) {
        mmkv.encode("AvatarUrl", url);
    }

    public String getAvatarUrl() {
        return mmkv.getString("AvatarUrl", "");
    }

    public void setDynamicDressUrl(String dynamicDressUrl) {
        mmkv.encode("dynamicDressUrl", dynamicDressUrl);
    }

    public String getDynamicDressUrl() {
        return mmkv.getString("dynamicDressUrl", "");
    }

    public void setExchangeShopUrl(String exchangeShopUrl) {
        mmkv.encode("exchangeShopUrl", exchangeShopUrl);
    }

    public String getExchangeShopUrl() {
        return mmkv.getString("exchangeShopUrl", "");
    }

    public boolean isMigrateLocalPaint() {
        return mmkv.getBoolean("migrateLocalPaint", false);
    }

    public void markMigrateLocalPaint() {
        mmkv.encode("migrateLocalPaint", true);
    }

    public void setUnZipDesc(String desc) {
        mmkv.encode("unZipDesc", desc);
    }

    public String getUnZipDesc() {
        return mmkv.getString("unZipDesc", null);
    }

    public void setTextCardFeed(String textCardFeed) {
        mmkv.encode("textCardFeed", textCardFeed);
    }

    public String getTextCardFeed() {
        return mmkv.getString("textCardFeed", "");
    }

    public int getFixedValue() {
        return 1;
    }

    // 预设本地值
    public void setIfNotEmpty(String key, String defaultValue) {
        // Only a null or empty key returns early; otherwise defaultValue is written under key
        // whether or not a value is already stored, and whatever defaultValue is.
        if(TextUtils.isEmpty(key) ){
            return;
        }

        mmkv.encode(key, defaultValue);
    }

    public boolean hasValue(String key) {
        // A stored empty string counts as no value, the same as an absent key.
        String mkey = mmkv.getString(key, "");
        if (TextUtils.isEmpty(mkey)) {
            return false;
        } else {
            return true;
        }
    }

    public Object getObjectValue(String key) {
        // The mmkv null test guards calls on an instance that never ran initStore; both that case
        // and an absent key yield "" rather than null, so callers see the same result for "no
        // store" and "no key".
        if (mmkv != null
                // 不存在不返回默认值，直接返回空字符串
                && mmkv.containsKey(key)) {
            // The stored value's type is resolved by MmkvValueReader.readValue, so the returned
            // Object can be of any type that reader produces.
            return MmkvValueReader.readValue(mmkv, key);
        }
        return "";
    }

    public String getStringOrMinusOne(String key) {
        // Absent keys give "-1", present ones their stored string; a stored "-1" therefore looks
        // the same as an absent key.
        if (!mmkv.contains(key)) {
            return "-1";
        }
        return mmkv.getString(key, "0");
    }

    public int getIntOrMinusOne(String key) {
        // Same sentinel rule for ints: -1 means absent, or a stored -1.
        if (!mmkv.contains(key)) {
            return -1;
        }
        return mmkv.getInt(key, 0);
    }

    public long getLongOrMinusOne(String key) {
        // Same sentinel rule for longs: -1 means absent, or a stored -1.
        if (!mmkv.contains(key)) {
            return -1;
        }
        return mmkv.getLong(key, 0);
    }

    public int getRefreshLoadDataDistance() {
        // Defaults to 1000 when unset.
        return mmkv.getInt("refreshLoadDataDistance", 1000);
    }

    public long getRefreshLoadDataTime() {
        // The default is 5 * 60 * 1000 = 300000 ms, five minutes.
        return mmkv.getLong("refreshLoadDataTime", 5 * 60 * 1000);
    }

    public void setRefreshLoadDataDistance(int distance) {
        mmkv.encode("refreshLoadDataDistance", distance);
    }

    public void setRefreshLoadDataTime(long time) {
        // The argument is taken in minutes and stored in milliseconds: passing 5 stores 300000,
        // matching the getter's default. The getter returns the stored milliseconds, so a value
        // read back must not be passed in here again.
        mmkv.encode("refreshLoadDataTime", time * 60 * 1000);
    }

    public long getLastTime() {
        return mmkv.getLong("lastTime", 0);
    }

    public void updateLastTime() {
        // Stores the current wall-clock time in milliseconds; getLastTime returns 0 until this has
        // run once.
        mmkv.encode("lastTime", System.currentTimeMillis());
    }

    public void setDeviceLevel(int deviceLevel) {
        mmkv.encode("deviceLevel", deviceLevel);
    }

    public int getDeviceLevel() {
        // Unset reads as 2, which makes both isDeviceLevelTop and isDeviceLevelLow false.
        return mmkv.getInt("deviceLevel", 2);
    }

    public boolean isDeviceLevelTop() {
        // Only exactly 3 counts as top; a stored 4 is neither top nor low.
        return getDeviceLevel() == 3;
    }

    public boolean isDeviceLevelLow() {
        // 1, 0 and any negative level count as low.
        return getDeviceLevel() <= 1;
    }

    /** Set once the user profile page has been opened. */
    public void setProfileOpened(boolean opened) {
        mmkv.encode("ProfileOpened", opened);
    }

    /** Whether feed cards may play their SVGA (dynamic) background; on unless switched off. */
    public boolean isDynamicBackgroundEnabled() {
        return mmkv.decodeBool("DynamicBackgroundEnabled", true);
    }

    public int getPreloadStatus() {
        // Defaults to 1 when unset.
        return mmkv.getInt("preloadStatus", 1);
    }

    public void setPreloadStatus(int preloadStatus) {
        mmkv.encode("preloadStatus", preloadStatus);
    }

    public String getPreloadUrl() {
        return mmkv.getString("preloadUrl", "");
    }

    public void setPreloadUrl(String preloadUrl) {
        mmkv.encode("preloadUrl", preloadUrl);
    }

    public void setBanHeadImg(int isBan) {
        mmkv.encode("banHeadImg", isBan);
    }

    public int getBanHeadImg() {
        return mmkv.getInt("banHeadImg", 0);
    }

    public void setNewDlHud(boolean newDlHud) {
        mmkv.encode("isNewDLHud", newDlHud);
    }

    public boolean isNewDlHud() {
        return mmkv.getBoolean("isNewDLHud", false);
    }

    public void setNewGameLoading(boolean newGameLoading) {
        mmkv.encode("isNewGameLoading", newGameLoading);
    }

    public boolean isNewGameLoading() {
        return mmkv.getBoolean("isNewGameLoading", false);
    }

    public void setPlayMode(int playMode) {
        mmkv.encode("playMode", playMode);
    }

    public int getPlayMode() {
        return mmkv.getInt("playMode", 1);
    }

    public void setMusicLight(float lightness) {
        mmkv.encode("VideoLightness", lightness);
    }

    public float getVideoLightness() {
        // The three video tuning values each default to 0.5 when unset.
        return mmkv.getFloat("VideoLightness", 0.5f);
    }

    public void setVideoSmoothness(float lightness) {
        mmkv.encode("VideoSmoothness", lightness);
    }

    public float getVideoSmoothness() {
        return mmkv.getFloat("VideoSmoothness", 0.5f);
    }

    public void setVideoRedness(float lightness) {
        mmkv.encode("VideoRedness", lightness);
    }

    public float getVideoRedness() {
        return mmkv.getFloat("VideoRedness", 0.5f);
    }

    public void setVmeetIntimacy(int lightness) {
        mmkv.encode("vmeetIntimacy", lightness);
    }

    public int getVmeetIntimacy() {
        return mmkv.getInt("vmeetIntimacy", 0);
    }

    public void setVideoGuild(boolean guild) {
        mmkv.encode("VideoGuild", guild);
    }

    public boolean isVideoGuild() {
        return mmkv.getBoolean("VideoGuild", true);
    }

    public void setBigBitmap565TurnOn(boolean on) {
        mmkv.encode("setBigBitmap565TurnOn", on);
    }

    public boolean isBigBitmap565TurnOn() {
        // An unset key reads as true, so the option is on until stored as false.
        return mmkv.decodeBool("setBigBitmap565TurnOn", true);
    }

    public void setRead(boolean uid) {
        mmkv.encode("isRead", uid);
    }

    public boolean isRead() {
        return mmkv.getBoolean("isRead", false);
    }

    /** Whether PAG effects of the given scene play with their sound; none do unless configured. */
    public boolean isPagAudioEnabled(int scene) {
        // The scene number is converted to its decimal string before the set lookup; for scene 3
        // the stored set must contain "3". With no stored set the empty default makes every scene
        // return false.
        return mmkv.getStringSet("PagAudioScenes", new HashSet<>()).contains(String.valueOf(scene));
    }

    /** Whether the owner's live end page is kept from showing when a room closes. */
    public boolean isLiveEndHidden() {
        return mmkv.getBoolean("LiveEndHidden", false);
    }


    public boolean isHarmonyOs() {
        return mmkv.getBoolean("isHarmonyOs", false);
    }

    public void setHarmonyOs(boolean isHarmonyOs) {
        mmkv.encode("isHarmonyOs", isHarmonyOs);
    }

    public String getMiuiVersion() {
        return mmkv.getString("miuiVersion", null);
    }

    public void setMiuiVersion(String miuiVerison) {
        mmkv.encode("miuiVersion", miuiVerison);
    }

    public boolean isMiuiSystem() {
        return mmkv.getBoolean("miuiSystem", false);
    }

    public void setMiuiSystem(boolean isMiuiSystem) {
        mmkv.encode("miuiSystem", isMiuiSystem);
    }

    public boolean isFlymeSystem() {
        return mmkv.getBoolean("flymeSystem", false);
    }

    public void setFlymeSystem(boolean isFlymeSystem) {
        mmkv.encode("flymeSystem", isFlymeSystem);
    }

    public void setSupportCallAppIdList(String appIdListStr) {
        mmkv.encode("support_call_app_id_list", appIdListStr);
    }

    @NonNull
    public List<String> getSupportCallAppIdList() {
        // An unset key yields "", which Gson parses to null, so the method falls through to an
        // empty list.
        String encodeStr = mmkv.decodeString("support_call_app_id_list", "");
        try {
            // The anonymous TypeToken subclass captures ArrayList<String> so Gson builds a typed
            // list instead of a raw one.
            ArrayList<String> list = GsonHolder.getGson().fromJson(encodeStr, new TypeToken<ArrayList<String>>() {
            }.getType());
            // A JSON literal null also parses to null and falls through to the empty list.
            if (list != null) return list;
        } catch (JsonSyntaxException e) {
        }
        return new ArrayList<>();
    }

    public void setSupportCallGameTypeList(String gametypesStr) {
        mmkv.encode("support_call_game_type_list", gametypesStr);
    }

    @NonNull
    public List<String> getSupportCallGameTypeList() {
        // Same parse-or-empty rule as getSupportCallAppIdList, on its own key.
        String encodeStr = mmkv.decodeString("support_call_game_type_list", "");
        try {
            ArrayList<String> list = GsonHolder.getGson().fromJson(encodeStr, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (list != null) return list;
        } catch (JsonSyntaxException e) {
        }
        return new ArrayList<>();
    }

    @NonNull
    public List<Integer> getDoubleOpeningDeviceLevelList() {
        String encodeStr = mmkv.decodeString("double_opening_device_level_list", "");
        try {
            // Elements must parse as integers: "[1,2]" gives [1, 2], while "[\"a\"]" fails with
            // JsonSyntaxException and yields an empty list.
            ArrayList<Integer> list = GsonHolder.getGson().fromJson(encodeStr, new TypeToken<ArrayList<Integer>>() {
            }.getType());
            if (list != null) return list;
        } catch (JsonSyntaxException e) {
        }
        return new ArrayList<>();
    }

    public void setDoubleOpeningDeviceLevelList(String deviceLevelListStr) {
        mmkv.encode("double_opening_device_level_list", deviceLevelListStr);
    }

    @NonNull
    public List<String> getDoubleOpeningGameTypeList() {
        // Same parse-or-empty rule as the other list getters, reading string elements.
        String encodeStr = mmkv.decodeString("double_opening_game_type_list", "");
        try {
            ArrayList<String> list = GsonHolder.getGson().fromJson(encodeStr, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (list != null) return list;
        } catch (JsonSyntaxException e) {
        }
        return new ArrayList<>();
    }

    public void setDoubleOpeningGameTypeList(String gameTypeListStr) {
        mmkv.encode("double_opening_game_type_list", gameTypeListStr);
    }

    public boolean isNeedRestoreCompletePage() {
        return mmkv.decodeBool("NeedRestoreCompletePage", false);
    }

    public void setNeedRestoreCompletePage(boolean needRestore) {
        mmkv.encode("NeedRestoreCompletePage", needRestore);
    }

    public long getDoubleOperationTimestamp() {
        return mmkv.decodeLong("double_operation_timestamp", 0);
    }

    public void setDoubleOperationTimestamp(long timestamp) {
        mmkv.encode("double_operation_timestamp", timestamp);
    }

    public void setPlayWithSnackShow(long time) {
        mmkv.encode("PlayWithSnackShow", time);
    }

    public long getPlayWithSnackShow() {
        return mmkv.getLong("PlayWithSnackShow", 0);
    }

    public void setSnackShow(String type, long time) {
        // The type is appended without a separator; for type "room" the key is "SnackShowroom".
        mmkv.encode("SnackShow" + type, time);
    }

    public long getSnackShow(String type) {
        return mmkv.getLong("SnackShow" + type, 0);
    }

    public void incrementAppLaunchTimes() {
        // Read, add one, write: with 3 stored the key becomes 4; with nothing stored the getter's
        // default 0 makes the first call store 1.
        int timesStr = getAppLaunchTimes() + 1;
        mmkv.encode("app_launch_times", timesStr);
    }

    public int getAppLaunchTimes() {
        return mmkv.getInt("app_launch_times", 0);
    }

    public void setMockApisList(String list) {
        mmkv.encode("MockApisList", list);
    }

    public String getMockApisList() {
        return mmkv.getString("MockApisList", "");
    }

    public int getAppBindFrequency() {
        return mmkv.getInt("app_bindFrequency", 0);
    }

    public void setAppBindFrequency(int appBindFrequency) {
        mmkv.encode("app_bindFrequency", appBindFrequency);
    }

    public int getAppBindInterval() {
        return mmkv.getInt("app_bindInterval", 0);
    }

    public void setAppBindInterval(int appBindInterval) {
        mmkv.encode("app_bindInterval", appBindInterval);
    }

    public void setBindFrequency(String appId, int appBindFrequency) {
        // appId and suffix are joined without a separator, so appId "42" uses key
        // "42bindFrequency".
        mmkv.encode(appId + "bindFrequency", appBindFrequency);
    }

    public int getBindFrequency(String appId) {
        return mmkv.getInt(appId + "bindFrequency", 0);
    }


    public void setBindInterval(String appId, long appBindInterval) {
        // Same keying as setBindFrequency, with the suffix "bindInterval" and a long value.
        mmkv.encode(appId + "bindInterval", appBindInterval);
    }

    public long getBindInterval(String appId) {
        return mmkv.getLong(appId + "bindInterval", 0);
    }

    public void putIntValue(String key, int value) {
        mmkv.encode(key, value);
    }

    public void setAudioRoomLocalMute(int status) {
        mmkv.encode("AudioRoomLocalMute", status);
    }

    public int getAudioRoomLocalMute() {
        return mmkv.getInt("AudioRoomLocalMute", 0);
    }

    public void setLoginSwitchConfig(String loginSwitchConfig) {
        mmkv.encode("login_switch_config", loginSwitchConfig);
    }

    public String getLoginSwitchConfig(String defaultValue) {
        // The caller supplies the default, so the fallback differs per call site.
        return mmkv.getString("login_switch_config", defaultValue);
    }

    public void clearLoginSwitchConfig() {
        // Removes the key entirely, so the next getLoginSwitchConfig call returns its caller's
        // default rather than an empty string.
        mmkv.removeValueForKey("login_switch_config");
    }

    public void putStringValue(String key, String value) {
        mmkv.encode(key, value);
    }

    public void putCurrentTimeMillis(String key) {
        // The time is stored as a decimal string, not a long, so it must be read back with a
        // string getter such as getStringWithDefault or getValueByKey.
        mmkv.encode(key, System.currentTimeMillis() + "");
    }

    public void putBooleanByKey(@NonNull String key, boolean defaultValue) {
        mmkv.encode(key, defaultValue);
    }

    public void putIntByKey(@NonNull String key, int defaultValue) {
        mmkv.encode(key, defaultValue);
    }

    public void putStringByKey(@NonNull String key, @Nullable String defaultValue) {
        mmkv.encode(key, defaultValue);
    }

    @Nullable
    public int getIntWithDefault(@NonNull String key, @Nullable int defaultValue) {
        // The defaultValue is returned only when the key is absent.
        return mmkv.getInt(key, defaultValue);
    }

    @Nullable
    public String getStringWithDefault(@NonNull String key, @Nullable String defaultValue) {
        return mmkv.getString(key, defaultValue);
    }

    public boolean getBooleanWithDefault(@NonNull String key, boolean defaultValue) {
        return mmkv.getBoolean(key, defaultValue);
    }

    public String getValueByKey(String key) {
        // An empty or null key yields null, while a valid key with no stored value yields "", so
        // callers can tell a bad key from a missing value.
        if (TextUtils.isEmpty(key)) return null;
        return mmkv.decodeString(key, "");
    }

    public void putLongValue(String key, long value) {
        mmkv.encode(key, value);
    }

    public void removeKey(String key) {
        // Empty or null keys are ignored rather than passed to MMKV.
        if (!TextUtils.isEmpty(key)) {
            mmkv.removeValueForKey(key);
        }
    }

    public void resetRestartCount() {
        // Writes 0 explicitly rather than removing the key; getRestartCount reads 0 either way.
        mmkv.encode("restartCount", 0);
    }

    public void setRestartCount(int restartCount) {
        mmkv.encode("restartCount", restartCount);
    }

    public int getRestartCount() {
        return mmkv.getInt("restartCount", 0);
    }

    public void setVoiceEffectState(int labelIndex, boolean isOn) {
        // One key per label index, such as "voiceEffectState_2"; isVoiceEffectOn reads an unset
        // index as on (true).
        mmkv.encode("voiceEffectState_" + labelIndex, isOn);
    }

    public boolean isVoiceEffectOn(int labelIndex) {
        return mmkv.decodeBool("voiceEffectState_" + labelIndex, true);
    }

    public void setMainKillBySystem(boolean killBySys) {
        mmkv.encode("mainKillBySystem", killBySys);
    }

    public boolean isMainKillBySystem() {
        return mmkv.getBoolean("mainKillBySystem", false);
    }

    public void setMakeOomToggle(boolean toggle) {
        mmkv.encode("makeOOMToggle", toggle);
    }

    public boolean isMakeOomToggle() {
        return mmkv.decodeBool("makeOOMToggle", false);
    }

    public void setNativeGameFriendsMatchNotNoticeTime(long time) {
        mmkv.encode("nativeGameFriendsMatchNotNoticeTime", time);
    }

    public long getNativeGameFriendsMatchNotNoticeTime() {
        // -1 when nothing was stored, distinct from a stored time.
        return mmkv.getLong("nativeGameFriendsMatchNotNoticeTime", -1);
    }

    public void setGameRedDotClickTimestamp(String gameTypeOrAppId, long timestamp) {
        // Keyed per game type or app id with a "gameRedDotClickTimestamp_" prefix; the getter
        // returns 0 for ids never clicked.
        mmkv.encode("gameRedDotClickTimestamp_" + gameTypeOrAppId, timestamp);
    }

    public long getGameRedDotClickTimestamp(String gameTypeOrAppId) {
        return mmkv.decodeLong("gameRedDotClickTimestamp_" + gameTypeOrAppId, 0);
    }

    public void setHasOpenLetterList(boolean isOpen) {
        mmkv.encode("hasOpenLetterList", isOpen);
    }

    public boolean isOpenLetterList() {
        return mmkv.getBoolean("hasOpenLetterList", false);
    }

    public void setDcsDisplayRule(String dcsDisplayRule) {
        mmkv.encode("dcsDisplayRule", dcsDisplayRule);
    }

    public String getDcsDisplayRule() {
        return mmkv.getString("dcsDisplayRule", "");
    }

    public boolean isRequestLimit() {
        return mmkv.getBoolean("requestLimit", true);
    }

    public void setRequestLimit(boolean limit) {
        mmkv.encode("requestLimit", limit);
    }

    public void setClearOldTabData(boolean isClear) {
        mmkv.encode("clear_old_tab_data", isClear);
    }

    public boolean isClearOldTabData() {
        return mmkv.getBoolean("clear_old_tab_data", false);
    }

    public void setLastRustHttpProxy(String lastRustHttpProxy) {
        mmkv.encode("LastRustHttpProxy", lastRustHttpProxy);
    }

    public void setRustHttpProxy(String rustHttpProxy) {
        mmkv.encode("RustHttpProxy", rustHttpProxy);
    }

    public String getRustHttpProxy() {
        return mmkv.getString("RustHttpProxy", null);
    }

    public String getLastRustHttpProxy() {
        return mmkv.getString("LastRustHttpProxy", null);
    }

    public void setLastSlaveTipClickTime(String time) {
        mmkv.encode("lastSlaveTipClickTime", time);
    }

    public String getLastSlaveTipClickTime() {
        return mmkv.getString("lastSlaveTipClickTime", "");
    }

    public void setSmallIconUrl(String smallIconUrl) {
        mmkv.encode("smallIconUrl", smallIconUrl);
    }

    public String getSmallIconUrl() {
        return mmkv.getString("smallIconUrl", null);
    }

    public void setDownloadImageUrl(String url) {
        mmkv.encode("downloadImageUr", url);
    }

    public String getDownloadImageUrl() {
        return mmkv.getString("downloadImageUr", null);
    }

    public void setDownloadDesc(String downloadDesc) {
        mmkv.encode("downloadDesc", downloadDesc);
    }

    public String getDownloadDesc() {
        return mmkv.getString("downloadDesc", null);
    }

    public void setFailDesc(String failDesc) {
        mmkv.encode("failDesc", failDesc);
    }

    public String getFailDesc() {
        return mmkv.getString("failDesc", null);
    }

    public void setHttpHeaderValue(String httpHeaderValue) {
        mmkv.encode("httpHeaderValue", httpHeaderValue);
        // The native environment receives the header value only when AppEnvConfig.debugEnabled is
        // set, and an empty string otherwise, while the store keeps the value in both cases.
        GlobalEnvFfi.storeLocalDebugTrace(AppEnvConfig.debugEnabled ? httpHeaderValue : "");
    }

    public void setForbiddenDeviceOpt(String forbiddenDeviceOpt) {
        mmkv.encode("forbiddendDeviceOpt", forbiddenDeviceOpt);
    }

    public String getForbiddenDeviceOpt() {
        return mmkv.getString("forbiddendDeviceOpt", "");
    }

    public void setRequestEncryptType(int requestEncryptType) {
        mmkv.encode("requestEncryptType", requestEncryptType);
    }

    public int getRequestEncryptType() {
        // Defaults to 1 when unset.
        return mmkv.getInt("requestEncryptType", 1);
    }

    public void setHttpSdkRequestVersion(int httpSdkRequestVersion) {
        mmkv.encode("httpSdkRequestVersion", httpSdkRequestVersion);
    }

    public int getHttpSdkRequestVersion() {
        return mmkv.getInt("httpSdkRequestVersion", 0);
    }

    /**
     * 1: 走新的请求方式（http2）
     */
    public int getNewRequestWay() {
        return mmkv.getInt("newRequestWay", 0);
    }


    public String getHttpHeaderValue() {
        return mmkv.getString("httpHeaderValue", "");
    }

    public void setVmeetMsgRecommendShow(int isShow) {
        mmkv.encode("vmeetMsgRecommendShow", isShow);
    }

    public int getVmeetMsgRecommendShow() {
        return mmkv.getInt("vmeetMsgRecommendShow", 0);
    }

    public String getGameLoadingResource() {
        return mmkv.getString("gameLoadingResource", "");
    }

    public void setGameLoadingResource(String resource) {
        mmkv.encode("gameLoadingResource", resource);
    }

    public boolean isInitAppQ() {
        return mmkv.getBoolean("init_app_q", false);
    }

    public void markInitAppQ() {
        mmkv.encode("init_app_q", true);
    }

    public boolean isInitAppQ2() {
        return mmkv.getBoolean("init_app_q2", false);
    }

    public void markInitAppQ2() {
        mmkv.encode("init_app_q2", true);
    }

    public String getAssistantUrl() {
        return mmkv.decodeString("assistantUrl", "");
    }

    public void setAssistantUrl(String assistantUrl) {
        mmkv.encode("assistantUrl", assistantUrl);
    }

    public String getGameTypeToBizTypeMap() {
        // When unset, a built-in JSON object is returned as the string; callers parse it
        // themselves.
        return mmkv.getString("gameTypeToBizTypeMap", "{\"1004\":7,\"1100\":8,\"100\":10}");
    }

    public void setGameTypeToBizTypeMap(String gameTypeToBizTypeMap) {
        mmkv.encode("gameTypeToBizTypeMap", gameTypeToBizTypeMap);
    }

    public boolean isFloatPermissionTipsShown() {
        // Defaults to true (shown), so clearFloatPermissionTipsShow is the only method here that
        // makes it false.
        return mmkv.getBoolean("hasFloatPermissionTipsShow", true);
    }

    public void clearFloatPermissionTipsShow() {
        mmkv.encode("hasFloatPermissionTipsShow", false);
    }

    public boolean isFloatResourceTipsShown() {
        return mmkv.getBoolean("hasFloatResourceTipsShow", true);
    }

    public void clearFloatResourceTipsShow() {
        mmkv.encode("hasFloatResourceTipsShow", false);
    }

    public void clearBubbleNewShow() {
        mmkv.encode("bubble_new_show", false);
    }

    public boolean isBubbleNewShow() {
        // Reads true until clearBubbleNewShow stores false; there is no method here that sets it
        // back to true.
        return mmkv.decodeBool("bubble_new_show", true);
    }

    public void clearBubbleRoomTipShow() {
        mmkv.encode("bubbleRoomTipShow", false);
    }

    public boolean isBubbleRoomTipShow() {
        return mmkv.decodeBool("bubbleRoomTipShow", true);
    }

    public boolean isPermissionCamera() {
        return mmkv.getBoolean("permission_camera", false);
    }

    public void markPermissionCameraGranted() {
        mmkv.encode("permission_camera", true);
    }

    public boolean isPermissionCameraGranted() {
        // Reads the same key as isPermissionCamera, so both always return the same value.
        return isPermissionCamera();
    }

    /**
     * 群聊游戏红点上次查看的时间（毫秒），0 表示没看过
     */
    public long getGameRedDotTime(String uid) {
        // Stored per uid with a "GameRedDotTime_" prefix.
        return mmkv.getLong("GameRedDotTime_" + uid, 0);
    }

    public void setGameRedDotTime(String uid, long time) {
        mmkv.encode("GameRedDotTime_" + uid, time);
    }

    /**
     * 1 时聊天输入面板隐藏插件和游戏入口
     */
    public int getStrictMode() {
        return mmkv.getInt("StrictMode", 0);
    }

    public boolean isMicPermissionReported() {
        return mmkv.getBoolean("MicPermissionReported", false);
    }

    public void setMicPermissionReported() {
        mmkv.encode("MicPermissionReported", true);
    }

    /**
     * 按 key 记录的一次性提示是否已展示过
     */
    public boolean isTipShown(String key) {
        // Each tip has its own key with a "TipShown_" prefix; setTipShown only ever writes true.
        return mmkv.getBoolean("TipShown_" + key, false);
    }

    public void setTipShown(String key) {
        mmkv.encode("TipShown_" + key, true);
    }

    public boolean isPermissionMicrophone() {
        return mmkv.getBoolean("permission_microphone", false);
    }

    public void markPermissionMicrophoneGranted() {
        mmkv.encode("permission_microphone", true);
    }

    public boolean isPermissionPhone() {
        return mmkv.getBoolean("permission_phone", false);
    }

    public void markPermissionPhoneGranted() {
        mmkv.encode("permission_phone", true);
    }

    public boolean isPermissionLbs() {
        return mmkv.getBoolean("permission_lbs", false);
    }

    public void markPermissionLbsGranted() {
        mmkv.encode("permission_lbs", true);
    }

    /** How the add-friends search takes its input: 1 = by numeric id (named by getIdName). */
    public int getSearchIdType() {
        return mmkv.decodeInt("searchIdType", 0);
    }

    /** The name the app gives user ids in the add-friends search hint; empty for the default. */
    public String getIdName() {
        return mmkv.decodeString("idName", "");
    }

    public boolean isBindImei() {
        return mmkv.getBoolean("isBindImei", false);
    }

    public void setBindImei(boolean isBind) {
        mmkv.encode("isBindImei", isBind);
    }

    public int getTxAppIdType() {
        // Defaults to 1 when unset.
        return mmkv.decodeInt("txAppIdType", 1);
    }

    public void setTxAppIdType(int txAppIdType) {
        mmkv.encode("txAppIdType", txAppIdType);
    }

    public void setTksFirstLogin(boolean isFirstLogin){
        mmkv.encode("tksFirstLogin", isFirstLogin);
    }

    public boolean isTksFirstLogin(){
        return mmkv.getBoolean("tksFirstLogin", false);
    }

    public void setTksSession(Set<String> session){
        mmkv.encode("tksSession", session);
    }

    public Set<String> getTksSession(){
        // An empty HashSet is passed as the fallback, so a missing key gives an empty set rather
        // than null.
        return mmkv.getStringSet("tksSession", new HashSet<>());
    }

    public void setDomainList(Set<String> domainList) {
        mmkv.encode("domainList", domainList);
    }

    public Set<String> getDomainList() {
        // Same empty-set fallback as getTksSession.
        return mmkv.getStringSet("domainList", new HashSet<>());
    }

    public String getGameMqttConf() {
        // One-time migration: while the version marker is 0 or unset, the stored config is deleted
        // and the marker set to 1. After that, stored configs are kept. setGameMqttConf does not
        // set the marker, so a config written before the first call of this getter is removed by
        // that call.
        int version = mmkv.getInt("gameMqttConfVersion", 0);
        if(version == 0) {
            mmkv.remove("gameMqttConf");
            mmkv.encode("gameMqttConfVersion", 1);
        }
        String gameMqttConfig = mmkv.getString("gameMqttConf", null);
        if (TextUtils.isEmpty(gameMqttConfig)) {
            // The warning carries the version read before the migration, so on the first call it
            // reports 0.
            DcsLogHelper.warnEvent(DcsEvent.Key, "AppInfoSPManager", "GameMQTTConfig 使用了默认值，当前版本: " + version, "getGameMqttConf", "");
            // With no stored config a built-in JSON string is returned, chosen by
            // EnvChecker.isOnline(); nothing is written back, so every call repeats the warning
            // until setGameMqttConf stores a value.
            if(EnvChecker.isOnline()) {
                return "{\"chatRoom\":{\"topic\":\"chatRoom\",\"host\":\"gateway.prod.example\",\"port\":30740,\"keepAlive\":60,\"biztype\":0}}";
            } else {
                return "{\"chatRoom\":{\"topic\":\"chatRoom\",\"host\":\"gateway.test.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":0}}";
            }
        }
        return gameMqttConfig;
    }

    public void setGameMqttConf(String gameMqttConfig) {
        mmkv.encode("gameMqttConf", gameMqttConfig);
    }

    public String getMqttConf() {
        // Same migration rule as getGameMqttConf, using its own marker key, so the two configs
        // migrate independently.
        int version = mmkv.getInt("mqttConfVersion", 0);
        if(version == 0) {
            mmkv.remove("mqttConf");
            mmkv.encode("mqttConfVersion", 1);
        }
        String mqttConfig = mmkv.getString("mqttConf", null);
        if (TextUtils.isEmpty(mqttConfig)) {
            DcsLogHelper.warnEvent(DcsEvent.Key, "AppInfoSPManager", "BasicMQTTConfig 使用了默认值，当前版本: " + version, "getMqttConf", "");
            // The fallback JSON holds several named entries and is chosen by
            // EnvChecker.isOnline(); it is returned but not stored.
            if(EnvChecker.isOnline()) {
                return "{\"match\":{\"topic\":\"match\",\"host\":\"gateway.prod.example\",\"port\":30740,\"keepAlive\":60,\"biztype\":11},\"sooFunGame\":{\"topic\":\"sooFunGame\",\"host\":\"gateway.prod.example\",\"port\":30740,\"keepAlive\":60,\"biztype\":11},\"matchRandom\":{\"topic\":\"matchRandom\",\"host\":\"gateway.prod.example\",\"port\":30740,\"keepAlive\":60,\"biztype\":11},\"pf-wchat\":{\"topic\":\"pf-wchat\",\"host\":\"chat.prod.example\",\"port\":32244,\"keepAlive\":60,\"biztype\":0},\"chatWorld\":{\"topic\":\"chatWorld\",\"host\":\"global-gateway.prod.example\",\"port\":32732,\"keepAlive\":60,\"biztype\":0}}";
            } else {
                return "{\"match\":{\"topic\":\"match\",\"host\":\"gateway.test.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":11},\"sooFunGame\":{\"topic\":\"sooFunGame\",\"host\":\"gateway.test.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":11},\"matchRandom\":{\"topic\":\"matchRandom\",\"host\":\"gateway.test.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":11},\"pf-wchat\":{\"topic\":\"pf-wchat\",\"host\":\"gateway.test.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":0},\"chatWorld\":{\"topic\":\"chatWorld\",\"host\":\"gateway.test.example\",\"port\":30228,\"keepAlive\":60,\"biztype\":0}}";
            }
        }
        return mqttConfig;
    }

    public void setMqttConf(String mqttConfig) {
        mmkv.encode("mqttConf", mqttConfig);
    }

    public String getUseMqttConnV2() {
        // Unset returns a small JSON object string rather than empty.
        return mmkv.getString("useMqttConnV2", "{\"push\":1}");
    }

    public void setUseMqttConnV2(String useMqttConnV2) {
        mmkv.encode("useMqttConnV2", useMqttConnV2);
    }

    /** 1 when the message list hides the game-message entry; no writer in the tree yet, so 0 (shown). */
    public int getGameMessageHidden() {
        return mmkv.getInt("GameMessageHidden", 0);
    }

    public String getMatchGameSource() {
        return mmkv.getString("MatchGameSource", null);
    }

    public void setMatchGameSource(String bizSource) {
        mmkv.encode("MatchGameSource", bizSource);
    }

    public void setPlatformGateWay(String gateWay) {
        mmkv.encode("platformGateWay", gateWay);
    }

    public String getPlatformGateWay() {
        // The fallback is itself a stored value: getDefaultPlatformGateWay first reads
        // DefaultPlatformGateWay and only then the build constant.
        return mmkv.getString("platformGateWay", getDefaultPlatformGateWay());
    }

    public final String getDefaultPlatformGateWay() {
        // The build constant depends on AppEnvConfig.debugEnabled. Resolution order:
        // platformGateWay, then DefaultPlatformGateWay, then the debug or release constant.
        return mmkv.getString("DefaultPlatformGateWay", AppEnvConfig.debugEnabled ? AppBuildInfo.DEBUG_PLATFORM_GATEWAY : AppBuildInfo.PLATFORM_GATEWAY);
    }

    public void setDefaultPlatformGateWay(String gateWay) {
        mmkv.encode("DefaultPlatformGateWay", gateWay);
    }

    public String getOpenPlatformHttpHost() {
        return mmkv.getString("openPlatformHTTPHost", "https://portal.test.example");
    }

    public void setOpenPlatformHttpHost(String host) {
        mmkv.encode("openPlatformHTTPHost", host);
    }

    public boolean isGpsNeedShow() {
        return mmkv.getBoolean("GpsNeedShow", true);
    }

    public void setGpsNeedShow(boolean isShow) {
        mmkv.encode("GpsNeedShow", isShow);
    }

    public int getGroupChatIsOpen() {
        // Defaults to 1, so group chat reads as open when unset.
        return mmkv.getInt("groupChatIsOpen", 1);
    }

    public void setGroupChatIsOpen(int groupChatIsOpen) {
        mmkv.encode("groupChatIsOpen", groupChatIsOpen);
    }

    public String getCreateGroupTips() {
        return mmkv.decodeString("createGroupTips", "");
    }

    public void setCreateGroupTips(String createGroupTips) {
        mmkv.encode("createGroupTips", createGroupTips);
    }

    public String getUploadVideoConfig() {
        return mmkv.getString("UploadVideoConfig", "");
    }

    public void setUploadVideoConfig(String config) {
        mmkv.encode("UploadVideoConfig", config);
    }

    public int getNeedUpgrade() {
        return mmkv.getInt("needUpgrade", 0);
    }

    public void setNeedUpgrade(int needUpgrade) {
        mmkv.encode("needUpgrade", needUpgrade);
    }

    public int getUpgradeMode() {
        return mmkv.getInt("upgradeMode", 0);
    }

    public void setUpgradeMode(int upgradeMode) {
        mmkv.encode("upgradeMode", upgradeMode);
    }

    public String getFirstDayShowFollowRed() {
        return mmkv.getString("FirstDayShowFollowRed", "");
    }

    public void setFirstDayShowFollowRed(String followRed) {
        mmkv.encode("FirstDayShowFollowRed", followRed);
    }

    public String getChatDomainName() {
        return mmkv.getString("chatDomainName", AppBuildInfo.CHAT_DOMAIN);
    }

    public void setChatDomainName(String chatDomainName) {
        mmkv.encode("chatDomainName", chatDomainName);
    }

    public boolean isGrayMode() {
        // Only a stored 1 enables gray mode; 2 or -1 read as off.
        return mmkv.getInt("grayMode", 0) == 1;
    }

    public void setGrayMode(int grayMode) {
        mmkv.encode("grayMode", grayMode);
    }

    public int getDebugGray() {
        return mmkv.getInt("debug_gray", 0);
    }

    public void setDebugGray(int debugGray) {
        mmkv.encode("debug_gray", debugGray);
    }

    public void setNewChatGateWay(int gateWay) {
        mmkv.encode("newChatGateWay", gateWay);
    }

    public int getNewChatGateWay() {
        // Defaults to 1 when unset.
        return mmkv.getInt("newChatGateWay", 1);
    }

    public String getChatAvatarUrl() {
        return mmkv.getString("ChatAvatarUrl", "");
    }

    public void setChatAvatarUrl(String avatarUrl) {
        mmkv.encode("ChatAvatarUrl", avatarUrl);
    }

    public int getChatBannerDuration() {
        // Defaults to 7 when unset.
        return mmkv.decodeInt("ChatBannerDuration", 7);
    }

    public void setChatBannerDuration(int duration) {
        mmkv.encode("ChatBannerDuration", duration);
    }

    public String getCurrentGameLauncherGameTypeOrAppId() {
        return mmkv.decodeString("current_game_launcher_game_type_or_app_id", "");
    }

    public void setCurrentGameLauncherGameTypeOrAppId(String gameTypeOrAppId) {
        mmkv.encode("current_game_launcher_game_type_or_app_id", gameTypeOrAppId);
    }

    public String getCurrentGameLogo() {
        return mmkv.decodeString("current_game_logo", "");
    }

    public void setCurrentGameLogo(String gameLogo) {
        mmkv.encode("current_game_logo", gameLogo);
    }

    public String getCocosEnginePixelFormat() {
        // Defaults to the string "RGB565" when unset.
        return mmkv.decodeString("CocosEnginePixelFormat", "RGB565");
    }

    public void setCocosEnginePixelFormat(String pixelFormat) {
        mmkv.encode("CocosEnginePixelFormat", pixelFormat);
    }

    public int getSvgaDownSampleStrategy() {
        // Defaults to 2 when unset.
        return mmkv.decodeInt("SvgaDownSampleStrategy", 2);
    }

    public void setSvgaDownSampleStrategy(int strategyType) {
        mmkv.encode("SvgaDownSampleStrategy", strategyType);
    }

    public int getSkipCocosDownloadSwitch() {
        return mmkv.decodeInt("SkipCocosDownloadSwitch", 0);
    }

    public void setSkipCocosDownloadSwitch(int skipCocosDownloadSwitch) {
        mmkv.encode("SkipCocosDownloadSwitch", skipCocosDownloadSwitch);
    }

    public boolean consumeLiveRoomCreateGuide() {
        // Returns true once, then stores false, so the guide is offered on the first call only.
        // putBoolean goes through MMKV's SharedPreferences editor interface and writes the same
        // key that getBoolean reads.
        boolean isShow = mmkv.getBoolean("liveRoomCreateGuideShowEnable", true);
        mmkv.putBoolean("liveRoomCreateGuideShowEnable", false);
        return isShow;
    }

    public boolean consumeLiveRoomHomeGuide() {
        // Same one-shot rule as consumeLiveRoomCreateGuide, on its own key.
        boolean isShow = mmkv.getBoolean("liveRoomHomeGuideShowEnable", true);
        mmkv.putBoolean("liveRoomHomeGuideShowEnable", false);
        return isShow;
    }


    public void putLatestCocosGameLoadingCache(String cocosGameId, String gameLoadingCache) {
        // One cache entry per game id under a "LatestCocosGameLoadingCache_" prefix; unknown ids
        // read as "".
        mmkv.encode("LatestCocosGameLoadingCache_" + cocosGameId, gameLoadingCache);
    }

    public String getLatestCocosGameLoadingCache(String cocosGameId) {
        return mmkv.getString("LatestCocosGameLoadingCache_" + cocosGameId, "");
    }

    public void putLatestUnityGameLoadingCache(String cocosGameId, String gameLoadingCache) {
        // Uses a separate prefix from the Cocos cache, so the same id can hold different Cocos and
        // Unity entries.
        mmkv.encode("LatestUnityGameLoadingCache_" + cocosGameId, gameLoadingCache);
    }

    public String getLatestUnityGameLoadingCache(String cocosGameId) {
        return mmkv.getString("LatestUnityGameLoadingCache_" + cocosGameId, "");
    }

    public void setAppStartUuid(String value) {
        mmkv.encode("appStartUUID", value);
    }

    public String getAppStartUuid() {
        return mmkv.getString("appStartUUID", "");
    }

    public void setGameCenterId(int gameCenterId) {
        mmkv.encode("gameCenterId", gameCenterId);
    }

    public int getGameCenterId () {
        // -1 when no id was stored.
        return mmkv.getInt("gameCenterId", -1);
    }

    public long getFullDeviceInfo() {
        // -1 when unset; the setter stores a timestamp.
        return mmkv.getLong("fullDeviceInfo", -1);
    }

    public void setFullDeviceInfo(long timeStamp) {
        mmkv.encode("fullDeviceInfo", timeStamp);
    }

    public int getAppLocationState() {
        return mmkv.getInt("app_location_state", 0);
    }

    public void setAppLocationState(int location) {
        mmkv.encode("app_location_state", location);
    }

    public int getFexpandIndex() {
        return mmkv.getInt("fexpandIndex", 0);
    }

    public void setFexpandIndex(int index) {
        mmkv.encode("fexpandIndex", index);
    }

    public int getFexpandPet() {
        return mmkv.getInt("fexpandPet", 0);
    }

    public void setFexpandPet(int pet) {
        mmkv.encode("fexpandPet", pet);
    }

    public int getRoamMessageSwitch() {
        return mmkv.decodeInt("roam_message_switch", 0);
    }

    public void setRoamMessageSwitch(int isOpen) {
        mmkv.encode("roam_message_switch", isOpen);
    }

    public long getRoamLatestSeqId(String clientId) {
        // Keyed per client id; 0 means no sequence id recorded for that client.
        return mmkv.decodeLong("roamLatestSeqId_" + clientId, 0L);
    }

    public void setRoamLatestSeqId(String clientId, long seqId) {
        mmkv.encode("roamLatestSeqId_" + clientId, seqId);
    }

    public String getRoomChatWidgets() {
        // Returns null when unset.
        return mmkv.decodeString("RoomChatWidgets", null);
    }

    public void setRoomChatWidgets(String roomChatWidgets) {
        mmkv.encode("RoomChatWidgets", roomChatWidgets);
    }

    public boolean isUserLoggedIn(){
        // Requires two values from two stores: the user id kept here and the ticket held by
        // UserInfoSPManager. The "ticket" key of this class is not consulted.
        String userId = getUserId();
        String token = UserInfoSPManager.getInstance().getTicket();
        // Both must be non-empty; an empty stored user id, as setUserId allows, makes this false.
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
    }

    public String getUserId() {
        return mmkv.getString("userid", "");
    }

    public void setSystemPickerOsLevelNew(String value) {
        mmkv.encode("systemPickerOSLevelNew", value);
    }

    public String getSystemPickerOsLevelNew() {
        return mmkv.decodeString("systemPickerOSLevelNew", "");
    }

    public boolean isSettingSkinNewVersionRedShown() {
        return mmkv.getBoolean("SettingSkinNewVersionRedShow", false);
    }

    public void setSettingSkinNewVersionRedShow(boolean isShown) {
        mmkv.encode("SettingSkinNewVersionRedShow", isShown);
    }

    public void setCaptchaConfig(String captchaConfig) {
        mmkv.encode("captchaConfig", captchaConfig);
    }

    public String getCaptchaConfig() {
        // Uses the single-argument decodeString, which returns null when the key is absent.
        return mmkv.decodeString("captchaConfig");
    }

    public void setSelectDefaultDiamondProductId(String productId) {
        mmkv.encode("select_default_diamond_product_id", productId);
    }

    public String getSelectDefaultDiamondProductId() {
        return mmkv.getString("select_default_diamond_product_id", "");
    }

    public void setStsToken(String stsToken) {
        mmkv.encode("stsToken", stsToken);
    }

    public String getStsToken() {
        return mmkv.getString("stsToken", null);
    }

    public void setMsaCertUrl(String msaCertUrl) {
        mmkv.encode("msa_cert_url", msaCertUrl);
    }

    public String getMsaCertUrl() {
        return mmkv.getString("msa_cert_url", "");
    }

    public void setMisc(int misc) {
        mmkv.encode("misc", misc);
    }

    public int getMisc() {
        return mmkv.getInt("misc", 0);
    }

    /** Tab last selected on the explore page; -1 when none was stored. */
    public void setLastTabIndex(int index) {
        mmkv.encode("lastTabIndex", index);
    }

    public int getLastTabIndex() {
        return mmkv.getInt("lastTabIndex", -1);
    }

    public void setLastTabName(String name) {
        mmkv.encode("lastTabName", name);
    }

    public String getLastTabName() {
        return mmkv.getString("lastTabName", "");
    }

    // PushMessageHandler: snack frequency and the recommend switch
    public long getPlayWithPushTime() {
        return mmkv.getLong("playWithPushTime", 0L);
    }

    public long getPushShownTime(String type) {
        // Stored per type with a "pushShownTime_" prefix; 0 when that type was never recorded.
        return mmkv.getLong("pushShownTime_" + type, 0L);
    }

    public int getRecommendClosed() {
        return mmkv.getInt("recommendClosed", 0);
    }

    // PVPManager: 1 plays the PVP background music at volume 0 (the user muted it)
    public int getAudioMixingMute() {
        return mmkv.getInt("audioMixingMute", 0);
    }

    // ---- Members AudioRoomActivity calls ----
    // The voice room's audio output: 1 speaker (the default), anything else the earpiece
    public int getSpeakerMode() {
        return mmkv.getInt("speakerMode", 1);
    }

    public void setSpeakerMode(int mode) {
        // Stores any int as given; getSpeakerMode treats unset as 1.
        mmkv.encode("speakerMode", mode);
    }
}
