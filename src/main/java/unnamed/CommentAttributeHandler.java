/*
 * Handles the comment attribute of a Set-Cookie header. parse stores the attribute value on the
 * cookie as its comment without checking it. Only a null cookie is rejected, by Args.notNull.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.SetCookie;
import cz.msebera.android.httpclient.impl.cookie.AbstractCookieAttributeHandler;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

/**
 * Cookie <i>comment</i> attribute handler.
 */
@Immutable
public class CommentAttributeHandler extends AbstractCookieAttributeHandler
        implements cz.msebera.android.httpclient.cookie.CommonCookieAttributeHandler {

    @Override
    public String getAttributeName() {
        return "comment";
    }

    @Override
    public void parse(final SetCookie cookie, final String value)
            throws MalformedCookieException {
        Args.notNull(cookie, "Cookie");
        cookie.setComment(value);
    }

}
