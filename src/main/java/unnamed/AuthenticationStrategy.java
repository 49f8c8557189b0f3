package unnamed;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.auth.MalformedChallengeException;

import java.util.Map;
import java.util.Queue;
import cz.msebera.android.httpclient.auth.AuthOption;
import cz.msebera.android.httpclient.HttpResponse;

/**
 * Authentication strategy allows clients to control how authentication
 * challenges are processed. Specifically, what sort of challenges may be used
 * to authenticate and the order in which the challenges are processed.
 *
 * @see AuthScheme
 *
 */
public interface AuthenticationStrategy {

    /**
     * Determines if the given response includes the header that requests
     * authentication of the client.
     *
     * @param host the target host.
     * @param response the response being tested.
     * @param context current execution context.
     * @return {@code true} if the the response includes the header requesting
     * authentication, {@code false} otherwise.
     */
    boolean isAuthenticationRequested(HttpHost host, HttpResponse response, HttpContext context);

    /**
     * Extracts challenges from the given response that could be used to
     * authenticate the client. Returns an empty {@link Map} if no
     * challenges applicable to this authentication strategy were found.
     *
     * @param host the target host.
     * @param response the response being tested.
     * @param context current execution context.
     * @return map containing callenges along with the respective header
     * elements from which challenges were originally parsed.
     */
    Map<String, Header> authenticate(

            HttpHost host, HttpResponse response, HttpContext context) throws MalformedChallengeException;

    /**
     * Returns the sorted {@link Queue} of auth options that could be used
     * to authenticate the client. Returns an empty {@code Queue} if no
     * auth options are available.
     *
     * @param challenges map containing authentication challenges along
     * with the respective header elements from which challenges were
     * parsed.
     * @param host the target host.
     * @param response the response being tested.
     * @param context current execution context.
     * @return sorted {@link Queue} of auth options sorted according to
     * their priority.
     */
    Queue<AuthOption> select(
            Map<String, Header> challenges,
            HttpHost host,
            HttpResponse response,
            HttpContext context) throws MalformedChallengeException;

    /**
     * Triggered when the provided challenge has been successfully processed.
     * @param host the target host.
     * @param challengeHandler challenge handler used to handle authentication
     * @param context the HttpContext
     */
    void authSucceeded(
            HttpHost host,
            AuthScheme challengeHandler,
            HttpContext context);

    /**
     * Triggered when the provided challenge processing has eventually failed.
     * @param host the target host.
     * @param challengeHandler challenge handler used to handle authentication
     * @param context the HttpContext
     */
    void authFailed(
            HttpHost host,
            AuthScheme challengeHandler,
            HttpContext context);

}
