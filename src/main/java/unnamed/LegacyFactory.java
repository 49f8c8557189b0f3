package unnamed;

import cz.msebera.android.httpclient.params.HttpParams;

@Deprecated
public interface LegacyFactory {
	/**
	 * Deprecated factory; builds a ChallengeHandler from the given parameters.
	 */
	ChallengeHandler create(HttpParams params);
}
