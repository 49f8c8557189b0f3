package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Starts MMKV in the app's own directory and reads values whose type the caller knows.
 */
public final class MmkvValueReader {
    private MmkvValueReader() {
    }

    /**
     * Must run before any store is opened; the stores then live under getStoragePath.
     */
    public static String init(Context context) {
        return MMKV.initialize(context, getStoragePath(context));
    }

    /**
     * The same directory AppInfoSpManager checks for its store files.
     */
    public static String getStoragePath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/wanbammkv";
    }

    /**
     * MMKV keeps no type with a value, so it is read back as the string it was stored as.
     */
    public static Object readValue(MMKV mmkv, String key) {
        return mmkv.decodeString(key, "");
    }
}
