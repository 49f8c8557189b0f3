/*
 * Sets one query parameter on a URL string, appending it when absent and rewriting it in place
 * when present.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UrlUtils {
    @Nullable
    public static String appendOrReplaceParam(@NonNull String oriUrl, @NonNull String key, String value) {
        if (TextUtils.isEmpty(oriUrl)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(oriUrl);
            String temp = uri.getQueryParameter(key);
            if (temp == null) {
                return uri.buildUpon().appendQueryParameter(key, value)
                        .build().toString();
            } else {
                // Rewrites every key=value that follows ? or & and leaves the rest of the URL text
                // untouched: a?x=1&y=2 with key x and value 3 gives a?x=3&y=2.
                return oriUrl.replaceAll("(?<=[?&])(" + Pattern.quote(key) + "=[^&]*)", Matcher.quoteReplacement(key + "=" + Uri.encode(value)));
            }
        } catch (Exception e) {
            // If parsing or replacing fails, the unchanged URL is returned.
            e.printStackTrace();
        }
        return oriUrl;
    }
}
