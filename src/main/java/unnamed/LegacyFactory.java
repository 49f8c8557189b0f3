package unnamed;

import cz.msebera.android.httpclient.auth.AuthScheme;
import cz.msebera.android.httpclient.params.HttpParams;

@Deprecated
public interface LegacyFactory {
	/**
	 * Deprecated factory; builds a AuthScheme from the given parameters.
	 */
	AuthScheme create(HttpParams params);
}
