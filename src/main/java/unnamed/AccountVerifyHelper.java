/*
 * Answers feature questions from the captcha configuration JSON string held by AppInfoSpManager,
 * and routes captcha verification to a provider found through ARouter. Each query parses that
 * string again on every call, looks up one array by key and compares its string entries. Any parse
 * or type error is swallowed and reads as false. The "+86" country code selects the domestic
 * send-code key, and any other value selects the foreign one.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;

import com.zalvotec.common.psm.captcha.CaptchaProvider;
import com.zalvotec.core.base.api.provider.CaptchaResult;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountVerifyHelper {
    /**
     * Shared instance; the class keeps no fields of its own, so every answer comes from the stored
     * config at call time.
     */
    public static final AccountVerifyHelper INSTANCE = new AccountVerifyHelper();

    /**
     * Keys and entry values used in the captcha config; the private constructor leaves INSTANCE as
     * the only object of this type.
     */
    public static final class BindTypeKeys {
        public static final String BIND = "bind";
        public static final String CHANGE_BIND = "changeBind";
        public static final BindTypeKeys INSTANCE = new BindTypeKeys();
        public static final String SEND_VCODE = "sendVcode";
        public static final String SEND_VCODE_FOREIGN = "sendVcodeForeign";
        public static final String UN_BIND = "unBind";

        private BindTypeKeys() {
        }
    }

    /**
     * @param key BIND 查询是否配置支持绑定
     *            CHANGE_BIND 查询是否配置支持更换绑定
     *            但是都有对应的加载封装函数，不必亲自调用 hasConfigEntry 函数。
     * @return 是否支持
     */
    public final boolean hasConfigEntry(String key) {
        try {
            // The config is re-read and re-parsed here, so a change stored in AppInfoSpManager
            // shows up on the next call; an unparsable string throws into the catch and gives
            // false.
            JSONObject captchaConfigJSON = new JSONObject(AppInfoSpManager.getInstance().getCaptchaConfig());
            // Every key is looked up in the changeBind array, so, for example, hasBind returns
            // true only when "bind" is one of the entries of changeBind.
            if (captchaConfigJSON.has("changeBind")) {
                JSONArray changeBindJSON = captchaConfigJSON.getJSONArray("changeBind");
                int i = 0;
                int length = changeBindJSON.length();
                while (i < length) {
                    // Linear scan that returns on the first equal entry, so duplicate entries
                    // change nothing; an absent key or an empty array falls through to false.
                    if (!TextUtils.equals(changeBindJSON.getString(i), key)) {
                        i++;
                    } else {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    
    public final boolean hasChangeBind() {
        return hasConfigEntry(BindTypeKeys.CHANGE_BIND);
    }

    
    public final boolean hasBind() {
        return hasConfigEntry("bind");
    }

    
    public final boolean hasUnBind() {
        return hasConfigEntry("unBind");
    }


    
    public final boolean supportsSendVcode(String countryCode) {
        // Both flags start false, so a missing sendVcode array or a parse failure makes every
        // country code unsupported.
        boolean domestic = false;
        boolean foreign = false;
        try {
            JSONObject captchaConfigJSON = new JSONObject(AppInfoSpManager.getInstance().getCaptchaConfig());
            if (captchaConfigJSON.has(BindTypeKeys.SEND_VCODE)) {
                JSONArray sendVcodeJSON = captchaConfigJSON.getJSONArray(BindTypeKeys.SEND_VCODE);
                int i = 0;
                int length = sendVcodeJSON.length();
                while (i < length) {
                    String string = sendVcodeJSON.getString(i);
                    // Each entry is compared against both key names, so one array carries both
                    // flags: ["sendVcodeForeign"] gives true for "+1" but false for "+86".
                    if (TextUtils.equals(BindTypeKeys.SEND_VCODE, string)) {
                        domestic = true;
                    }
                    if (TextUtils.equals(BindTypeKeys.SEND_VCODE_FOREIGN, string)) {
                        foreign = true;
                    }
                    i++;
                }
            }
        } catch (Exception ignored) {
        }
        // Exact string match, so "86" without the plus sign is treated as foreign.
        if (TextUtils.equals("+86", countryCode)) {
            return domestic;
        }
        return foreign;
    }

    public final String captchaResultToJson(CaptchaResult result) {
        // A null result becomes the empty object "{}" rather than Gson's "null".
        if (result != null) {
            String json = GsonHolder.getGson().toJson(result);
            return json;
        }
        return "{}";
    }

    public final String getSendVcodeKey(String countryCode) {
        if (TextUtils.equals("+86", countryCode)) {
            return BindTypeKeys.SEND_VCODE;
        }
        return BindTypeKeys.SEND_VCODE_FOREIGN;
    }

    
    /**
     * Same scan as hasConfigEntry, but over the config's login array, returning true when
     * loginType is one of its entries.
     */
    public final boolean supportsLogin(String loginType) {
        try {
            JSONObject captchaConfigJSON = new JSONObject(AppInfoSpManager.getInstance().getCaptchaConfig());
            if (captchaConfigJSON.has("login")) {
                JSONArray methodList = captchaConfigJSON.getJSONArray("login");
                int i = 0;
                int length = methodList.length();
                while (i < length) {
                    if (!TextUtils.equals(methodList.getString(i), loginType)) {
                        i++;
                    } else {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    
    public final void verifyCaptcha(
            String captchaResultJson,
            CaptchaCallback captchaResultCallback) {
        // Navigation resolves whatever is registered for the path; anything that is not a
        // CaptchaProvider, null included, ends the call without the callback being invoked.
        Object routeTarget = ARouter.getInstance().build("/captcha/verify").navigation();
        CaptchaProvider captchaProvider = routeTarget instanceof CaptchaProvider ? (CaptchaProvider) routeTarget : null;
        if (captchaProvider == null) {
            return;
        }
        captchaProvider.verifyCaptcha(captchaResultJson, captchaResultCallback);
    }
}
