/*
 * Stores WeChat open-platform login data in one SharedPreferences file opened in multi-process
 * mode. The save methods write synchronously with commit, each getter reads one key, and clearAuth
 * wipes the whole file. Every method returns early on a null Context, giving null, 0 or no write.
 * Missing-key defaults differ by key: the user name, avatar, union id and code read as null, while
 * the access token, open id and refresh token read as "".
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class WeixinAuthStore {

    /**
     * Every method in this class opens this same file name, so clearAuth removes the user info,
     * the code and the auth info together.
     */
    public static final String PREFS_NAME = "weixin_auth";

    public static final String KEY_OPEN_ID = "open_id";
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_EXPIRES_IN = "expires_in";
    public static final String KEY_REFRESH_TOKEN = "refresh_token";
    public static final String KEY_REFRESH_TIME = "refresh_time";
    public static final String KEY_WEIXIN_CODE = "weixin_code";
    public static final String KEY_USER_NAME = "user_name";
    public static final String KEY_AVATAR = "avatar";
    public static final String KEY_UNION_ID = "union_id";

    /**
     * 清除数据
     *
     * @param context 上下文
     */
    public static void clearAuth(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in the file, so afterwards each getter returns its default.
        editor.clear();
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
    }


    /**
     * 获取微信开放平台的用户头像
     *
     * @param context 上下文
     * @return 微信开放平台的用户头像
     */
    public static String getAvatar(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        // Returns null both when the avatar was never saved and when the context is null.
        return sp.getString(KEY_AVATAR, null);
    }

    /**
     * 获取微信开放平台的用户Id
     *
     * @param context 上下文
     * @return 微信开放平台的用户id
     */
    public static String getUnionId(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        return sp.getString(KEY_UNION_ID, null);
    }

    /**
     * 获取微信开放平台的用户昵称
     *
     * @param context 上下文
     * @return 微信开放平台的用户昵称
     */
    public static String getUserName(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        return sp.getString(KEY_USER_NAME, null);
    }

    /**
     * 获取微信授权code
     *
     * @param context 上下文
     * @return 微信授权码
     */
    public static String getWeixinCode(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        return sp.getString(KEY_WEIXIN_CODE, null);
    }

    /**
     * 获取微信令牌
     *
     * @param context 上下文
     * @return 微信令牌
     */
    public static String getAccessToken(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        // Defaults to "" when the key is absent, while a null context yields null, so callers may
        // see either value for "no token".
        return sp.getString(KEY_ACCESS_TOKEN, "");
    }

    /**
     * 获取令牌有效期
     *
     * @param context 上下文
     * @return 有效期
     */
    public static int getExpiresIn(Context context) {
        if (context == null) {
            return 0;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        // Returns 0 when the value was never saved or the context is null; the stored value is
        // kept exactly as passed to saveAuthInfo.
        return sp.getInt(KEY_EXPIRES_IN, 0);
    }

    /**
     * 获取用户openId
     *
     * @param context 上下文
     * @return 用户openId
     */
    public static String getOpenId(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        // Like the access token, this gives "" when the key is absent but null for a null context.
        return sp.getString(KEY_OPEN_ID, "");
    }

    /**
     * 获取刷新时间
     *
     * @param context 上下文
     * @return 毫秒
     */
    public static long getRefreshTime(Context context) {
        if (context == null) {
            return 0;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        // Milliseconds since the epoch from System.currentTimeMillis at the last saveAuthInfo
        // call, or 0 if it was never called.
        return sp.getLong(KEY_REFRESH_TIME, 0);
    }

    /**
     * 获取微信开放平台的刷新令牌
     *
     * @param context 上下文
     * @return 刷新令牌
     */
    public static String getRefreshToken(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        // Returns "" when the key is absent and null for a null context.
        return sp.getString(KEY_REFRESH_TOKEN, "");
    }

    /**
     * 存储用户信息
     *
     * @param context  上下文
     * @param userName 用户昵称
     * @param avatar   用户头像
     * @param unionId  微信unionId
     */
    public static void saveUserInfo(Context context, String userName, String avatar, String unionId) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        // Passing null to putString removes the key, so the matching getter then returns its
        // default; the three values are committed together.
        editor.putString(KEY_USER_NAME, userName);
        editor.putString(KEY_AVATAR, avatar);
        editor.putString(KEY_UNION_ID, unionId);
        editor.commit();
    }

    /**
     * 保存weixinCode
     *
     * @param context    上下文
     * @param weixinCode 微信授权码
     */
    public static void saveWeixinCode(Context context, String weixinCode) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        // Overwrites any earlier code; a null value removes the key.
        editor.putString(KEY_WEIXIN_CODE, weixinCode);
        editor.commit();
    }

    /**
     * 保存认证信息，并记录当前时间为刷新时间
     *
     * @param context 上下文
     * @param openId  用户的唯一标识
     */
    public static void saveAuthInfo(Context context, String accessToken, int expiresIn, String openId, String refreshToken) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        // All five values go into one commit, so the open id, the tokens, the expiry and the
        // refresh time are always replaced as a set.
        editor.putString(KEY_OPEN_ID, openId);
        editor.putString(KEY_ACCESS_TOKEN, accessToken);
        editor.putInt(KEY_EXPIRES_IN, expiresIn);
        editor.putString(KEY_REFRESH_TOKEN, refreshToken);
        // Records the save moment, which getRefreshTime returns later.
        editor.putLong(KEY_REFRESH_TIME, System.currentTimeMillis());
        editor.commit();
    }
}
