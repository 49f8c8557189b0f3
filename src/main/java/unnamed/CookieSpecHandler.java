/*
 * Cookie handling in three steps: parse fills a cookie from a header for a string origin, validate
 * checks a cookie against its origin, and match decides whether a cookie applies to an origin.
 */
package unnamed;

import cz.msebera.android.httpclient.cookie.CookieOrigin;
import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

public interface CookieSpecHandler {

	void parse(cz.msebera.android.httpclient.cookie.SetCookie header, String origin) throws MalformedCookieException;
	
	void validate(Cookie cookie, CookieOrigin origin) throws MalformedCookieException;

	boolean match(Cookie cookie, CookieOrigin origin);
	
}
