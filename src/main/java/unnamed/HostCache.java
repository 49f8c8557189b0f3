package unnamed;

import cz.msebera.android.httpclient.HttpHost;

/**
 * Keeps one ChallengeHandler per HttpHost. remove and clear drop entries.
 */
public interface HostCache {

    ChallengeHandler get(final HttpHost host);

    void put(final HttpHost host, final ChallengeHandler challengeHandler);

    void remove(final HttpHost host);

    void clear();

}
