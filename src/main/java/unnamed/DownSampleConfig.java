/*
 * Holds one process-wide, mutable down-sampling strategy for SVGA rendering, starting at ALL, read
 * and replaced through static accessors.
 */
package unnamed;

import com.zalvotec.sdk.svga.parser.DownSampleStrategy;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * SVGA渲染采用的降采样策略
 */
public final class DownSampleConfig {
    @NonNull
    public static DownSampleStrategy downSampleStrategy = DownSampleStrategy.ALL;

    @NonNull
    public static final DownSampleStrategy getDownSampleStrategy() {
        return downSampleStrategy;
    }

    public static final void setDownSampleStrategy(@NonNull DownSampleStrategy strategy) {
        // A null strategy throws here before the shared field changes.
        Intrinsics.checkNotNullParameter(strategy, "<set-?>");
        downSampleStrategy = strategy;
    }
}
