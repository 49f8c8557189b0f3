/*
 * Declares cookie saving and loading keyed by an okhttp3 HttpUrl, plus a shared store that does
 * nothing.
 */
package unnamed;

import okhttp3.Cookie;
import java.util.Collections;
import java.util.List;

/** Saves and retrieves cookies. */
public interface UrlCookieStore {
    void saveCookies(okhttp3.HttpUrl url, List<Cookie> cookies);

    /**
     * Returns the cookies for {@code url}.
     */
    List<Cookie> loadCookies(okhttp3.HttpUrl url);

    /**
     * Discards every save and answers each load with the immutable empty list, so callers must not
     * add to it.
     */
    UrlCookieStore EMPTY =  new UrlCookieStore() {
        @Override public void saveCookies(okhttp3.HttpUrl url, List<Cookie> cookies) {
        }

        @Override public List<Cookie> loadCookies(okhttp3.HttpUrl url) {
            return Collections.emptyList();
        }
    };
}
