/*
 * Declares a cookie container that can add cookies, clear them all, drop those expired by a given
 * date, and list them.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.Cookie;
import java.util.Date;
import java.util.List;

public interface CookieStore {
    void addCookie(Cookie cookie);

    void clear();

    boolean clearExpired(Date date);

    List<Cookie> getCookies();
}
