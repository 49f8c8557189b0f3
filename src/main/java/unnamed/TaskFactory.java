package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * Builds a ChallengeHandler for the given context.
 */
public interface TaskFactory {
    ChallengeHandler createTask(final HttpContext statedContext);
}
