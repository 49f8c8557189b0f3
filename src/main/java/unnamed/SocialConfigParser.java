package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Reads the stored social config JSON ({"appId": ..., "appSecret": ...}). A missing or broken
 * config gives empty credentials, never null.
 */
public final class SocialConfigParser {
    private SocialConfigParser() {
    }

    public static SocialConfig parse(String json) {
        SocialConfig config = new SocialConfig();
        if (TextUtils.isEmpty(json)) {
            return config;
        }
        try {
            JSONObject object = new JSONObject(json);
            config.appId = object.optString("appId", "");
            config.appSecret = object.optString("appSecret", "");
        } catch (Exception ignored) {
        }
        return config;
    }
}
