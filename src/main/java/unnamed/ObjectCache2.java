package unnamed;

/**
 * Stores credentials per AuthScope2; clear drops all stored entries.
 */
public interface ObjectCache2 {

    Credentials2 getCredentials(AuthScope2 scope);

    void takeInvalidatedCredential(AuthScope2 scope, Credentials2 credentials);

    void clear();
}
