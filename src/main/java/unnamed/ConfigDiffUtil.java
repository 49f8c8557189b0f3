package unnamed;

import com.google.gson.Gson;

/**
 * Compares two config beans by content (their JSON form), so a refetched but identical config
 * counts as unchanged. Two nulls are unchanged; null against a config is a change.
 */
public final class ConfigDiffUtil {
    private static final Gson GSON = new Gson();

    private ConfigDiffUtil() {
    }

    public static boolean hasChanged(Object oldConfig, Object newConfig) {
        if (oldConfig == newConfig) {
            return false;
        }
        if (oldConfig == null || newConfig == null) {
            return true;
        }
        return !GSON.toJson(oldConfig).equals(GSON.toJson(newConfig));
    }
}
