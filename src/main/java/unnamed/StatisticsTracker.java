/*
 * Builds analytics event maps and sends each through WBDataStatisticsManager.trackEvent. Every
 * method creates a fresh HashMap, fills fixed and caller-given keys, and reports under an event
 * name, most often onUserClick. No state is kept between calls. The user-profile helpers all route
 * into trackPageClick with page_name user_profile_detail. trackPageClick leaves out position when
 * it is -1 and button_detail when it is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;

import java.util.HashMap;

public class StatisticsTracker {

    public StatisticsTracker() {
    }

    /**
     * Values are stored as given, nulls included, since HashMap accepts null. conditionName is
     * sent under bottom_condition.
     */
    public static void trackUserClickIndexed(Context context, String buttonName, String pageName, String conditionName, String moduleName, String index) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("button_name", buttonName);
        maps.put("page_name", pageName);
        maps.put("module", moduleName);
        maps.put("index", index);
        maps.put("bottom_condition",conditionName);
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }
    
    /**
     * Same as trackUserClickIndexed but without the module and index keys.
     */
    public static void trackUserClickBottom(Context context, String buttonName, String pageName, String conditionName) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("button_name", buttonName);
        maps.put("page_name", pageName);
        maps.put("bottom_condition",conditionName);
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }


    /**
     * Adds the app id, channel id and app version from global config ahead of the caller's fields.
     * gameTypeId is boxed as an Integer, and moment_id is sent under feed_id.
     */
    public static void trackEnterProfile(String toUid, String entrance, int gameTypeId, String detail, String misc, String moment_id, String button_name,String module_name, String page_name, String is_friend) {
        HashMap<String, Object> maps = new HashMap();
        maps.put("appId", AppEnvConfig.appId);
        maps.put("channelId", AppChannelInfo.getChannelId());
        maps.put("appVersion", AppBuildInfo.appVersion);
        maps.put("button_name", button_name);
        maps.put("detail", detail);
        maps.put("misc", misc);
        maps.put("to_uid", toUid);
        maps.put("event_type", "click");
        maps.put("entrance", entrance);
        maps.put("gameTypeId", gameTypeId);
        maps.put("feed_id", moment_id);
        maps.put("module_name", module_name);
        maps.put("page_name", page_name);
        maps.put("is_friend", is_friend);
        WBDataStatisticsManager.trackEvent("enterProfile", maps);
    }

    public static void trackPayPageClick(Context context, String amount) {
        HashMap<String, Object> maps = new HashMap<>();
        // amount must be a decimal integer string; null, empty, "9.9" or out-of-range text throws
        // NumberFormatException before anything is sent. Example: "30" is sent as the number 30.
        maps.put("amount", Integer.parseInt(amount));
        WBDataStatisticsManager.trackEvent("payPageClick", maps);
    }

    public static void trackChangeUserProfile(Context context, String profile_key, String source, String result) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("profile_key", profile_key);
        maps.put("source", source);
        maps.put("result", result);

        WBDataStatisticsManager.trackEvent("changeUserProfile", maps);
    }

    /**
     * Fixed-value click events like this one and those below take no arguments and always send the
     * same map.
     */
    public static void trackCheckUpdateClick() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("button_name", "check_update");
        maps.put("page_name", "app_set");
        maps.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    public static void trackBadgeWallHideClick() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("page_name", "badge_wall");
        maps.put("button_name", "whether_hide");
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    public static void trackBadgeWallOnlyMeClick() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("page_name", "badge_wall");
        maps.put("button_name", "only_me");
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    /**
     * Passes an empty detail and -1, so neither the position key nor button_detail is sent.
     */
    public static void trackUserProfileClick(Context context, String from, String to_uid) {
        StatisticsTracker.trackUserProfileButton(context, from, "",to_uid,-1);
    }

    /**
     * Same as trackUserProfileClick but keeps the position, e.g. 3 is sent as position 3.
     */
    public static void trackUserProfileClickPosition(Context context, String from, String to_uid,int position) {
        StatisticsTracker.trackUserProfileButton(context, from, "",to_uid, position);
    }

    /**
     * By trackPageClick's argument order, from is sent as button_name and detail as module_name.
     */
    public static void trackUserProfileDetailClick(Context context, String from, String detail, String to_uid) {
        StatisticsTracker.trackPageClick(context, "user_profile_detail", from, detail, to_uid, "",-1);
    }

    /**
     * Passes an empty buttonDetail, so button_detail is never sent from this path.
     */
    public static void trackUserProfileButton(Context context, String from, String detail, String to_uid, int position) {
        StatisticsTracker.trackPageClick(context, "user_profile_detail", from, detail, to_uid, "" ,position);
    }

    /**
     * Arguments line up with trackPageClick's parameters, so a non-empty buttonDetail is added to
     * the event.
     */
    public static void trackUserProfileModuleClick(Context context, String buttonName, String moduleName, String to_uid, String buttonDetail, int position) {
        StatisticsTracker.trackPageClick(context, "user_profile_detail", buttonName, moduleName, to_uid, buttonDetail ,position);
    }

    public static void trackPageClick(Context context, String pageName, String buttonName, String moduleName, String to_uid, String buttonDetail,int position) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("event_type", "click");
        maps.put("page_name", pageName);
        maps.put("module_name", moduleName);
        maps.put("button_name", buttonName);
        maps.put("to_uid", to_uid);
        // -1 is the only value that means no position; 0 and other negative values are still sent.
        if(-1!=position) {
            maps.put("position", position);
        }
        // A null or empty detail is left out rather than sent as an empty value.
        if (!TextUtils.isEmpty(buttonDetail)) {
            maps.put("button_detail", buttonDetail);
        }
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    public static void trackSetPrivateLocationClick() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("button_name", "open_location");
        maps.put("page_name", "set_private");
        maps.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    public static void trackAppSetPrivateClick() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("button_name", "set_private");
        maps.put("page_name", "app_set");
        maps.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    public static void trackModuleButtonClick(String pageName, String moduleName, String button_name) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("page_name", pageName);
        maps.put("module_name", moduleName);
        maps.put("button_name", button_name);
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    /**
     * to_uid_type is boxed as an Integer.
     */
    public static void trackPersonalLabelClick(Context context, String to_uid,String button_type,int to_uid_type) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("event_type", "click");
        maps.put("page_name", "user_profile_detail");
        maps.put("button_name", "personal_label");
        maps.put("to_uid", to_uid);
        maps.put("to_uid_type", to_uid_type);
        maps.put("button_type", button_type);
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    /**
     * The tabSataus argument is sent under button_name.
     */
    public static void trackTabBarClick(String tabSataus,String to_uid) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("event_type", "click");
        maps.put("page_name", "user_profile_detail");
        maps.put("module_name", "tabBar");
        maps.put("button_name", tabSataus);
        maps.put("to_uid", to_uid);
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }


    public static void trackBadgeWallSMemberClick() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("page_name", "badge_wall");
        maps.put("button_name", "to_be_smember");
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    /**
     * Keys follow the code, not the parameter names: eventName goes under button_name and
     * buttonName under event_type.
     */
    public static void trackPageEventClick(Context context, String pageName, String eventName, String buttonName, String moduleName) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("page_name", pageName);
        maps.put("button_name", eventName);
        maps.put("event_type", buttonName);
        maps.put("module_name", moduleName);
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    /**
     * 通用客户端选项事件跟踪
     */
    public static void trackClientChoice(Context context, String createSucc, String choice){
        // createSucc is sent under question, and the event name is clientChoice rather than
        // onUserClick.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("choice", choice);
        maps.put("question", createSucc);
        WBDataStatisticsManager.trackEvent("clientChoice", maps);
    }

    /**
     * 根据任务tab点击上报
     */
    public static void trackMissionClick(Context context, String label,String missionId,String moduleName){
        // No page_name is set; missionId is sent as mission_id.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("event_type", "click");
        maps.put("button_name", label);
        maps.put("module_name", moduleName);
        maps.put("mission_id", missionId);
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    /**
     *通用button click 上报
     */
    public static void trackButtonClick(Context context,String label){
        // Smallest click event here: only event_type and button_name.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("event_type", "click");
        maps.put("button_name", label);
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    /**
     *通用button click 上报，空值不上报
     */
    public static void trackOptionalClick(Context context,String pageName, String buttonName, String eventType,String moduleName, String type){
        // Each of the five fields is added only when non-null and non-empty, so with all empty the
        // event goes out with an empty map.
        HashMap<String, Object> maps = new HashMap<>();
        if(!TextUtils.isEmpty(pageName)){
            maps.put("page_name", pageName);
        }
        if(!TextUtils.isEmpty(buttonName)){
            maps.put("button_name", buttonName);
        }
        if(!TextUtils.isEmpty(eventType)){
            maps.put("event_type", eventType);
        }
        if(!TextUtils.isEmpty(moduleName)){
            maps.put("module_name", moduleName);
        }
        if(!TextUtils.isEmpty(type)){
            maps.put("type", type);
        }
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    /**
     *通用audio play 上报
     */
    public static void trackSignatureVoiceEvent(Context context, String event, String label, String value, String to_uid){
        // The event name comes from the caller. value is sent as misc, and page_name and
        // voice_type are fixed.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("page_name", "user_profile_detail");
        maps.put("button_name", label);
        maps.put("voice_type", "signature_voice");
        maps.put("misc", value);
        maps.put("to_uid", to_uid);
        WBDataStatisticsManager.trackEvent(event, maps);
    }

    /**
     *通过详情页统计，比如详情页点击事件
     */
    public static void trackDetailSourceClick(Context context, String pageName, String label, String value, String source) {
        // Sends all four values as given, nulls included.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("page_name", pageName);
        maps.put("button_name", label);
        maps.put("button_detail", value);
        maps.put("source", source);
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }

    /**
     * Builds the same map and event name as trackDetailSourceClick.
     */
    public static void trackDetailSourceClickAlt(Context context, String pageName, String label, String value, String source) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("page_name", pageName);
        maps.put("button_name", label);
        maps.put("button_detail", value);
        maps.put("source", source);
        WBDataStatisticsManager.trackEvent("onUserClick", maps);
    }
}
