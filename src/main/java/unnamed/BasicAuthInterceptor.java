/*
 * Primes Apache HttpClient's target authentication state before a request is sent, so Basic
 * credentials can go out without first waiting for a challenge. It reads the auth state, the
 * credentials provider and the target host from the execution context under their standard
 * attribute keys, and all three must be present.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.Credentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.protocol.HttpContext;

public class BasicAuthInterceptor implements HttpRequestInterceptor {

    @Override
    public void process(HttpRequest httpRequest, HttpContext httpContext) throws HttpException, IOException {
        AuthState authState = (AuthState) httpContext.getAttribute("http.auth.target-scope");
        CredentialsProvider credsProvider = (CredentialsProvider)
                httpContext.getAttribute("http.auth.credentials-provider");
        HttpHost targetHost = (HttpHost) httpContext.getAttribute("http.target_host");
        // Acts only when no scheme has been chosen yet, and leaves an existing scheme alone.
        // Credentials are looked up by the target's host name and port; if none match, the state
        // stays empty.
        if (authState.getAuthScheme() == null) {
            Credentials creds = credsProvider.getCredentials(
                    new AuthScope(targetHost.getHostName(), targetHost.getPort()));
            if (creds != null) {
                authState.setAuthScheme(new BasicScheme());
                authState.setCredentials(creds);
            }
        }
    }
}
