/*
 * Refreshes the value held by an OaidSession when run as a Callable. The stored value is published
 * as session.current before fetching, so readers see it during the fetch. A non-null result is
 * saved as JSON under "oaid" in the store's preferences and then replaces session.current, and the
 * result, possibly null, is returned.
 */
package unnamed;

import java.util.concurrent.Callable;

public class OaidFetchTask implements Callable {
    public final OaidSession session;

    public OaidFetchTask(OaidSession session) {
        this.session = session;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        OaidSession session = this.session;
        try {
            OaidInfo cached = session.store.load();
            if (cached != null) {
                session.current = cached;
            }
            OaidInfo fetched = session.fetch(session.context, cached);
            if (fetched != null) {
                // persist the fresh value for the next start
                OaidStore store = session.store;
                store.preferences.edit().putString("oaid", fetched.toJson().toString()).apply();
            }
            if (fetched != null) {
                session.current = fetched;
            }
            return fetched;
        } catch (Exception e) {
            OaidInfo current = session.current;
            if (current != null) {
                current.errorMessage = e.getMessage();
            }
            e.getMessage();
            return null;
        }
    }
}
