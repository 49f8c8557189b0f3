/*
 * Lazily created singleton over one MMKV store named weex_preferences, with every read and write
 * going through MmkvStore. It holds plain key values, per-key ETag and Last-Modified entries under
 * the etag_ and last_ prefixes, a full-webview switch, the last weex error text and the WebView
 * user agent. Getters given an empty key return an empty string without touching storage. The
 * key-value putters skip an empty key or an empty value.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

public class WeexPrefs {

    public static final String ETAG_KEY_PREFIX = "etag_";
    public static final String LAST_KEY_PREFIX = "last_";
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance,
     * and at most one instance is created.
     */
    public static volatile WeexPrefs instance;

    public MMKV mmkv;

    public WeexPrefs() {
        mmkv = MmkvStore.getInstance().open("weex_preferences");
    }

    public static WeexPrefs getInstance() {
        if (instance == null) {
            synchronized (WeexPrefs.class) {
                if (instance == null) {
                    instance = new WeexPrefs();
                }
            }
        }
        return instance;
    }

    public void clear() {
        MmkvStore.getInstance().clear(mmkv);
    }

    public String getValue(String key) {
        // getValue and getStoredValue read the same key in the same way.
        return TextUtils.isEmpty(key) ? "" : MmkvStore.getInstance().getString(mmkv,key);
    }

    public int getFullWebviewSwitch() {
        return MmkvStore.getInstance().getInt(mmkv,"isFullWebview");
    }

    public String getLastWeexError() {
        // A fixed default text is returned when no error has been stored.
        return MmkvStore.getInstance().getStringWithDefault(mmkv,"weex_error_log", "last weex error null");
    }

    public String getStoredValue(String key) {
        return TextUtils.isEmpty(key) ? "" : MmkvStore.getInstance().getString(mmkv,key);
    }

    public String getEtag(String key) {
        // The prefix keeps a key's ETag apart from its Last-Modified entry and its plain value;
        // for example, key a.js is stored as etag_a.js.
        return TextUtils.isEmpty(key) ? "" : MmkvStore.getInstance().getString(mmkv,ETAG_KEY_PREFIX + key);
    }

    public String getLastModified(String key) {
        return TextUtils.isEmpty(key) ? "" : MmkvStore.getInstance().getString(mmkv,LAST_KEY_PREFIX + key);
    }

    public String getUserAgent(){
        return MmkvStore.getInstance().getString(mmkv,"WebViewUserAgent");
    }

    public void putLowerCaseValue(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value))
            return;
        // The value is lowercased with Chinese locale rules before storing; an empty key or value
        // leaves any earlier entry unchanged.
        MmkvStore.getInstance().putString(mmkv,key, value.toLowerCase(Locale.CHINA));
    }

    public void setFullWebviewSwitch(int value) {
        MmkvStore.getInstance().putInt(mmkv,"isFullWebview", value);
    }

    public void setLastWeexError(String message) {
        MmkvStore.getInstance().putString(mmkv,"weex_error_log", message);
    }

    public void putValue(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value))
            return;
        MmkvStore.getInstance().putString(mmkv,key, value);
    }

    public void putEtag(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value))
            return;
        MmkvStore.getInstance().putString(mmkv,ETAG_KEY_PREFIX + key, value);
    }

    public void putLastModified(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value))
            return;
        MmkvStore.getInstance().putString(mmkv,LAST_KEY_PREFIX + key, value);
    }

    public void setUserAgent(String agent){
        // Unlike the key-value putters, no empty check is made here, so an empty agent is still
        // passed to MmkvStore.
        MmkvStore.getInstance().putString(mmkv,"WebViewUserAgent",agent);
    }
}
