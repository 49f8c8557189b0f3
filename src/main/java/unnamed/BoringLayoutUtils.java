/*
 * Static helper that creates an android.text.BoringLayout by passing all eleven arguments
 * unchanged to its constructor, including the flag for fallback line spacing.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutUtils {

    public static BoringLayout createBoringLayout(CharSequence source,
                                                  TextPaint paint, int outerWidth, Layout.Alignment align, float spacingMult,
                                                  float spacingAdd, BoringLayout.Metrics metrics,
                                                  boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
                                                  boolean useFallbackLineSpacing) {
        // This constructor overload exists from API level 33, and metrics is expected to come from
        // BoringLayout.isBoring for the same text and paint.
        return new BoringLayout(source, paint, outerWidth, align, spacingMult,
                spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }


}
