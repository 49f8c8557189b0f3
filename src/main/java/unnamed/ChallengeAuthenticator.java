package unnamed;

import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.auth.AuthenticationException;
import cz.msebera.android.httpclient.HttpRequest;

/**
 * A AuthScheme that can also produce credentials for a request; failure is signalled by
 * AuthenticationException.
 */
public interface ChallengeAuthenticator extends AuthScheme {

	/**
	 * Authenticates the given request within the given context.
	 *
	 * @throws AuthenticationException if authentication fails
	 */
	public Header authenticate(Credentials challenge, HttpRequest request, HttpContext context)
			throws AuthenticationException;

	
}
