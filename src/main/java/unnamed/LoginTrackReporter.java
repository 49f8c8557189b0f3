/*
 * Builds analytics events for login, registration, phone binding, real-name entry and
 * privacy-consent screens, and sends each one through WBDataStatisticsManager.trackEvent as an
 * event name plus a fresh property map. Most public methods are thin wrappers: they fix a page
 * name, result string, region type or is_new value and delegate to a small set of builder methods
 * in this class. No method reads its Context argument, and every call builds its own map, so calls
 * share no state. Device, app and channel ids are read from their providers at the moment each
 * event is built.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.login.oneclicklogin.oneclick.model.OneClickErrorInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录埋点数据上报
 * **/
public class LoginTrackReporter {

    /**
     * Sends an onUserClick agree_privacy_agreement click for the celln_direct_login page with
     * is_new fixed at 1.
     */
    public static void trackDirectLoginPrivacyAgree(Context context){
        trackAgreePrivacy(context, "celln_direct_login", 1);
    }

    /**
     * Records a get_code_again button click on the input_code page, passing the caller's is_new
     * and type through unchanged.
     */
    public static void trackInputCodeGetAgain(Context context, int isNew, String type){
        trackUserClick(context, isNew, type, "input_code", "get_code_again");
    }

    public static void trackInputCodeBack(Context context, int isNew, String type) {
        trackUserClick(context, isNew, type, "input_code", "back");
    }

    /**
     * Sends is_new as 1 with an empty type string.
     */
    public static void trackPageClick(Context context, String pageName, String btnName){
        trackUserClick(context, 1, "", pageName, btnName);
    }

    /**
     * Takes the button name before the page name, the reverse of trackPageClick, and sends is_new
     * as 0.
     */
    public static void trackPageClickNotNew(Context context, String btnName, String pageName){
        trackUserClick(context, 0, "", pageName, btnName);
    }

    /**
     * Uses the behavior event and identifies the action by project_name rather than op_type.
     */
    public static void trackBoundPhoneEnter(Context context){
        Map<String,Object> data = new HashMap<>();
        data.put("project_name", "enter_bound_phone");
        WBDataStatisticsManager.trackEvent("behavior", data);
    }
    /**
     * 记录进入登录页面的信息
     * @param pageName 打开登陆页面
     */
    public static void trackEnterRegisterLogin(Context context, String pageName, String isNew) {
        //Track 数据
        Map<String,Object> trackMap = new HashMap<String, Object>();
        // is_new goes in as the String the caller passes ("0" or "1" from the wrappers), while the
        // click and behavior builders put an int.
        trackMap.put("op_type", "enter_register_login");
        trackMap.put("page_name", pageName);
        trackMap.put("is_new", isNew);
        WBDataStatisticsManager.trackEvent("behavior", trackMap);
    }

    public static void trackEnterCellnOld(Context context){
        // Marks celln page entry as is_new "0"; trackEnterCellnNew sends "1" for the same page.
        trackEnterRegisterLogin(context, "celln", "0");
    }

    public static void trackEnterCellnNew(Context context){
        trackEnterRegisterLogin(context, "celln", "1");
    }

    public static void trackEnterCellnDirect(Context context){
        trackEnterRegisterLogin(context, "celln_direct", "1");
    }

    public static void trackEnterRegisterLoginDefault(Context context) {
        // Sends an empty page_name with is_new "1".
        trackEnterRegisterLogin(context, "", "1");
    }

    public static void trackImpowerAgree(Context context, int isNew, String type){
        // trackImpowerAgree and trackImpowerRefuse differ only in the op_type passed to
        // trackImpower.
        trackImpower(context, "agree", isNew, type);
    }

    public static void trackImpowerRefuse(Context context, int isNew, String type){
        trackImpower(context, "refuse", isNew, type);
    }

    /**
     * 登录结果上报
     */
    public static void trackLoginReport(final Context context, String loginType,String loginHint,String revType) {
        // loginType is sent under the key result and revType under last_page_name, together with
        // the current device id.
        Map<String,Object> properties = new HashMap<String, Object>();
        properties.put("result", loginType);
        properties.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        properties.put("last_page_name", revType);
        WBDataStatisticsManager.trackEvent("loginReport",properties);
    }

