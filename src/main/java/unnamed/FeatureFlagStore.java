/*
 * Keeps feature flags as string values in a concurrent map. The map is filled from stored JSON
 * when the single instance is built, and written back as JSON whenever setFlag changes it.
 * isEnabled treats only the value "1" as on, so absent or other values read as off.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.storage.sp.UserInfoSPManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeatureFlagStore {

    public static volatile FeatureFlagStore instance;

    public Map<String, String> cache = new ConcurrentHashMap<>();

    public FeatureFlagStore() {
        // Loading here means getInstance returns a store that already holds the saved flags. If
        // parsing fails, the error is printed and the map stays empty.
        loadFromStorage();
    }

    public static FeatureFlagStore getInstance() {
        if (instance == null) {
            synchronized (FeatureFlagStore.class) {
                if (instance == null) {
                    instance = new FeatureFlagStore();
                }
            }
        }
        return instance;
    }

    public final void loadFromStorage() {
        try {
            String json = UserInfoSPManager.getInstance().getFeatureFlags();
            if (!TextUtils.isEmpty(json)) {
                Map<String, String> map = GsonProvider.getGson().fromJson(
                        json,
                        new TypeToken<Map<String, String>>() {
                        }.getType()
                );
                if (map != null) {
                    cache.putAll(map);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查功能是否启用
     *
     * @param feature 功能名称
     * @return true-启用, false-禁用或不存在
     */
    public boolean isEnabled(String feature) {
        try {
            if (cache != null && !TextUtils.isEmpty(feature)) {
                if (cache.containsKey(feature)) {
                    return TextUtils.equals(cache.get(feature), String.valueOf(1));
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * An existing flag is rewritten and saved only when its value changes. A new flag is added
     * only when val is 1, so setting an unknown flag to 0 stores nothing, since absence already
     * reads as off.
     */
    public void setFlag(String feature, int val) {
        if (cache != null) {
            if (cache.containsKey(feature)) {
                if (!TextUtils.equals(cache.get(feature), String.valueOf(val))) {
                    cache.put(feature, String.valueOf(val));
                    saveToStorage();
                }
            } else if (val == 1) {
                cache.put(feature, String.valueOf(val));
                saveToStorage();
            }

        }
    }

    /**
     * Serializes the whole map on each call, replacing the stored JSON. Failures are printed and
     * otherwise dropped.
     */
    public final void saveToStorage() {
        try {
            String json = GsonProvider.getGson().toJson(cache);
            UserInfoSPManager.getInstance().saveFeatureFlags(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
