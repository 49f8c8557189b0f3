package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.core.passport.LoginOrRegisterResponse;
import com.zalvotec.passport.Callback;
import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.SimplePassportArgs;

import com.zalvotec.common.core.base.service.HttpBaseApiServiceProvider;
import com.zalvotec.core.passport.Passport;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import rx.Subscriber;

/**
 * Login presenter of the login pages: keeps what the user entered for the chosen login type, logs
 * in through the passport and reports the result to the page's LoginCallback. The captcha token
 * is the JSON the captcha page returned; its fields go with the login.
 */
public class LoginHelper {
    public final Activity activity;
    public final LoginCallback callback;
    public final FragmentManager fragmentManager;

    public LoginType loginType = LoginType.PHONE_NUM;
    /**
     * Step of the login flow the page is in; 0 before any login.
     */
    public int loginStep;
    /**
     * Where the login was started from, 1 for the login pages.
     */
    public int loginSource;
    // What the user entered: private, so that a page's own names (a Kotlin run block on the
    // presenter) are not taken over by these.
    private String token;
    private String tokenType;
    private String mobOpToken;
    private String mobOperator;
    private String captchaToken;
    private String mobile;
    private String verifyCode;
    private String countryCode;
    private String account;
    private String password;
    /**
     * The account check of the last login (LoginResultSubscriber.fetchAccountInfo).
     */
    public Subscriber accountInfoCallback;

    public LoginHelper(Builder builder) {
        this.activity = builder.activity;
        this.callback = builder.callback;
        this.fragmentManager = builder.fragmentManager;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public void setLoginType(LoginType loginType) {
        this.loginType = loginType;
    }

    public void setLoginSource(int loginSource) {
        this.loginSource = loginSource;
    }

    public void setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
    }

    /**
     * Token of a one-click or third-party login; tokenType names where it came from (e.g. "mob").
     */
    public void setToken(String token, String tokenType) {
        this.token = token;
        this.tokenType = tokenType;
    }

    public void setPhoneLoginInfo(String mobile, String verifyCode, String countryCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
        this.countryCode = countryCode;
    }

    public void setAccountInfo(String account, String password) {
        this.account = account;
        this.password = password;
    }

    /**
     * One-click login with the operator token the one-click sdk returned.
     */
    public void loginByMobToken(String token, String tokenType, String mobOpToken, String mobOperator) {
        setToken(token, tokenType);
        this.mobOpToken = mobOpToken;
        this.mobOperator = mobOperator;
        login(LoginType.ONE_KEY_LOGIN);
    }

    /**
     * Logs in again with the same type and input.
     */
    public void retryLogin() {
        login(loginType);
    }

    /**
     * Forgets the tokens and input of the last attempt; the user starts over.
     */
    public void resetLogin() {
        loginStep = 0;
        token = null;
        tokenType = null;
        mobOpToken = null;
        mobOperator = null;
        captchaToken = null;
        verifyCode = null;
        password = null;
    }

