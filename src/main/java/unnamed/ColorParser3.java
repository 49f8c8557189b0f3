/*
 * Turns color strings into packed ARGB ints and falls back to a default when parsing fails; the
 * shared INSTANCE serves all calls.
 */
package unnamed;

import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 颜色解析工具类
 * 统一处理颜色字符串到整数颜色值的解析
 */
public final class ColorParser3 {
    @NotNull
    public static final ColorParser3 INSTANCE = new ColorParser3();

    /**
     * Bit 2 of mask discards the given color and uses 0 as the fallback; for example, mask 2 with
     * color -1 falls back to 0.
     */
    public static int parseColorWithDefaults(ColorParser3 colorParser3, String colorString, int color, int mask, Object marker) {
        if ((mask & 2) != 0) {
            color = 0;
        }
        return colorParser3.parseColor(colorString, color);
    }

    public final int parseColor(@NotNull String colorString, int defaultColor) {
        Intrinsics.checkNotNullParameter(colorString, "color");
        // Any exception from Color.parseColor, such as for an unknown name or a bad format, yields
        // defaultColor instead of propagating.
        try {
            return Color.parseColor(colorString);
        } catch (Exception e) {
            return defaultColor;
        }
    }

    public final int parseColorOrBlack(@NotNull String colorString) {
        Intrinsics.checkNotNullParameter(colorString, "color");
        return parseColor(colorString, -16777216);
    }

    public final int parseColorOrWhite(@NotNull String colorString) {
        Intrinsics.checkNotNullParameter(colorString, "color");
        return parseColor(colorString, -1);
    }

}
