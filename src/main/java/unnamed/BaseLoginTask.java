/*
 * Runs a login through the passport service and then loads the user's account info. The call chain
 * is addCommonParams, then prepareCredentials, then loginWithPassport: device and channel fields
 * go into the params map, the subclass type picks the principal and credential, and
 * Passport.login's callback either hands the embedded user info to a LoginResultSubscriber or
 * requests it over HTTP with that subscriber. The static LoginFlowController.flagShown is set once
 * a login starts and blocks a second one. The constructor registers the task for activity
 * lifecycle callbacks; destroying any BaseActivity unsubscribes, unregisters and clears every
 * reference the task holds.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.core.base.activity.BaseActivity;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.core.passport.LoginOrRegisterResponse;
import com.zalvotec.core.passport.Passport;
import com.zalvotec.passport.Callback;
import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.SimplePassportArgs;
import com.zalvotec.sdk.log.WBLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import rx.Subscriber;

public abstract class BaseLoginTask implements LoginHandler, Application.ActivityLifecycleCallbacks {

    /**
     * Params key whose value, if non-empty, is parsed as a JSON object and copied key by key into
     * the passport extra map.
     */
    public static final String CAPTCHA_PARAMS_KEY = "params_captcha";
    /**
     * Stamped with SystemClock.elapsedRealtime() just before the passport call, so it is a
     * monotonic time since boot, not a wall-clock time.
     */
    public long lastRequestTime;

    public LoginListener resultListener;

    public FragmentManager fragmentManager;

    public Activity activity;

    /**
     * Current login subscriber; the passport callback drops its result when this is null or
     * unsubscribed, so clearing or unsubscribing it cancels delivery.
     */
    public Subscriber<String> subscription;

    public boolean active;

    /**
     * Set only through setSubscription and unsubscribed on destroy.
     */
    public Subscriber secondarySubscription;

    public BaseLoginTask(Activity activity, FragmentManager fragmentManager, LoginListener listener) {
        this.activity = activity;
        this.resultListener = listener;
        this.fragmentManager = fragmentManager;
        // Registration has to happen here so that onActivityDestroyed can later tear the task
        // down.
        registerLifecycle();
    }

    public static Map buildParams(LoginTicket[] beans, Map params) {
        return buildLoginParams(beans, params);
    }

    @Override
    public void cancel() {
        // Only acts when the subscriber is a LoginResultSubscriber and a listener is still
        // attached; otherwise nothing happens.
        if (subscription != null && resultListener != null && subscription instanceof LoginResultSubscriber) {
            ((LoginResultSubscriber) subscription).fetchAccountInfo();
        }
    }


    /**
     * After this runs, a passport callback that arrives late sees a null subscription and returns
     * without reporting anything.
     */
    public final void reset() {
        activity = null;
        resultListener = null;
        subscription = null;
        fragmentManager = null;
        secondarySubscription = null;
    }

    @NonNull
    public static Map<String, Object> buildLoginParams(LoginTicket[] ticketArr, Map<String, String> params) {
        Map<String, Object> map = new HashMap<>(params);
        JSONArray account = new JSONArray();
        if (ticketArr.length > 1) {
            map.put("isNewRegister", 0);
            for (LoginTicket ticket : ticketArr) {
                account.put(ticket.token);
            }
        } else {
            map.put("isNewRegister", ticketArr[0].accountName);
            account.put(ticketArr[0].token);
        }
        map.put("tickets", account);
        return map;
    }

    /**
     * The first call passes null tickets; the success path builds a second subscriber that carries
     * the tickets it received.
     */
    public Subscriber<String> createSubscription(Map<String, String> params, LoginTicket[] beanArr) {
        return new LoginResultSubscriber(this, params, beanArr);
    }

    public void addCommonParams(Map<String, String> params) {
        // A login is already in flight, so no params are added and no second login starts.
        if (LoginFlowController.flagShown) {
            return;
        }

        int ordinal = getLoginType().ordinal();
        AppInfoSpManager.getInstance().setLoginTypeClick(ordinal);
        // getLoginType() is compared against the size of LoginType.values(); an out-of-range
        // ordinal is only logged remotely, and the flow continues.
        if (ordinal >= LoginType.values().length) {
            WBLogger.Remote.logCustom(2, "loginTypeError", "setLoginType", "ordinal: " + ordinal + ", type: " + getLoginType());
        }
        // txDeviceId and spds both get the same override id.
        params.put("txDeviceId", AppDeviceInfoProvider.getInstance().getOverrideId());
        params.put("spds", AppDeviceInfoProvider.getInstance().getOverrideId());
        params.put("type", getLoginType().toString());
        params.put("bundleName", AppEnvConfig.bundleName);
        params.put("wbmuid", AppDeviceInfoProvider.getEncodedImei());
        params.put("wbmoid", AppDeviceInfoProvider.getEncodedDeviceId());
        // hwcb is an empty string whenever the channel is disabled.
        params.put("hwcb", AppChannelInfo.isEnabled() ? ChannelManager.getCallback() : "");

        prepareCredentials(params);
    }

    public final void loginWithPassport(final Map<String, String> params, final PassportType passportType, Map<String, String> map) {
        // Returns without setting the flag when a user is already logged in or another login is
        // running.
        if (UserSession.isLoggedIn() || LoginFlowController.flagShown) {
            return;
        }
        LoginFlowController.flagShown = true;
        subscription = createSubscription(params, null);
        Passport.login(new SimplePassportArgs(passportType, map), params, new Callback<LoginOrRegisterResponse>() {
            @Override
            public void onResult(int i, @Nullable LoginOrRegisterResponse loginOrRegisterResponse, @Nullable String str) {
                // The subscription is cleared by reset() and unsubscribed on activity destroy, so
                // results that arrive after teardown are ignored here.
                if (subscription == null || subscription.isUnsubscribed()) {
                    return;
                }
                boolean z = BaseLoginTask.this instanceof OneKeyLoginHandler;
                LoginTicket[] loginBeans = loginOrRegisterResponse != null ? loginOrRegisterResponse.getLoginBeans() : null;
                // Counts as success only with code 0 and at least one ticket; code 0 with no
                // tickets falls through to the failure branch and reaches the listener with
                // resultCode 0.
                if (i == 0 && loginBeans != null && loginBeans.length > 0) {
                    if (Passport.isRustEnabled()) {
                        // The response already holds the user info, so a fresh subscriber handles
                        // it directly and makes no network call.
                        new LoginResultSubscriber(BaseLoginTask.this, params, loginBeans).onUserInfoResponse(loginOrRegisterResponse.getUserInfoResponse());
                    } else {
                        Map ticketParams = buildParams(loginBeans, params);
                        // Replaces the ticketless subscriber so that the user-info request is
                        // delivered to one that knows the tickets.
                        subscription = BaseLoginTask.this.createSubscription(params, loginBeans);
                        HttpBaseApiServiceProvider.apiService().getUserInfo(ticketParams).compose(SchedulerProvider2.defaultScheduler()).subscribe(subscription);
                    }
                } else if (resultListener != null) {
                    LoginFlowResult loginResult = new LoginFlowResult();
                    loginResult.resultCode = i;
                    loginResult.loginType = getLoginType();
                    loginResult.message = str;
                    // For code 2026 with tickets, the first ticket's errorInfo is passed on to the
                    // listener.
                    if (i == 2026 && loginBeans != null && loginBeans.length > 0) {
                        LoginTicket loginTicket = loginBeans[0];
                        if (loginTicket != null) {
                            loginResult.errorInfo = loginTicket.errorInfo;
                        }
                    }
                    resultListener.onLoginResult(loginResult);
                }
                // Every non-zero code is reported under "register" with the principal type,
                // whether or not a listener is present.
                if (i != 0) {
                    PassportAlarmReporter.reportFailure("register", i, passportType.getPrincipalType());
                }
            }
        });
    }

    public final void prepareCredentials(Map<String, String> params) {
        PassportType type;
        String username;
        String sign;
        Map<String, String> accountInfo = new HashMap<>(2);
        // The handler type decides the passport type and which params keys become principal and
        // credential; the first matching instanceof wins, and any other subclass returns here
        // without logging in.
        if (this instanceof AccountLoginHandler) {
            type = PassportType.CSTM;
            username = params.get("account");
            // Only the md5String hash of the password goes to the passport, and the raw value is
            // removed from params before they are passed on to Passport.login.
            sign = FileNameResolver.md5String(params.get("password"));
            params.remove("password");
        } else if (this instanceof OneKeyLoginHandler) {
            type = PassportType.CELLN_DIRECT;
            username = params.get("cellnDirectType");
            sign = params.get("token");
        } else if (this instanceof PhoneLoginHandler) {
            type = PassportType.PHONE;
            username = params.get("phoneNumber");
            sign = params.get("smsCode");
        } else if (this instanceof QqLoginHandler) {
            type = PassportType.QQ;
            username = params.get("openId");
            sign = params.get("token");
        } else if (this instanceof WeChatLoginHandler) {
            type = PassportType.WECHAT;
            username = params.get("appId");
            sign = params.get("code");
        } else {
            return;
        }
        Map<String, String> extra = new HashMap<>();
        if (!TextUtils.isEmpty(params.get("countryCode"))) {
            extra.put("countryCode", params.get("countryCode"));
        }
        if (!TextUtils.isEmpty(params.get(CAPTCHA_PARAMS_KEY))) {
            String data = params.get(CAPTCHA_PARAMS_KEY);
            // Malformed captcha JSON is ignored; any keys copied before the failure stay in extra.
            // For example, {"k":"v"} adds k=v.
            try {
                JSONObject jSONObject = new JSONObject(data);
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String str = jSONObject.getString(key);
                    extra.put(key, str);
                }
            } catch (Exception ignored) {
            }

        }
        if (type == PassportType.QQ) {
            extra.put("qqAppId", QqAppConfigs.getAppCredentials(AppInfoSpManager.getInstance().getTxAppIdType()).getAppId());
        }
        if (!TextUtils.isEmpty(params.get("mobOpToken"))) {
            extra.put("opToken", params.get("mobOpToken"));
        }
        if (!TextUtils.isEmpty(params.get("mobOperator"))) {
            extra.put("operator", params.get("mobOperator"));
        }
        lastRequestTime = SystemClock.elapsedRealtime();
        accountInfo.put("principal", username);
        accountInfo.put("credentialInfo", sign);
        // The extra map is sent as a single Gson JSON string, not as separate fields.
        accountInfo.put("extraString", GsonHolder.getGson().toJson(extra));
        loginWithPassport(params, type, accountInfo);
    }

    public final void registerLifecycle() {
        // Uses the activity's application when there is one, else the global BaseApplication;
        // onActivityDestroyed makes the same choice so that it unregisters from the same place.
        if (activity != null) {
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        } else {
            BaseApplication.getApplication().registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The parameter shadows the field, so the destruction of any BaseActivity triggers
        // teardown, not only the one passed to the constructor.
        if (activity instanceof BaseActivity) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
            if (secondarySubscription != null && !secondarySubscription.isUnsubscribed()) {
                secondarySubscription.unsubscribe();
            }
            // Unregistering must come before reset(), because reset() nulls the activity that
            // decides which application to unregister from.
            if (this.activity != null) {
                this.activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            } else {
                BaseApplication.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
            reset();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Stores into secondarySubscription, not subscription.
     */
    public void setSubscription(Subscriber subscription) {
        this.secondarySubscription = subscription;
    }
}
