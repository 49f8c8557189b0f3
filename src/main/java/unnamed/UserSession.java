package unnamed;

import android.text.TextUtils;

import com.zalvotec.core.storage.sp.UserInfoSPManager;

/**
 * The logged-in user: uid and ticket (the passport's token is the session's ticket). The uid and
 * ticket live in the app-wide store (AppInfoSpManager), the name and the user's own copy of the
 * uid in the per-user store (UserInfoSPManager).
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private static volatile boolean inited;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    // ===================== uid =====================

    public static String getUid() {
        return AppInfoSpManager.getInstance().getUserId();
    }

    public static String getUserId() {
        return getUid();
    }

    public static String userId() {
        return getUid();
    }

    public static String getCurrentUid() {
        return getUid();
    }

    public static String currentUid() {
        return getUid();
    }

    public static String getCurrentUserId() {
        return getUid();
    }

    public static String currentUserId() {
        return getUid();
    }

    public static String getCurrentUser() {
        return getUid();
    }

    public static String current() {
        return getUid();
    }

    public static String c() {
        return getUid();
    }

    /** Before login ids were numeric, the account name stood for the uid. */
    public static String getLegacyUid() {
        return UserInfoSPManager.getInstance().getUsername();
    }

    /** Session keys are per user. */
    public static String getSessionId() {
        return getUid();
    }

    public static String getSessionKey() {
        return getUid();
    }

    public static void setUid(String uid) {
        AppInfoSpManager.getInstance().setUserId(uid);
    }

    /** The uid also goes into the signed-in user's own store (its "userid"), once that store is open. */
    public static void setUserId(String uid) {
        setUid(uid);
        UserInfoSPManager.getInstance().setUserId(uid);
    }

    public static void setCurrentUserId(String uid) {
        setUid(uid);
    }

    public static void saveLoginUid(String uid) {
        setUserId(uid);
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUid()) && !TextUtils.isEmpty(getTicket());
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    // ===================== ticket / token =====================

    public static String getTicket() {
        return AppInfoSpManager.getInstance().getTicket();
    }

    public static void setTicket(String ticket) {
        UserInfoSPManager.getInstance().setTicket(ticket);
    }

    public static String getToken() {
        return getTicket();
    }

    public static void setToken(String token) {
        setTicket(token);
    }

    public static String getAccessToken() {
        return getToken();
    }

    public static String getUserToken() {
        return getToken();
    }

    // ===================== name =====================

    public static String getUsername() {
        return UserInfoSPManager.getInstance().getUsername();
    }

    public static String getUserName() {
        return getUsername();
    }

    public static String getNickname() {
        return getUsername();
    }

    public static void setUsername(String name) {
        UserInfoSPManager.getInstance().setUsername(name);
    }

    public static void setUserName(String name) {
        setUsername(name);
    }

    // ===================== device / privacy =====================

    public static String getDeviceId() {
        return AppInfoSpManager.getInstance().getWbDeviceId();
    }

    public static boolean isAgreePrivacy() {
        return AppInfoSpManager.getInstance().isUserAgreePrivacy();
    }

    /** Device data is reported only after the user agreed to the privacy policy. */
    public static boolean isDeviceReportEnabled() {
        return isAgreePrivacy();
    }

    public static boolean shouldReport() {
        return isAgreePrivacy();
    }

    /** The QQ login switch is hidden when the server says so. */
    public static boolean isLoginTypeSwitchHidden() {
        return AppInfoSpManager.getInstance().getLoginQqHide() == 1;
    }

    // ===================== process init =====================

    public static boolean isInited() {
        return inited;
    }

    public static void setInited(boolean value) {
        inited = value;
    }
}
