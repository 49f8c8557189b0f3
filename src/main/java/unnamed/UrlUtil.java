package unnamed;

import android.net.Uri;
import android.text.TextUtils;

/**
 * The path of a route or web url ("" when it has none), e.g. "/chat/partner" for
 * "cyrabex://host/chat/partner?uid=1".
 */
public class UrlUtil {
    public static String getPath(String url) {
        String path = TextUtils.isEmpty(url) ? null : Uri.parse(url).getPath();
        return path == null ? "" : path;
    }
}
