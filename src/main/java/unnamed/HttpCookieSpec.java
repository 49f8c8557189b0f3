package unnamed;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

import java.util.List;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.annotation.Obsolete;
import cz.msebera.android.httpclient.cookie.CookieOrigin;

/**
 * Per-specification cookie handling: validate, match, parse and format cookies. Implementations
 * throw MalformedCookieException when a cookie breaks the spec.
 */
public interface HttpCookieSpec {

    /**
     * Validate the cookie according to validation rules defined by the cookie specification.
     *
     * @throws MalformedCookieException if the cookie is invalid.
     */
    public void validate(Cookie cookie, CookieOrigin origin)
            throws MalformedCookieException;

    /**
     * Determines if a Cookie matches the target location.
     *
     * @return true if the cookie should be submitted with a request with given attributes, false otherwise.
     */
    public boolean match(Cookie cookie, CookieOrigin origin);

    /**
     * Parse the given header into a list of cookies.
     *
     * @param header the header to parse
     * @param origin the cookie source of the header
     * @return a list of {@code Cookie}s parsed from the header
     * @throws MalformedCookieException if an exception occurs during parsing
     */
    public List<Cookie> parseCookies(
            Header header,
            CookieOrigin origin) throws MalformedCookieException;

    /**
     * Format the list of cookies as a list of headers.
     *
     * @param cookies a list of cookies to format
     * @return the headers built from the cookies
     */
    public List<Header> formatCookies(List<Cookie> cookies);

    /**
     * Returns the version supported by this cookie spec.
     */
    @Obsolete
    public int getVersion();

    /**
     * Returns the version header of this cookie spec.
     */
    @Obsolete
    public Header getVersionHeader();

}
