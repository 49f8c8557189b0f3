/*
 * Adds an imageView2 width parameter to image URLs, joining it with ? or & depending on whether
 * the URL already contains a query.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public class SizedImageUrlUtils {

    public static String withImageSize(String imageUrl, int size) {
        return appendImageParams(imageUrl, size, size);
    }

    public static String appendImageParams(String url, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                // The larger dimension is used, so 120 by 80 gives w/120; a null or empty url
                // returns null.
                return url + String.format(Locale.getDefault(), "&imageView2/0/w/%d", Math.max(width, height));
            } else {
                return url + String.format(Locale.getDefault(), "?imageView2/0/w/%d", Math.max(width, height));
            }
        }
        return null;
    }
}
