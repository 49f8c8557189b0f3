package unnamed;

import cz.msebera.android.httpclient.auth.Credentials;

/**
 * Stores credentials per AuthScope2; clear drops all stored entries.
 */
public interface ObjectCache2 {

    Credentials getCredentials(AuthScope2 scope);

    void takeInvalidatedCredential(AuthScope2 scope, Credentials credentials);

    void clear();
}
