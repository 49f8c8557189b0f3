/*
 * Fills an int array by calling Nano, stores the result in the shared volatile cache, and returns
 * it. If creating or calling Nano throws, the zero-filled 24-element array is returned and the
 * cache keeps its previous value.
 */
package unnamed;

import com.bytedance.ad.common.interal.Nano;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class NanoStatsHolder {
    public static final NanoStatsHolder INSTANCE = new NanoStatsHolder();
    public static volatile com.bytedance.ads.convert.flat.d.c cache = new com.bytedance.ads.convert.flat.d.c();

    @NonNull
    public final int[] loadNanoStats() {
        int[] stats = new int[24];
        try {
            Nano nano = new Nano();
            stats = nano.n();
            com.bytedance.ads.convert.flat.d.c cache = NanoStatsHolder.cache;
            cache.getClass();
            // A null result throws here, before the cache write, so the cache never receives null;
            // in that case the method returns the null it got.
            Intrinsics.checkNotNullParameter(stats, "<set-?>");
            cache.f = stats;
        } catch (Throwable unused) {
        }
        return stats;
    }
}
