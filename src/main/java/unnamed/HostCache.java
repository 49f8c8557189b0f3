package unnamed;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.HttpHost;

/**
 * Keeps one AuthScheme per HttpHost. remove and clear drop entries.
 */
public interface HostCache {

    AuthScheme get(final HttpHost host);

    void put(final HttpHost host, final AuthScheme challengeHandler);

    void remove(final HttpHost host);

    void clear();

}
