/*
 * Base cookie attribute handler that imposes no rule: validate accepts every cookie without
 * throwing and match returns true for every cookie and origin, leaving a subclass to override
 * either.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieOrigin;
import cz.msebera.android.httpclient.cookie.CookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.Cookie;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

@Immutable
public abstract class BaseCookieValidator implements CookieAttributeHandler {

    @Override
    public void validate(
            final Cookie cookie,
            final CookieOrigin origin) throws MalformedCookieException {
    }

    @Override
    public boolean match(
            final Cookie cookie,
            final CookieOrigin origin) {
        return true;
    }

}
