package unnamed;

import cz.msebera.android.httpclient.cookie.MalformedCookieException;

/**
 * Cookie parsing, validation and matching against a connection target.
 */
public interface CookieSpecHandler {

	void parse(cz.msebera.android.httpclient.cookie.SetCookie header, String origin) throws MalformedCookieException;
	
	void validate(Cookie cookie, ConnectionTarget origin) throws MalformedCookieException;

	boolean match(Cookie cookie, ConnectionTarget origin);
	
}
