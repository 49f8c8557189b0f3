/*
 * Keeps one auth record in the qq_auth preferences file: open id, access token, time of the last
 * save and a clicked flag. Every method returns early or a default when context is null. Each
 * opens the file with MODE_MULTI_PROCESS so that separate processes of the app reread it. Writes
 * go through commit, which finishes before the method returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存qq授权信息
 */
public class QqAuthPrefs {

    public static final String prefsName = "qq_auth";
    public static final String openIdKey = "open_id";
    public static final String accessTokenKey = "access_token";
    public static final String refreshTimeKey = "refresh_time";
    public static final String clickedFlagKey = "clicked_flag";

    public static void clearAuth(Context context) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit();
        // clear wipes all four keys in the file, including the clicked flag, not just the token.
        editor.clear();
        editor.commit();
    }

    public static boolean isClicked(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        // An unset flag reads as false, so a fresh install counts as not clicked.
        return sp.getBoolean(clickedFlagKey, false);
    }

    public static String getAccessToken(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        return sp.getString(accessTokenKey, null);
    }

    public static String getStoredAccessToken(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS);
        // Reads the same key with the same default as getAccessToken, so both always return the
        // same value.
        return sp.getString(accessTokenKey, null);
    }

    public static void setClicked(Context context, boolean isClicked) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit();
        editor.putBoolean(clickedFlagKey, isClicked);
        editor.commit();
    }

    public static void saveAuth(Context context, String accessToken, String openId) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_MULTI_PROCESS).edit();
        // Open id, token and save time go out in one commit, so a reader sees all three new values
        // or none of them.
        editor.putString(openIdKey, openId);
        editor.putString(accessTokenKey, accessToken);
        // refresh_time holds wall-clock milliseconds of this save, taken from
        // System.currentTimeMillis.
        editor.putLong(refreshTimeKey, System.currentTimeMillis());
        editor.commit();
    }
}
