/*
 * Keeps login tokens, the fetched user profile and a saved code in one SharedPreferences file,
 * which every call reopens with MODE_MULTI_PROCESS, so methods share no in-memory state beyond
 * that file. saveAuth, saveUserInfo and saveWeixinCode each write only their own keys and leave
 * the others as they are, while clearAuth wipes every key at once. Every method accepts a null
 * Context and then does nothing or returns null or 0. Each save uses commit, so the write has
 * finished when the call returns.
 */
package com.zalvotec.who.weixin;

import android.content.Context;
import android.content.SharedPreferences;

public class WeixinAuthKeeper {

    private static final String prefsName = "weixin_auth";
    private static final String openIdKey = "open_id";
    private static final String accessTokenKey = "access_token";
    private static final String expiresInKey = "expires_in";
    private static final String refreshTokenKey = "refresh_token";
    /**
     * Written only by saveAuth, with the current time in milliseconds; expires_in is stored beside
     * it exactly as passed, with no unit conversion.
     */
    private static final String refreshTimeKey = "refresh_time";

    private static final String userNameKey = "user_name";
    private static final String avatarKey = "avatar";
    private static final String unionIdKey = "union_id";

    private static final String weixinCodeKey = "weixin_code";

    /**
     * All four token fields and the save time go through one editor and one commit, so they are
     * written together.
     */
    public static void saveAuth(Context context,
            String accessToken, int expiresTime,
            String openId,
            String refreshToken) {

        if (context == null) {
            return;
        }

        SharedPreferences sP = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sP.edit();

        editor.putString(openIdKey, openId);

        editor.putString(accessTokenKey, accessToken);
        editor.putInt(expiresInKey, expiresTime);

        editor.putString(refreshTokenKey, refreshToken);
        // The timestamp is taken here, at save time, and not from any value passed in.
        editor.putLong(refreshTimeKey, System.currentTimeMillis());

        editor.commit();
    }

    public static String getOpenId(Context context) {
        if (context == null) {
            return null;
        }

        SharedPreferences sP = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        // Returns an empty string, not null, when nothing has been saved; null comes back only for
        // a null Context.
        return sP.getString(openIdKey, "");
    }

    public static String getAccessToken(Context context) {
        if (context == null) {
            return null;
        }

        SharedPreferences sP = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        // Same rule as getOpenId: an empty string when no token is stored.
        return sP.getString(accessTokenKey, "");
    }

    public static int getExpiresIn(Context context) {
        // Returns 0 both for a null Context and when no auth has been saved, so a caller cannot
        // tell the two apart.
        return context != null ? context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getInt(expiresInKey, 0) : 0;
    }

    public static String getRefreshToken(Context context) {
        if (context == null) {
            return null;
        }

        SharedPreferences sP = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        return sP.getString(refreshTokenKey, "");
    }

    public static long getRefreshTime(Context context) {
        if (context == null) {
            return 0;
        }

        SharedPreferences sP = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        // stored with putLong in saveAuth
        return sP.getLong(refreshTimeKey, 0);
    }

    /**
     * Profile fields live in the same file as the tokens, so clearAuth removes them too.
     */
    public static void saveUserInfo(Context context, String userName,
            String avatar, String unionId) {
        if (context == null) {
            return;
        }

        SharedPreferences sP = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sP.edit();
        editor.putString(userNameKey, userName);
        editor.putString(avatarKey, avatar);
        editor.putString(unionIdKey, unionId);
        editor.commit();
    }

    public static String getUserName(Context context) {
        // Unlike the token getters, the profile getters return null when the key is missing.
        return context != null ?
                context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getString(userNameKey, null)
                : null;
    }

    public static String getAvatar(Context context) {
        return context != null ?
                context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getString(avatarKey, null)
                : null;
    }

    public static String getUnionId(Context context) {
        return context != null ?
                context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getString(unionIdKey, null)
                : null;
    }

    /**
     * The code has its own key; saveAuth neither reads nor clears it, and only clearAuth removes
     * it.
     */
    public static void saveWeixinCode(Context context, String code) {
        if (context == null) {
            return;
        }
        SharedPreferences sP = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sP.edit();
        editor.putString(weixinCodeKey, code);
        editor.commit();
    }

    public static String getWeixinCode(Context context) {
        return context != null ?
                context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).getString(weixinCodeKey, null)
                : null;
    }

    /**
     * clear() drops every key in the file, tokens, profile and code alike, and commit applies that
     * before the method returns.
     */
    public static void clearAuth(Context context) {
        if (context == null) {
            return;
        }

        SharedPreferences sP = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sP.edit();
        editor.clear();
        editor.commit();
    }
}
