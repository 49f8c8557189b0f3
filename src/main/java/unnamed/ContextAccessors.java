package unnamed;

import android.content.Context;

/**
 * Static accessors for SettingsStore values, resolved by context.
 */
public class ContextAccessors {

    /**
     * Get the account ID from settings.
     */
    public static String getAccountId(Context ctx) {
        // Each accessor looks up the SettingsStore through getInstance(ctx) on every call, so
        // callers must pass a Context on each use.
        return SettingsStore.getInstance(ctx).getAccountId();
    }

    /**
     * Get a value from account settings by key.
     */
    public static String getAccountValue(Context ctx, String key) {
        // Returns whatever the store holds for the key. This class adds no default and no null
        // handling.
        return SettingsStore.getInstance(ctx).getAccountValue(key);
    }

    /**
     * Get the current session ID.
     */
    public static String getSessionId(Context ctx) {
        return SettingsStore.getInstance(ctx).getSessionId();
    }

    /**
     * Get a value from session settings by key.
     */
    public static String getSessionValue(Context ctx, String key) {
        return SettingsStore.getInstance(ctx).getSessionValue(key);
    }

    /**
     * Check if user is logged in.
     */
    public static boolean isLoggedIn(Context ctx) {
        return SettingsStore.getInstance(ctx).isLoggedIn();
    }
}
