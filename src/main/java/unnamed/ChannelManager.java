/*
 * Reads the app's distribution channel and a callback string from an app-market content provider
 * into static fields, which getChannel and getCallback return. Until loadChannelInfo runs, the
 * getters give the defaults "12" and "". The singleton instance only carries that method; the data
 * itself is static and shared by all callers.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelManager {

    public static final String TAG = "BB0";
    public final static String PACKAGE_NAME = "com.zalvotec.who";
    public final static String APPMARKET_URI = "content://com.huawei.appmarket.commondata/item/5";
    public static String channel = "12";
    public static String callback = "";

    public static String getChannel() {
        return channel;
    }

    public static String getCallback() {
        return callback;
    }

    public static ChannelManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public void loadChannelInfo(Context context) {
        Uri uri = null;
        Cursor cursor = null;
        try {
            uri = Uri.parse(APPMARKET_URI);
            ContentResolver contentResolver = context.getContentResolver();
            // The package name is the only selection argument and the selection is null; a null
            // cursor sets channel to "12".
            cursor = contentResolver.query(uri, null, null, new String[]{PACKAGE_NAME}, null);
            if (cursor != null) {
                boolean hasRow = cursor.moveToFirst();
                // Only the fifth column (index 4) is read, as a JSON object with optional
                // "channel" and "callback" keys; with no row or too few columns, both fields keep
                // their values.
                if (hasRow && cursor.getColumnCount() > 4) {
                    String values = cursor.getString(4);
                    if (!TextUtils.isEmpty(values) && !TextUtils.equals(values, "null")) {
                        JSONObject jsonObject = null;
                        jsonObject = new JSONObject(values);
                        if (jsonObject.has("callback")) {
                            callback = jsonObject.getString("callback");
                        }
                        if (jsonObject.has("channel")) {
                            channel = jsonObject.getString("channel");
                        }
                    }
                }
                // An empty, literal "null" or "0" channel becomes "12", even when no row or column
                // was read.
                if (TextUtils.isEmpty(channel) || TextUtils.equals(channel, "null") || TextUtils.equals(channel, "0")) {
                    channel = "12";
                }
            } else {
                channel = "12";
            }
        }catch (JSONException je) {
            je.printStackTrace();
        }finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static class SingletonHolder {
        public static ChannelManager INSTANCE = new ChannelManager();
        public static ChannelManager getInstance() {
            return INSTANCE;
        }
    }
}
