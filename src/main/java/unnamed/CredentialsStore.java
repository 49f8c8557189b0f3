/*
 * Stores credentials by authentication scope and answers a lookup with the exact scope's entry or,
 * failing that, with the entry of the stored scope that has the highest match score.
 */
package unnamed;

import cz.msebera.android.httpclient.auth.Credentials;
import cz.msebera.android.httpclient.util.Args;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class CredentialsStore implements HttpCredentialsProvider {

    public final ConcurrentHashMap<HttpAuthScope, Credentials> entries = new ConcurrentHashMap<>();

    /**
     * Exact lookup comes first; otherwise each key is scored, and only a strictly higher score
     * replaces the best, so ties keep the earlier key in iteration order. A score must beat -1 to
     * count, so an empty map, or one where all scores are -1 or less, yields null.
     */
    public static Credentials findBestMatch(Map<HttpAuthScope, Credentials> map, HttpAuthScope authScope2) {
        Credentials credentials2 = map.get(authScope2);
        if (credentials2 == null) {
            int bestScore = -1;
            HttpAuthScope bestAuthScope2 = null;
            for (HttpAuthScope current : map.keySet()) {
                int score = authScope2.matchScore(current);
                if (score > bestScore) {
                    bestScore = score;
                    bestAuthScope2 = current;
                }
            }
            if (bestAuthScope2 != null) {
                credentials2 = map.get(bestAuthScope2);
            }
        }
        return credentials2;
    }

    @Override 
    public Credentials get(HttpAuthScope authScope) {
        Args.notNull(authScope, "Authentication scope");
        return findBestMatch(this.entries, authScope);
    }

    @Override 
    public void put(HttpAuthScope authScope, Credentials credentials2) {
        Args.notNull(authScope, "Authentication scope");
        // ConcurrentHashMap rejects null credentials with a NullPointerException.
        this.entries.put(authScope, credentials2);
    }

    @Override 
    public void clear() {
        this.entries.clear();
    }

    @Override 
    public String toString() {
        return this.entries.toString();
    }
}
