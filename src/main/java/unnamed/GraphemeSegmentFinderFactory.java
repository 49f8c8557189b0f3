/*
 * Builds an Android GraphemeClusterSegmentFinder for the given text and paint, adding no logic of
 * its own.
 */
package unnamed;

import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

/**
 * 只起到简单的封装作用.
 */
public final class GraphemeSegmentFinderFactory {

    public static GraphemeClusterSegmentFinder create(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }
}
