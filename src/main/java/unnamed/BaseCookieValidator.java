package unnamed;

import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

@Immutable
public abstract class BaseCookieValidator implements CookieSpecHandler {

    @Override
    public void validate(
            final Cookie cookie,
            final ConnectionTarget origin) throws MalformedCookieException {
    }

    @Override
    public boolean match(
            final Cookie cookie,
            final ConnectionTarget origin) {
        return true;
    }

}
