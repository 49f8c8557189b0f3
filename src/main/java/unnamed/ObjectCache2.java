package unnamed;

import cz.msebera.android.httpclient.auth.Credentials;

/**
 * Stores credentials per HttpAuthScope; clear drops all stored entries.
 */
public interface ObjectCache2 {

    Credentials getCredentials(HttpAuthScope scope);

    void takeInvalidatedCredential(HttpAuthScope scope, Credentials credentials);

    void clear();
}
