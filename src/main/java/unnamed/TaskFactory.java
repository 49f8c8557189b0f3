package unnamed;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Builds a AuthScheme for the given context.
 */
public interface TaskFactory {
    AuthScheme createTask(final HttpContext statedContext);
}
