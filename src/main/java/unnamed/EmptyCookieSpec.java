/*
 * A cookie spec that does nothing: parsing any header yields no cookies, formatting any cookies
 * yields no headers, there is no version header and the version is 0.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieOrigin;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

import java.util.Collections;
import java.util.List;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Cookie相关的空实现。
 *
 */
@NotThreadSafe
public class EmptyCookieSpec extends cz.msebera.android.httpclient.impl.cookie.CookieSpecBase {

    @Override
    public Header getVersionHeader() {
        return null;
    }

    @Override
    public List<Header> formatCookies(List<Cookie> cookies) {
        // Returns an immutable empty list whatever the input, so callers cannot add to it.
        return Collections.emptyList();
    }

    @Override
    public List<Cookie> parse(Header header, CookieOrigin origin) throws MalformedCookieException {
        return Collections.emptyList();
    }

    @Override
    public int getVersion() {
        return 0;
    }
}