    /**
     * 点击埋点
     * @param page_name 页面名称
     * @param pageName 按钮名称
     */

    public static void trackUserClick(final Context context,int is_new,String type,String page_name,String pageName){
        // page_name fills the page_name key, while the parameter named pageName fills button_name.
        // For example, trackInputCodeBack(ctx, 1, "inland") sends page_name input_code and
        // button_name back.
        Map<String,Object> properties = new HashMap<String, Object>();
        properties.put("is_new",is_new);
        properties.put("type", type);
        properties.put("page_name", page_name);
        properties.put("event_type", "click");
        properties.put("button_name",pageName);
        WBDataStatisticsManager.trackEvent("onUserClick",properties);

    }


    public static void trackGetCode(Context context, int isNew, String result, String type) {
        // Example: trackGetCodeFailInland(ctx, 0) sends project_name get_code, result fail, type
        // inland and is_new 0.
        Map<String,Object> properties = new HashMap<String, Object>();
        properties.put("project_name", "get_code");
        properties.put("result", result);
        properties.put("is_new", isNew);
        properties.put("type", type);
        WBDataStatisticsManager.trackEvent("behavior",properties);
    }

    public static void trackGetCodeFailInland(Context context, int isNew){
        trackGetCode(context, isNew, "fail", "inland");
    }

    public static void trackGetCodeFailOversea(Context context, int isNew){
        trackGetCode(context, isNew, "fail", "oversea");
    }

    public static void trackGetCodeSuccessInland(Context context, int isNew){
        trackGetCode(context, isNew, "success", "inland");
    }

    public static void trackGetCodeSuccessOversea(Context context, int isNew){
        trackGetCode(context, isNew, "success", "oversea");
    }

    public static void trackPrivacyPopup(Context context, String pageName){
        // is_new is always 1 here; the two wrappers only choose between the celln_login and
        // celln_direct_login pages.
        Map<String, Object> data = new HashMap<>();
        data.put("pop_type", "privacy_agreement");
        data.put("page_name", pageName);
        data.put("is_new", 1);
        WBDataStatisticsManager.trackEvent("onPopupOpen", data);
    }

    public static void trackPrivacyPopupLogin(Context context){
        trackPrivacyPopup(context, "celln_login");
    }

    public static void trackPrivacyPopupDirect(Context context){
        trackPrivacyPopup(context, "celln_direct_login");
    }

    /**
     * sdk信息失败埋点
     */
    public static void trackSdkInfoFailed(String source, String opType, String detail, @Nullable OneClickErrorInfo errorInfo) {
        // With a null errorInfo only the four fixed keys are sent. Otherwise its code, desc and
        // message are added under misc, reason and tag_str.
        Map<String, Object> data = new HashMap<>();
        data.put("source", source);
        data.put("op_type", opType);
        data.put("detail", detail);
        data.put("result", "failed");
        if (errorInfo != null) {
            data.put("misc", errorInfo.getCode());
            data.put("reason", errorInfo.getDesc());
            data.put("tag_str", errorInfo.getMessage());
        }
        WBDataStatisticsManager.trackEvent("sdkInfo", data);
    }

    public static void trackSdkInfoSucceeded(String source, String opType, String detail){
        Map<String, Object> data = new HashMap<>();
        data.put("source", source);
        data.put("op_type", opType);
        data.put("detail", detail);
        // The result value is "succeed", while the failure variant sends "failed".
        data.put("result", "succeed");
        WBDataStatisticsManager.trackEvent("sdkInfo", data);
    }

    public static void trackSkip(Context context, String channelName, String regGender, String pageName) {
        // Builds the same keys as trackSubmitProfile, including channelName stored under the key
        // "$name"; only the event name skip differs.
        Map<String, Object> data = new HashMap<>();
        data.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        data.put("appId", AppEnvConfig.appId);
        data.put("channelId", AppChannelInfo.getChannelId());
        data.put("$name", channelName);
        data.put("reg_gender", regGender);
        data.put("page_name", pageName);
        WBDataStatisticsManager.trackEvent("skip", data);
    }

    public static void trackEnterSecondRealname(Context context, String type){
        // The type value is the region string chosen by the wrappers, either inland or oversea.
        Map<String, Object> data = new HashMap<>();
        data.put("op_type", "enter_second_realname");
        data.put("type", type);
        WBDataStatisticsManager.trackEvent("behavior", data);
    }

