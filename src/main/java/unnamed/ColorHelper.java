package unnamed;

import android.graphics.Color;

/**
 * Colours of NativePaintView's pens: the base colour of the light-pen stamp and the colours the
 * rainbow-circle pen cycles through (ten points per colour, the same order in drawing and replay).
 */
public class ColorHelper {
    /** 彩虹圈画笔依次使用的颜色 */
    public static final String[] CIRCLE_COLORS = {"#FF0000", "#FF7F00", "#FFFF00", "#00FF00", "#00FFFF", "#0000FF", "#8B00FF"};

    /** The light-pen bitmap's own colour; tintBitmap keeps the stamp's alpha scaled by its alpha. */
    public int getBaseColor() {
        return Color.WHITE;
    }

    public static int parseColor(String color) {
        return Color.parseColor(color);
    }
}
