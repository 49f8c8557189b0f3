/*
 * Contract for an HTTP authentication scheme. It takes a challenge header, reports whether the
 * exchange is complete and whether it is connection-based, exposes its scheme name, realm and
 * parameters, and builds a credentials header for a request.
 */
package unnamed;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.auth.AuthenticationException;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;
import cz.msebera.android.httpclient.HttpRequest;

public interface ChallengeHandler {
    boolean isComplete();

    boolean isConnectionBased();

    void processChallenge(Header authCredentials) throws MalformedChallengeException;

    @Deprecated
    Header authenticate(HttpCredentials credentials, HttpRequest httpRequest) throws AuthenticationException;

    String getParameter(String name);

    String getRealm();

    String getSchemeName();
}