    public static void trackSkipBoundPhone(Context context) {
        Map<String, Object> data = new HashMap<>();
        // Sends only project_name skip_bound_phone under the behavior event.
        data.put("project_name", "skip_bound_phone");
        WBDataStatisticsManager.trackEvent("behavior", data);
    }

    public static void trackEnterSecondRealnameInland(Context context){
        trackEnterSecondRealname(context, "inland");
    }

    /**
     * 提交资料埋点
     *
     * @param regGender   用户的性别
     * @param pageName    页面的名称
     */
    public static void trackSubmitProfile(Context context, String channelName, String regGender, String pageName) {
        // Same payload as trackSkip, sent as the submitProfile event.
        Map<String, Object> data = new HashMap<>();
        data.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        data.put("appId", AppEnvConfig.appId);
        data.put("channelId", AppChannelInfo.getChannelId());
        data.put("$name", channelName);
        data.put("reg_gender", regGender);
        data.put("page_name", pageName);
        WBDataStatisticsManager.trackEvent("submitProfile", data);
    }

    public static void trackEnterSecondRealnameOversea(Context context){
        trackEnterSecondRealname(context, "oversea");
    }

    public static void trackTryRegist(Context context, String registType, String pageName) {
        // Carries device, app and channel ids plus the registration type and page, with no gender
        // key.
        Map<String, Object> data = new HashMap<>();
        data.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
        data.put("appId", AppEnvConfig.appId);
        data.put("channelId", AppChannelInfo.getChannelId());
        data.put("try_regist_type", registType);
        data.put("page_name", pageName);
        WBDataStatisticsManager.trackEvent("tryRegist", data);
    }

    public static void trackImpower(Context context, String opType, int isNew, String type){
        // The op_type values used in this class are agree, refuse and start, all under
        // project_name impower.
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("op_type", opType);
        data.put("type", type);
        data.put("is_new", isNew);
        data.put("project_name", "impower");
        WBDataStatisticsManager.trackEvent("behavior", data);
    }

    public static void trackLoginFail(Context context, int isNew, String type, String loginType, int isRecommend) {
        // isRecommend is an int here but a String in trackLoginSuccess, so the same key is sent
        // with different types.
        Map<String, Object> data = new HashMap<>();
        data.put("project_name", "login_fail");
        data.put("is_new", isNew);
        data.put("type", type);
        data.put("login_type", loginType);
        data.put("is_recommend", isRecommend);
        WBDataStatisticsManager.trackEvent("behavior", data);
    }

    public static void trackLoginSuccess(Context context, int isNew, String type, String loginType, String isRecommend, String opType, String source){
        Map<String, Object> data = new HashMap<>();
        data.put("project_name", "login_success");
        data.put("is_new", isNew);
        data.put("type", type);
        data.put("login_type", loginType);
        data.put("op_type", opType);
        data.put("source", source);
        data.put("is_recommend", isRecommend);
        // misc is read from AppInfoSpManager when the event is built, not passed by the caller.
        data.put("misc", AppInfoSpManager.getInstance().getMisc());
        WBDataStatisticsManager.trackEvent("behavior", data);
    }

    public static void trackBoundPhone(Context context, String result, String opType) {
        // The wrappers fix op_type to celln_code or celln_direct and result to fail or success,
        // giving four combinations.
        Map<String, Object> data = new HashMap<>();
        data.put("project_name", "bound_phone");
        data.put("result", result);
        data.put("op_type", opType);
        WBDataStatisticsManager.trackEvent("behavior", data);
    }

    public static void trackBoundPhoneCodeFail(Context context){
        trackBoundPhone(context, "fail", "celln_code");
    }

    public static void trackBoundPhoneCodeSuccess(Context context){
        trackBoundPhone(context, "success", "celln_code");
    }

    public static void trackBoundPhoneDirectFail(Context context){
        trackBoundPhone(context, "fail", "celln_direct");
    }

    public static void trackBoundPhoneDirectSuccess(Context context){
        trackBoundPhone(context, "success", "celln_direct");
    }

