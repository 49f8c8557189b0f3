/*
 * Orders cookies so longer paths come first, breaking ties on equal path length by creation date
 * when both are BasicClientCookie instances with dates. Example: path /a/b (length 4) against /
 * (length 1) gives 1 - 4 = -3, so the longer path sorts first.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.Cookie;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;

import java.util.Comparator;
import java.util.Date;

@Immutable
public class CookiePathComparator
        implements Comparator<Cookie> {

    public static final CookiePathComparator INSTANCE = new CookiePathComparator();

    public final int getPathLength(final Cookie o) {
        final String path = o.getPath();
        // A null path counts as length 1, the same as the root path /.
        return path != null ? path.length() : 1;
    }

    @Override
    public int compare(final Cookie c1, final Cookie c2) {
        int l1 = getPathLength(c1);
        int l2 = getPathLength(c2);
        int result = l2 - l1;
        // Ties stay 0 when either cookie is another Cookie type or lacks a creation date;
        // otherwise the earlier one sorts first.
        if (result == 0
                && c1 instanceof BasicClientCookie
                && c2 instanceof BasicClientCookie) {
            Date created1 = ((BasicClientCookie) c1).getCreationDate();
            Date created2 = ((BasicClientCookie) c2).getCreationDate();
            if (created1 != null && created2 != null) {
                long diff = created1.getTime() - created2.getTime();
                // Only the sign of the millisecond difference is used, so large gaps keep
                // their order.
                result = diff < 0 ? -1 : (diff > 0 ? 1 : 0);
            }
        }
        return result;
    }

}
