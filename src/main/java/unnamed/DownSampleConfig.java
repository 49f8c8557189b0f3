package unnamed;

import com.zalvotec.sdk.svga.parser.DownSampleStrategy;

/**
 * SVGA渲染采用的降采样策略
 */
public final class DownSampleConfig {
    @NonNull2
    public static DownSampleStrategy downSampleStrategy = DownSampleStrategy.ALL;

    @NonNull2
    public static final DownSampleStrategy getDownSampleStrategy() {
        // Read by SVGA rendering; defaults to ALL until changed.
        return downSampleStrategy;
    }

    public static final void setDownSampleStrategy(@NonNull2 DownSampleStrategy strategy) {
        // Rejects null so the field marked non-null never holds null.
        Intrinsics.checkNotNullParameter(strategy, "<set-?>");
        downSampleStrategy = strategy;
    }
}