    public void login(LoginType type) {
        this.loginType = type;
        loginStep = 1;
        Map<String, String> accountInfo = buildAccountInfo(type);
        if (accountInfo == null) {
            // QQ and WeChat need their sdk's authorization token first, which is not there.
            if (callback != null) {
                callback.onLoginFail(newResult(Callback.PASSPORT_ERR_CODE_UNSUPPORT, null));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", type.toString());
        params.put("loginSource", String.valueOf(loginSource));
        com.zalvotec.core.passport.Passport.login(new SimplePassportArgs(passportTypeOf(type), accountInfo), params,
                new Callback<LoginOrRegisterResponse>() {
                    @Override
                    public void onResult(int code, LoginOrRegisterResponse response, String errMsg) {
                        LoginResult[] loginBeans = response != null ? response.getLoginBeans() : null;
                        if (code == Callback.PASSPORT_SUCCESS && loginBeans != null && loginBeans.length > 0) {
                            onTickets(params, loginBeans, response);
                        } else {
                            onLoginResult(code, errMsg);
                        }
                    }
                });
    }

    /**
     * The passport signed in: the tickets are exchanged for the user's info, which is saved and
     * then reported to the page (LoginResultSubscriber).
     */
    public void onTickets(Map<String, String> params, LoginResult[] loginBeans, LoginOrRegisterResponse response) {
        if (activity != null && activity.isFinishing()) {
            return;
        }
        loginStep = 2;
        LoginResultSubscriber subscriber = new LoginResultSubscriber(this, params, loginBeans);
        if (Passport.isRustEnabled()) {
            subscriber.onUserInfoResponse(response.getUserInfoResponse());
        } else {
            HttpBaseApiServiceProvider.apiService().getUserInfo(buildLoginParams(loginBeans, params))
                    .compose(SchedulerProvider2.defaultScheduler()).subscribe(subscriber);
        }
    }

    /**
     * The getUserInfo form: the login params with the tickets; isNewRegister is the passport's new
     * user flag for one ticket, 0 when there are several.
     */
    public static Map<String, Object> buildLoginParams(LoginResult[] ticketArr, Map<String, String> params) {
        Map<String, Object> map = new HashMap<>(params);
        JSONArray account = new JSONArray();
        if (ticketArr.length > 1) {
            map.put("isNewRegister", 0);
            for (LoginResult ticket : ticketArr) {
                account.put(ticket.ticket);
            }
        } else {
            map.put("isNewRegister", ticketArr[0].isNewUser);
            account.put(ticketArr[0].ticket);
        }
        map.put("tickets", account);
        return map;
    }

    public void setCallback(Subscriber callback) {
        this.accountInfoCallback = callback;
    }

    public void onLoginResult(int code, String errMsg) {
        if (callback == null || (activity != null && activity.isFinishing())) {
            return;
        }
        LoginFlowResult result = newResult(code, errMsg);
        // A success with no ticket has no user to sign in: it fails like any other result.
        if (code == Callback.PASSPORT_ERR_CODE_USER_CANCEL) {
            callback.onLoginCancel(result);
        } else {
            callback.onLoginFail(result);
        }
    }

    public LoginFlowResult newResult(int code, String message) {
        LoginFlowResult result = new LoginFlowResult();
        result.resultCode = code;
        result.statusCode = code;
        result.loginType = loginType;
        result.message = message;
        return result;
    }

    public static PassportType passportTypeOf(LoginType type) {
        switch (type) {
            case ACCOUNT:
                return PassportType.CSTM;
            case ONE_KEY_LOGIN:
                return PassportType.CELLN_DIRECT;
            case QQ:
                return PassportType.QQ;
            case WE_CHAT:
                return PassportType.WECHAT;
            default:
                return PassportType.PHONE;
        }
    }

    /**
     * The passport account of a login type: principal (who), credentialInfo (the proof) and
     * extraString (JSON of the extra fields, with the captcha result). Null when the type needs a
     * third-party token that is not there.
     */
    public Map<String, String> buildAccountInfo(LoginType type) {
        String principal;
        String credential;
        Map<String, String> extra = new HashMap<>();
        switch (type) {
            case ACCOUNT:
                principal = account;
                credential = FileNameResolver.md5String(password);
                break;
            case ONE_KEY_LOGIN:
                principal = tokenType;
                credential = token;
                if (!TextUtils.isEmpty(mobOpToken)) {
                    extra.put("opToken", mobOpToken);
                }
                if (!TextUtils.isEmpty(mobOperator)) {
                    extra.put("operator", mobOperator);
                }
                break;
            case QQ:
            case WE_CHAT:
                if (TextUtils.isEmpty(token)) {
                    return null;
                }
                principal = tokenType;
                credential = token;
                break;
            default:
                principal = mobile;
                credential = verifyCode;
                break;
        }
        if (!TextUtils.isEmpty(countryCode)) {
            extra.put("countryCode", countryCode);
        }
        if (!TextUtils.isEmpty(captchaToken)) {
            try {
                JSONObject captcha = new JSONObject(captchaToken);
                Iterator<String> keys = captcha.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    extra.put(key, captcha.getString(key));
                }
            } catch (Exception ignored) {
            }
        }
        Map<String, String> accountInfo = new HashMap<>(4);
        accountInfo.put("principal", principal);
        accountInfo.put("credentialInfo", credential);
        accountInfo.put("extraString", GsonHolder.getGson().toJson(extra));
        return accountInfo;
    }

    public static class Builder {
        public final Activity activity;
        public LoginCallback callback;
        public FragmentManager fragmentManager;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setCallback(LoginCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public LoginHelper build() {
            return new LoginHelper(this);
        }
    }
}
