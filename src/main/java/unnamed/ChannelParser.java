/*
 * Reads a string stored in the APK signing block under a fixed id, parses it as a flat JSON object
 * into a string map, and splits the channel entry from the rest into a ChannelInfo. Each stage
 * returns null if reading or parsing fails.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reading a channel from apk
 */
public final class ChannelParser {

    public static final String CHANNEL_KEY = "channel";

    public static ChannelInfo parseChannel(File apkFile) {
        Map<String, String> supportedTypes = readJsonMap(apkFile);
        if (supportedTypes == null) {
            return null;
        }
        // The channel is read before it is removed, so the remaining map holds only the other
        // keys; a missing key gives a null channel.
        String channel = supportedTypes.get(CHANNEL_KEY);
        supportedTypes.remove(CHANNEL_KEY);
        return new ChannelInfo(channel, supportedTypes);
    }

    public static Map<String, String> readJsonMap(File apkFile) {
        try {
            String content = readText(apkFile);
            if (content == null) {
                return null;
            }
            JSONObject json = new JSONObject(content);
            Iterator<?> keys = json.keys();
            Map<String, String> keyValue = new HashMap<>();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                String value = json.getString(key);
                keyValue.put(key, value);
            }
            return keyValue;
        } catch (JSONException e) {
            // Malformed JSON is only logged, and callers get null.
            e.printStackTrace();
        }
        return null;
    }

    public static String readText(File apkFile) {
        return ApkSigningBlockReader.readBlockString(apkFile, 0x71777777);
    }

}
