package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.log.WBLogger;

public class GiftLogger {
    @Deprecated
    public static void logGift(String msg) {
        WBLogger.Logcat.tag("WB_GIFT").d(msg);
    }

    public static final boolean DEBUG = false;

    public static void logGiftNoop(String msg) {
    }

    public static int dpToPx(@NonNull Context context, float dp) {
        // A null context falls back to density 3. Adding 0.5 rounds, so 10dp at density 2.75 gives
        // 28.
        float density = context == null ? 3f : context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static String buildCacheKey(String userId, String itemId, long updateTime) {
        // The parts are joined with no separator before hashing, so "ab"+"c" and "a"+"bc" give the
        // same key for equal times.
        String key = userId + itemId + updateTime;
        return FileNameResolver.md5String(key);
    }

    public static <T> boolean isJsonChanged(T curr, T past) {
        // Two nulls count as unchanged and exactly one null as changed. Otherwise the Gson JSON
        // text is compared.
        if (curr == null || past == null) {
            return curr != null || past != null;
        }
        return !TextUtils.equals(GsonHolder.getGson().toJson(curr), GsonHolder.getGson().toJson(past));
    }

    // The id of one combo (double hit) of gifts from a sender to a receiver started at the given time: the same hashed
    // join as buildCacheKey (mood-gift combos, danmu gifts).
    public static String createDoubleHitId(String fromUid, String toUid, long time) {
        return buildCacheKey(fromUid, toUid, time);
    }
}
