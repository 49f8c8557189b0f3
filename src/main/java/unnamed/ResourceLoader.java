package unnamed;

import android.webkit.WebResourceResponse;

/**
 * Serves web requests from the installed offline packages.
 */
public interface ResourceLoader {
    /**
     * The package-relative path a url maps to, used as the key of the package status.
     */
    String toLocalPath(String url);

    /**
     * The local file for the url as a response, or null when there is none.
     */
    WebResourceResponse loadResponse(String url);
}
