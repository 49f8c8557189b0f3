/*
 * Coordinates one-click login and phone binding through one provider held in sdk, shared via the
 * getInstance singleton. parseConfig reads feature switches and binding limits from JSON. initSdk
 * checks the attempt limit, the fl switch and the network, then creates the provider and clears
 * sdk again if that provider's start-up fails. login initializes on demand and then calls
 * authorize, which runs the provider flow and reports each outcome both to LoginTrackReporter and
 * to the caller's listener. setLoginType writes the auth-page texts into the provider's state, and
 * the counter helpers keep their dates and counts in AppInfoSpManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.oneclicklogin.oneclick.model.OneClickErrorInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {

    /**
     * Static and reset to "mob" by initSdk; passed as the platform argument of every tracking call
     * here.
     */
    public static String platform="mob";

    /**
     * Event names for LoginTrackReporter: INITIALIZE_EVENT for provider start-up and
     * FUNCTION_EVENT for the login call itself; an init failure in login reports both.
     */
    public static final String INITIALIZE_EVENT = "one_click_sdk_initialize";
    public static final String FUNCTION_EVENT = "one_click_sdk_function";
    /**
     * 一键登录
     */
    public static final int TYPE_LOGIN = 1;
    /**
     * 绑定手机号
     */
    public static final int TYPE_BIND = 2;
    /**
     * 绑定手机号默认
     */
    public static final int TYPE_BIND_DEFAULT = 2;
    /**
     * Starts as TYPE_LOGIN. TYPE_BIND_DEFAULT has the same value as TYPE_BIND, so both select the
     * bind texts in createUiConfig.
     */
    public int loginType = TYPE_LOGIN;
    /**
     * Created on the first getInstance call, with a second null check inside the class lock so
     * that only one instance is built.
     */
    public static LoginManager instance;

    /**
     * Null until initSdk creates a provider, and set back to null if that provider reports an init
     * failure. authorize dereferences it without a check.
     */
    public OneClickLoginProvider sdk;
    /**
     * Uses the same keys parseConfig reads. bindFrequency 0x7fffffff is Integer.MAX_VALUE, so the
     * count check in checkLoginFrequency effectively never blocks, and bindInterval 0 makes the
     * elapsed-time check always pass.
     */
    public static final String DEFAULT_CONFIG = "{\"nl\": 1,\"fl\": 1,\"fb\": 0,\"bind\": 0,\"bind_s\": 1,\"bindFrequency\": 0x7fffffff,\"bindInterval\": 0}";

    /**
     * Each switch counts as on only when it equals exactly 1 in the is...Enabled methods; a switch
     * stays 0 until parseConfig sets it.
     */
    public int nlSwitch;
    public int flSwitch;
    public int fbSwitch;
    public int bindSwitch;
    public int bindSecondarySwitch;

    /**
     * Static relay that the init-success callback in login uses to reach authorize.
     */
    public static void invokeLogin(LoginManager manager, ShareActionListener listener) {
        manager.authorize(listener);
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only keys present in the JSON are applied, so missing keys keep their earlier values.
     * Malformed JSON, or a key whose value is not an integer, stops parsing at that key; fields
     * set before it stay set and the exception is only printed. The two bind limits go to
     * AppInfoSpManager, not to fields.
     */
    public void parseConfig(String config) {
        try {
            JSONObject json = new JSONObject(config);
            if (json.has("nl")) {
                nlSwitch = json.getInt("nl");
            }
            if (json.has("fl")) {
                flSwitch = json.getInt("fl");
            }
            if (json.has("fb")) {
                fbSwitch = json.getInt("fb");
            }
            if (json.has("bind")) {
                bindSwitch = json.getInt("bind");
            }
            if (json.has("bind_s")) {
                bindSecondarySwitch = json.getInt("bind_s");
            }
            //针对单个用户周期内最多绑定手机号的频次
            if (json.has("bindFrequency")) {
                AppInfoSpManager.getInstance().setAppBindFrequency(json.getInt("bindFrequency"));
            }
            //针对单个用户再次触发绑定手机号的间隔时间
            if (json.has("bindInterval")) {
                AppInfoSpManager.getInstance().setAppBindInterval(json.getInt("bindInterval"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With a provider already present, login goes straight to authorize. Otherwise it initializes
     * first, and on init failure it calls onError with -9999 and a message that ends with the
     * converted error's text.
     */
    public void login(final ShareActionListener listener) {
        if (sdk != null) {
            authorize(listener);
        } else {
            initSdk(new LoginSdkInitCallback() {
                @Override
                public void onSuccess() {
                    LoginTrackReporter.trackSdkInfoSucceeded(platform, INITIALIZE_EVENT, "");
                    invokeLogin(LoginManager.this,listener);
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                    OneClickErrorInfo error = OneClickErrorInfo.convert(msg);
                    LoginTrackReporter.trackSdkInfoFailed(platform, INITIALIZE_EVENT, "", error);
                    LoginTrackReporter.trackSdkInfoFailed(platform, FUNCTION_EVENT, "", error);
                    listener.onError(-9999, "SDK 未初始化成功。" + error.getMessage());
                }
            });
        }
    }

    /**
     * Callers must ensure sdk is non-null, as login does before reaching this method.
     */
    public final void authorize(final ShareActionListener listener) {
        if (!isNetworkSupported(WBContext.getContext())) {
            OneClickErrorInfo error = OneClickErrorInfo.create(2);
            LoginTrackReporter.trackSdkInfoFailed(platform, FUNCTION_EVENT, LoginManager.getInstance().getAccessToken(), error);
            listener.onError(-9999, error.getMessage());
            return;
        }

        // Wraps the caller's listener so that each outcome is tracked under FUNCTION_EVENT, with
        // the current access token, right after the caller is notified.
        sdk.onBegin(new ShareActionListener() {
            @Override
            public void onError(int ecode, String msg) {
                listener.onError(ecode, msg);
                LoginTrackReporter.trackSdkInfoFailed(platform, FUNCTION_EVENT, LoginManager.getInstance().getAccessToken(), OneClickErrorInfo.convert(msg));
            }

            @Override
            public void onComplete() {
                listener.onComplete();
                LoginTrackReporter.trackSdkInfoSucceeded(platform, FUNCTION_EVENT, LoginManager.getInstance().getAccessToken());
            }
        });
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Changing the type immediately rebuilds the page config and pushes it into the provider, if
     * one exists.
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
        ShareInfoBase shareInfoBase = createUiConfig();
        applyUiConfig(shareInfoBase);
    }

    /**
     * Edits the provider's current state in place when there is one, and otherwise fills a fresh
     * ShanYanPageConfig. The bind case sets the bind button, link and description texts. The login
     * and default cases use the login texts and pick the default header when no small icon URL is
     * stored. The default case leaves the type field untouched.
     */
    public final ShareInfoBase createUiConfig() {
        ShareInfoBase shareInfoBase;
        if (sdk != null && sdk.getState() != null) {
            shareInfoBase = sdk.getState();
        } else {
            shareInfoBase = new ShanYanPageConfig();
        }
        switch (loginType) {
            case TYPE_BIND:
                shareInfoBase.setType(TYPE_BIND);
                shareInfoBase.setName(WBContext.getContext().getString(R.string.one_key_login_button_bind));
                shareInfoBase.setLinkUrl(WBContext.getContext().getString(R.string.one_key_login_other_type_bind));
                shareInfoBase.setDescription(WBContext.getContext().getString(R.string.one_key_login_bind_mobile));
                break;
            case TYPE_LOGIN:
                shareInfoBase.setType(TYPE_LOGIN);
                shareInfoBase.setName(WBContext.getContext().getString(R.string.one_key_login_button));
                shareInfoBase.setLinkUrl(WBContext.getContext().getString(R.string.one_key_login_other_type));
                shareInfoBase.setDescription(TextUtils.isEmpty(AppInfoSpManager.getInstance().getSmallIconUrl()) ? WBContext.getContext().getString(R.string.one_key_login_header_text_default) : WBContext.getContext().getString(R.string.one_key_login_header_text));
                break;
            default:
                shareInfoBase.setName(WBContext.getContext().getString(R.string.one_key_login_button));
                shareInfoBase.setLinkUrl(WBContext.getContext().getString(R.string.one_key_login_other_type));
                shareInfoBase.setDescription(TextUtils.isEmpty(AppInfoSpManager.getInstance().getSmallIconUrl()) ? WBContext.getContext().getString(R.string.one_key_login_header_text_default) : WBContext.getContext().getString(R.string.one_key_login_header_text));
                break;
        }
        return shareInfoBase;
    }

    public final void applyUiConfig(ShareInfoBase shareInfoBase) {
        if (sdk != null) {
            sdk.setState(shareInfoBase);
        }
    }

    /**
     * 查询发送登录验证次数是否超过最大次数
     */
    public boolean isLoginLimitReached() {
        // A stored date that TimeFormatUtil no longer treats as valid makes the count stale, so
        // the limit counts as not reached whatever the count is.
        boolean isValidTime = TimeFormatUtil.isValidTime(AppInfoSpManager.getInstance().getMobVerifyGetPhoneDate());
        return isValidTime&&AppInfoSpManager.getInstance().getMobVerifyGetPhoneCount() >= AppInfoSpManager.getInstance().getMobVerifyLimitCnt();
    }

    public void recordLoginAttempt() {
        // A stale date restarts counting from 0. For example, a stale date with a stored count of
        // 5 saves 1, while a valid date with a count of 5 saves 6; the date is then set to now.
        int totalCount= TimeFormatUtil.isValidTime(AppInfoSpManager.getInstance().getMobVerifyGetPhoneDate())?AppInfoSpManager.getInstance().getMobVerifyGetPhoneCount():0;
        int newTotal=totalCount+1;
        AppInfoSpManager.getInstance().setMobVerifyGetPhoneCount(newTotal);
        AppInfoSpManager.getInstance().setMobVerifyGetPhoneDate(System.currentTimeMillis());
    }

    /**
     * Returns false when a bind prompt may be shown now, and records that prompt; it returns true
     * when blocked. A stale per-user date first resets the stored count and date to 0, though the
     * local date keeps the old value.
     */
    public boolean checkLoginFrequency() {
        String userId = UserSession.getUserId();
        long date = AppInfoSpManager.getInstance().getBindInterval(userId);
        if (!TimeFormatUtil.isValidTime(date)) {
            AppInfoSpManager.getInstance().setBindFrequency(userId,0);
            AppInfoSpManager.getInstance().setBindInterval(userId,0L);
        }
        int frequency = AppInfoSpManager.getInstance().getBindFrequency(userId);
        // Both limits must hold. With an interval of 60 and a last prompt 30000 ms ago, 30000 <
        // 60000, so the method returns true.
        if (frequency < AppInfoSpManager.getInstance().getAppBindFrequency()
                && (System.currentTimeMillis() - date) >= (AppInfoSpManager.getInstance().getAppBindInterval() * 1000)) {
            AppInfoSpManager.getInstance().setBindFrequency(userId,frequency + 1);
            AppInfoSpManager.getInstance().setBindInterval(userId,System.currentTimeMillis());
            return false;
        }
        return true;
    }

    public boolean isNlEnabled() {
        return nlSwitch == 1;
    }

    public boolean isFlEnabled() {
        return flSwitch == 1;
    }

    public boolean isFbEnabled() {
        return fbSwitch == 1;
    }

    public boolean isBindEnabled() {
        return bindSwitch == 1;
    }

    public boolean isBindSecondaryEnabled() {
        return bindSecondarySwitch == 1;
    }

    public String getAccessToken() {
        return getCustomConfig().getAccessToken();
    }

    /**
     * Returns null unless a provider exists and its state is a ShanYanPageConfig.
     */
    public ShanYanPageConfig getCustomConfig() {
        if (sdk != null && sdk.getState() != null && sdk.getState() instanceof ShanYanPageConfig) {
            return (ShanYanPageConfig) sdk.getState();
        } else {
            return null;
        }
    }

    /**
     * Checks run in this order: an existing provider succeeds at once, then the attempt limit, the
     * fl switch and the network each fail with -9999 and their own message. A provider is created
     * only after all of them pass.
     */
    public void initSdk(@NonNull final LoginSdkInitCallback listener) {
        if (sdk != null) {
            listener.onSuccess();
            return;
        }
        if (isLoginLimitReached()) {
            listener.onFailure(-9999, "一键登录取号超限");
            return;
        }

        if (!isFlEnabled()) {
            listener.onFailure(-9999, "配置不支持");
            return;
        }
        if (!isNetworkSupported(WBContext.getContext())) {
            listener.onFailure(-9999, "非4G及以上网络");
            return;
        }
        platform = "mob";
        sdk = new ShanYanLoginProvider();
        // created holds this provider, so a late failure from it clears sdk only if no newer
        // provider has replaced it.
        final OneClickLoginProvider created = sdk;
        sdk.onEnd(new LoginSdkInitCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (sdk == created) {
                    sdk = null;
                }
                listener.onFailure(errorCode, msg);
            }
        });
    }

    // every network type is accepted
    public final boolean isNetworkSupported(Context context) {
        return true;
    }

    public boolean isSdkReady() {
        return sdk != null && sdk.isReady();
    }

    /**
     * Both forwarders, this one and dismissAuthPage, do nothing when no provider exists.
     */
    public void notifyActivity(Activity activity) {
        OneClickLoginSdk listener = sdk;
        if (listener != null) {
            listener.onActivityCreated(activity);
        }
    }

    public void dismissAuthPage() {
        OneClickLoginSdk listener = sdk;
        if (listener != null) {
            listener.onDestroy();
        }
    }

    /**
     * Skips activities that are already finishing, so finish() is not called twice.
     */
    public void finishActivity(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 绑定手机号的入口（2：路由打开的绑定页 FragmentARouterPhoneBind）和绑定结果的回调
     */
    public int bindFrom;
    public ShareActionListener bindCallback;

    public void setBindFrom(int bindFrom) {
        this.bindFrom = bindFrom;
    }

    public void setBindCallback(ShareActionListener bindCallback) {
        this.bindCallback = bindCallback;
    }

    /**
     * 绑定完成：关闭授权页和绑定所在的页面，同一键登录成功时的收尾
     */
    public void handleBindComplete(Activity activity) {
        // The auth page is dismissed through the provider before the hosting activity is finished.
        dismissAuthPage();
        finishActivity(activity);
    }

}
