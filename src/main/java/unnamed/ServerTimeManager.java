/*
 * Keeps app-wide flags and values in one multi-process MMKV file through MmkvStore, shared as a
 * single instance by the nested holder. Server time is stored as an offset from the local clock.
 * syncFromMessage saves serverTime minus now, and getServerTime adds the offset to a given local
 * time. Flags are only ever set to true; clear is the only removal the class offers.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

public class ServerTimeManager {
    public static final String TEENAGER_MODE_KEY = "teenager_mode";
    public final MMKV prefs;

    public ServerTimeManager() {
        prefs = MmkvStore.getInstance().openMultiProcess("AppOnceEventSP_pref");
    }

    public static ServerTimeManager getInstance() {
        return ServerTimeManager.InstanceHolder.get();
    }

    /**
     * This is an exact string comparison with "51", so a null channel gives false.
     */
    public static boolean isTargetChannel(String channel) {
        return TextUtils.equals("51", channel);
    }

    public void markTeenagerMode() {
        markFlag(TEENAGER_MODE_KEY);
    }

    public boolean isTeenagerMode() {
        return hasKey(TEENAGER_MODE_KEY);
    }

    public boolean isSupported() {
        return true;
    }

    /**
     * The server's log switch for this user ({"open","tag","endtime"}), "" when none is stored.
     */
    public String getLogSwitchJson() {
        return prefs.decodeString("logSwitchJson", "");
    }

    /**
     * Every boolean flag is written as true under its own key in the same file, and hasKey reads
     * it back through MmkvStore.
     */
    public void markFlag(String key) {
        MmkvStore.getInstance().putBool(prefs, key, true);
    }

    public boolean hasKey(String key) {
        return MmkvStore.getInstance().getBool(prefs, key);
    }

    public boolean hasRemoteConfig() {
        return hasKey("remote_config");
    }

    public void markRemoteConfig() {
        markFlag("remote_config");
    }

    public void markMainPageLowMemory() {
        MmkvStore.getInstance().putBool(prefs, "main_page_low_memory", true);
    }

    /**
     * For example, an offset of 5000 and localTime 1,000,000 give 1,005,000.
     */
    public synchronized long getServerTime(long localTime) {
        return MmkvStore.getInstance().getLong(prefs, "serverTimeOffset") + localTime;
    }

    public void setServerTimeOffset(long offset) {
        MmkvStore.getInstance().putLong(prefs, "serverTimeOffset", offset);
    }

    public long getServerTimeOffset() {
        return MmkvStore.getInstance().getLong(prefs, "serverTimeOffset");
    }

    /**
     * Time-sync command (3007): the body carries "serverTime" in ms, read like cmd 1100's; 0, a
     * missing key or bad JSON leaves the offset as it is.
     */
    public void syncFromMessage(String body) {
        try {
            long serverTime = new org.json.JSONObject(body).optLong("serverTime");
            // optLong yields 0 when the key is missing, so such a message leaves the offset
            // unchanged. For example, serverTime 1,000,500 read at local 1,000,000 stores an
            // offset of 500.
            if (serverTime != 0) {
                setServerTimeOffset(serverTime - System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called at start-up. The offset is kept from the last server response (setServerTimeOffset);
     * until a new one arrives getServerTime goes on using it.
     */
    public void syncServerTime() {
        setServerTimeOffset(getServerTimeOffset());
    }

    public void clear() {
        MmkvStore.getInstance().clear(prefs);
    }

    public String getCocosLogConfig() {
        return MmkvStore.getInstance().getString(prefs, "cocos_log_config");
    }

    public void setCocosLogConfig(String cocosLogConfig) {
        MmkvStore.getInstance().putString(prefs, "cocos_log_config", cocosLogConfig);
    }

    /**
     * INSTANCE is built when the holder class is first used, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static final ServerTimeManager INSTANCE = new ServerTimeManager();

        public static ServerTimeManager get() {
            return InstanceHolder.INSTANCE;
        }
    }
}
