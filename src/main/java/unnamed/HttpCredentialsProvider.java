package unnamed;

import cz.msebera.android.httpclient.auth.Credentials;

/**
 * Stores credentials per HttpAuthScope; clear drops all stored entries.
 */
public interface HttpCredentialsProvider {

    Credentials getCredentials(HttpAuthScope scope);

    void takeInvalidatedCredential(HttpAuthScope scope, Credentials credentials);

    void clear();
}
