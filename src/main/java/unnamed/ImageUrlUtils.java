/*
 * Appends an image-resize query to a URL, using the larger of width and height as the width
 * parameter.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public class ImageUrlUtils {

    /**
     * Square variant that passes imgSize as both width and height.
     */
    public static String buildThumbnailUrl(String url, int imgSize) {
        return buildThumbnailUrl(url, imgSize, imgSize);
    }

    public static String buildThumbnailUrl(String url, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            // Uses & when a query already exists; for example, "a.jpg" with 100×200 becomes
            // "a.jpg?imageView2/0/w/200".
            return url.contains("?")
                    ? url + String.format(Locale.getDefault(), "&imageView2/0/w/%d", Math.max(width, height))
                    : url + String.format(Locale.getDefault(), "?imageView2/0/w/%d", Math.max(width, height));
        }
        // Null or empty input yields null, not an empty string.
        return null;
    }
}
