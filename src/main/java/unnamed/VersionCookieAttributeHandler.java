/*
 * Parses the version attribute of a Set-Cookie header and stores it on the cookie as an integer.
 */
package unnamed;

import cz.msebera.android.httpclient.impl.cookie.AbstractCookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

@Immutable
public class VersionCookieAttributeHandler extends AbstractCookieAttributeHandler implements cz.msebera.android.httpclient.cookie.CommonCookieAttributeHandler {
    @Override
    public String getAttributeName() {
        return "version";
    }

    @Override
    public void parse(cz.msebera.android.httpclient.cookie.SetCookie cookie, String value) throws MalformedCookieException {
        // A null cookie is rejected by Args.notNull, and a missing value throws
        // MalformedCookieException before any parsing.
        Args.notNull(cookie, "Cookie");
        if (value == null) {
            throw new MalformedCookieException("Missing value for version attribute");
        }
        int version = 0;
        // A value that is not an integer, such as "1.5" or "abc", is swallowed and the version
        // stays 0, while "1" gives 1.
        try {
            version = Integer.parseInt(value);
        } catch (NumberFormatException e) {
        }
        cookie.setVersion(version);
    }
}