    public static void trackChangeUserProfile(final Context context,String profileKey  , String source , String result){
        // Each of the three caller values maps to one key: profileKey, source and result.
        Map<String,Object> properties = new HashMap<String, Object>();
        properties.put("profile_key",profileKey);
        properties.put("source", source);
        properties.put("result",result);
        WBDataStatisticsManager.trackEvent("changeUserProfile",properties);
    }

    public static void trackBoundInputCodeBack(Context context, int isNew, String type){
        trackUserClick(context, isNew, type, "bound_input_code", "back");
    }

    public static void trackCellnLoginGetCode(Context context, int isNew, String type){
        trackUserClick(context, isNew, type, "celln_login", "get_code");
    }

    public static void trackAssistantClick(Context context, String pageName, int isNew){
        // Sends button_name assistant with the caller's page and is_new. The direct-login wrapper
        // fixes is_new at 1.
        Map<String, Object> data = new HashMap<>();
        data.put("button_name", "assistant");
        data.put("page_name", pageName);
        data.put("is_new", isNew);
        data.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("onUserClick", data);
    }

    public static void trackAssistantClickCellnLogin(Context context, int isNew){
        trackAssistantClick(context, "celln_login", isNew);
    }

    public static void trackAssistantClickDirect(Context context){
        trackAssistantClick(context, "celln_direct_login", 1);
    }

    public static void trackCutOtherId(Context context){
        // A click on the force_bound page that carries no is_new or type key.
        Map<String, Object> data = new HashMap<>();
        data.put("button_name", "cut_other_id");
        data.put("page_name", "force_bound");
        data.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("onUserClick", data);
    }

    public static void trackOtherCelln(Context context){
        // type is fixed to inland for the other_celln button on the direct-login page.
        Map<String, Object> data = new HashMap<>();
        data.put("button_name", "other_celln");
        data.put("page_name", "celln_direct_login");
        data.put("event_type", "click");
        data.put("type", "inland");
        WBDataStatisticsManager.trackEvent("onUserClick", data);
    }

    public static void trackAgreePrivacy(Context context, String pageName, int isNew){
        // This click has no pop_type key, unlike trackPrivacyPopupButton.
        Map<String, Object> data = new HashMap<>();
        data.put("button_name", "agree_privacy_agreement");
        data.put("page_name", pageName);
        data.put("is_new", isNew);
        data.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("onUserClick", data);
    }

    public static void trackPrivacyPopupButton(Context context, String pageName, String buttonName, int isNew){
        // Adds pop_type privacy_agreement to an ordinary click, so popup button clicks can be told
        // apart from the on-page agree click in trackAgreePrivacy.
        Map<String, Object> data = new HashMap<>();
        data.put("button_name", buttonName);
        data.put("page_name", pageName);
        data.put("is_new", isNew);
        data.put("pop_type", "privacy_agreement");
        data.put("event_type", "click");
        WBDataStatisticsManager.trackEvent("onUserClick", data);
    }

    public static void trackPrivacyCancelCelln(Context context){
        trackPrivacyPopupButton(context, "celln_login", "cancel", 1);
    }

    public static void trackPrivacyCancelDirect(Context context){
        trackPrivacyPopupButton(context, "celln_direct_login", "cancel", 1);
    }

    public static void trackPrivacyAgreeCelln(Context context){
        trackPrivacyPopupButton(context, "celln_login", "agree", 1);
    }

    public static void trackPrivacyAgreeDirect(Context context){
        trackPrivacyPopupButton(context, "celln_direct_login", "agree", 1);
    }

    public static void trackAgreePrivacyCellnLogin(Context context, int isNew) {
        trackAgreePrivacy(context, "celln_login", isNew);
    }


    /**
     * 一键登录完成
     */
    public static void reportLoginDone(Context context) {
        HashMap<String, Object> data = new HashMap<>();
        // login_type is fixed to one_click, so this event covers only that login path.
        data.put("login_type", "one_click");
        WBDataStatisticsManager.trackEvent("loginDone", data);
    }

    /**
     * QQ/微信登录发起（拉起三方授权）
     */
    public static void trackThirdLoginClick(Context context) {
        // Reuses the impower behavior event with op_type start, is_new 1 and an empty type.
        trackImpower(context, "start", 1, "");
    }
}
