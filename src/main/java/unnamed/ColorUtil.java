/*
 * Post-processes picked colors: it darkens by blending toward black, shifts HSL lightness and
 * saturation, judges light versus dark by luminance, and replaces alpha with a clamped value.
 * isLightColor, applyAlpha and blend only forward to isLight or withAlpha.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

/**
 * 取色后的颜色处理：压暗、调亮度/饱和度、判断深浅、改透明度
 */
public class ColorUtil {

    /**
     * 与黑色按 ratio 混合（ratio 为黑色占比），用来压暗取到的主色
     */
    public static int blendColor(@ColorInt int color, float ratio) {
        // blendARGB mixes each channel, alpha included, toward black: ratio 0 returns the color, 1
        // returns opaque black, and 0.5 halves a red of 200 to 100.
        return ColorUtils.blendARGB(color, Color.BLACK, ratio);
    }

    /**
     * 在 HSL 上调整：亮度加 lightness，饱和度加 saturation，结果限制在 0..1
     */
    public static int adjustColor(@ColorInt int color, float lightness, float saturation) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        hsl[1] = clamp(hsl[1] + saturation);
        hsl[2] = clamp(hsl[2] + lightness);
        // HSLToColor yields an opaque color, so the source alpha is written back.
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), Color.alpha(color));
    }

    /**
     * 亮度超过一半算浅色
     */
    public static boolean isLight(@ColorInt int color) {
        return ColorUtils.calculateLuminance(color) > 0.5;
    }

    public static boolean isLightColor(@ColorInt int color) {
        return isLight(color);
    }

    /**
     * 透明度取 alpha（0..1），颜色不变
     */
    public static int withAlpha(@ColorInt int color, float alpha) {
        // Clamping first means 1.5 becomes 1 and -0.2 becomes 0.
        return ColorParser.withAlpha(color, clamp(alpha));
    }

    public static int applyAlpha(float alpha, @ColorInt int color) {
        return withAlpha(color, alpha);
    }

    /**
     * 按滚动比例渐显的颜色：比例即透明度
     */
    public static int blend(@ColorInt int color, float ratio) {
        return withAlpha(color, ratio);
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
