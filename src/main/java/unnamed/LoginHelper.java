package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.zalvotec.common.psm.login.LoginType;
import com.zalvotec.cstm.UsernamePassportArgs;
import com.zalvotec.passport.Callback;
import com.zalvotec.passport.Passport;
import com.zalvotec.passport.PassportArgs;
import com.zalvotec.passport.PassportType;
import com.zalvotec.passport.SimplePassportArgs;

import java.util.HashMap;
import java.util.Map;

/**
 * Login presenter of the login pages: keeps what the user entered for the chosen login type, logs
 * in through the passport and reports the result to the page's LoginCallback.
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
    public String token;
    public String tokenType;
    public String mobOpToken;
    public String mobOperator;
    public String captchaToken;
    public String mobile;
    public String verifyCode;
    public String countryCode;
    public String account;
    public String password;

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
        PassportArgs args = buildArgs(type);
        if (args == null) {
            // QQ and WeChat need their sdk's authorization first, which this build does not have.
            LoginResult2 result = newResult(Callback.PASSPORT_ERR_CODE_UNSUPPORT, null);
            if (callback != null) {
                callback.onLoginFail(result);
            }
            return;
        }
        Passport.loginOrRegister(args, new Callback<LoginTicket[]>() {
            @Override
            public void onResult(int code, LoginTicket[] tickets, String errMsg) {
                onLoginResult(code, errMsg);
            }
        });
    }

    public void onLoginResult(int code, String errMsg) {
        if (callback == null || (activity != null && activity.isFinishing())) {
            return;
        }
        LoginResult2 result = newResult(code, errMsg);
        if (code == Callback.PASSPORT_SUCCESS) {
            loginStep = 2;
            callback.onLoginSuccess(result);
        } else if (code == Callback.PASSPORT_ERR_CODE_USER_CANCEL) {
            callback.onLoginCancel(result);
        } else {
            callback.onLoginFail(result);
        }
    }

    public LoginResult2 newResult(int code, String message) {
        LoginResult2 result = new LoginResult2();
        result.resultCode = code;
        result.statusCode = code;
        result.loginType = loginType;
        result.message = message;
        return result;
    }

    /**
     * Passport arguments of a login type, or null when it needs a third-party token that is not
     * there.
     */
    public PassportArgs buildArgs(LoginType type) {
        Map<String, String> args = new HashMap<>();
        if (!TextUtils.isEmpty(captchaToken)) {
            args.put("captchaToken", captchaToken);
        }
        args.put("loginSource", String.valueOf(loginSource));
        switch (type) {
            case PHONE_NUM:
                args.put("mobile", mobile);
                args.put("code", verifyCode);
                args.put("countryCode", countryCode);
                return new SimplePassportArgs(PassportType.PHONE, args);
            case ONE_KEY_LOGIN:
                args.put("token", token);
                args.put("tokenType", tokenType);
                args.put("opToken", mobOpToken);
                args.put("operator", mobOperator);
                return new SimplePassportArgs(PassportType.CELLN_DIRECT, args);
            case ACCOUNT:
                return new UsernamePassportArgs(account == null ? "" : account, password == null ? "" : password);
            case WE_CHAT:
            case QQ:
                if (TextUtils.isEmpty(token)) {
                    return null;
                }
                args.put("code", token);
                return new SimplePassportArgs(type == LoginType.QQ ? PassportType.QQ : PassportType.WECHAT, args);
            default:
                return null;
        }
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
