package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Key-value access to the app-wide store (the MMKV that AppInfoSpManager keeps: user id, server
 * switches such as VipIconShow, vip_member_config). Missing keys read as 0 or null.
 */
public final class RemoteConfigStore {

    private static final RemoteConfigStore INSTANCE = new RemoteConfigStore();

    private RemoteConfigStore() {
    }

    public static RemoteConfigStore getInstance() {
        return INSTANCE;
    }

    private MMKV store() {
        return AppInfoSpManager.getInstance().mmkv;
    }

    public String getString(String key) {
        return store().decodeString(key, null);
    }

    public int getInt(String key) {
        return store().decodeInt(key, 0);
    }

    public void putInt(String key, int value) {
        store().encode(key, value);
    }

    public void put(String key, int value) {
        putInt(key, value);
    }
}
