package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.Session;

/**
 * A chat panel host (ChatDialogFragment) hands out the session it is showing.
 */
public interface SessionProvider {

    Session createSession();
}
