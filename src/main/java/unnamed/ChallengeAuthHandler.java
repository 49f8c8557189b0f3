package unnamed;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.auth.AuthenticationException;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;

import java.util.Map;

/**
 * Interface for authentication handlers that process authentication challenges parameters
 * and generate a response.
 */
@Deprecated
public interface ChallengeAuthHandler {

    /**
     * Returns {@code true} if the response is requesting authentication, {@code false}
     * otherwise.
     *
     * @param response the response to check
     * @param context the context used for the current request execution
     * @return boolean flag
     */
    boolean isAuthRequested(HttpResponse response, HttpContext context);

    /**
     * Extracts challenges from the response
     *
     * @param response the response from which to extract the challenges
     * @param context the context to be used
     *
     * @throws MalformedChallengeException in case the challenge presented by the server
     *   could not be parsed.
     *
     * @return the map containing challenges
     */
    Map<String, Header> parseChallenges(HttpResponse response,
                                                 HttpContext context) throws MalformedChallengeException;

    /**
     * Picks the handler for the given authentication challenges.
     *
     * @param authChallenges the challenges extracted from the response.
     * @param response the response that carried the challenges.
     * @param context the context to be used.
     *
     * @throws AuthenticationException in case the challenges cannot be handled.
     *
     * @return the handler for the challenges.
     */
    AuthScheme authenticate(Map<String, Header> authChallenges,
                                  HttpResponse response, HttpContext context) throws AuthenticationException;

}
