package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Common interface defining APIs to instantiate an HTTP connection.
 */
public interface HttpConnection {

    /**
     * Create and execute a new HttpRequest with the given URL.
     *
     * @param url the URL to connect to
     * @return {@link HttpResponse} or throws an exception.
     * @throws IOException, if a network error occurred
     */
    @NonNull
    HttpResponse connect(String url) throws IOException;

    /**
     * May be null when no user agent has been set.
     */
    @Nullable
    String getUserAgent();

    @Nullable
    Map<String, String> getCookies();

    @Nullable
    Map<String, String> getHeaders();

    /**
     * @param cookies a map of key value pairs
     * @return self
     */
    @NonNull
    HttpConnection setCookies(Map<String, String> cookies);

    /**
     * Returns this connection so setters can be chained.
     */
    @NonNull
    HttpConnection setHeaders(Map<String, String> headers);

    int getConnectTimeout();

    /**
     * Timeout in milliseconds; returns this connection for chaining.
     */
    @NonNull
    HttpConnection setConnectTimeout(int millis);

    int getReadTimeout();

    @NonNull
    HttpConnection setReadTimeout(int millis);

    /**
     * Tells whether a failure may be ignored by the caller instead of being reported.
     */
    boolean isIgnorableError(@NonNull Throwable error);

    @NonNull
    HttpConnection setUserAgent(String userAgent);

    int getMaxRedirects();

    /**
     * Returns this connection for chaining.
     */
    @NonNull
    HttpConnection setMaxRedirects(int maxRedirects);

    /**
     * Lower bounds for connect and read timeouts, 7000 ms each, i.e. seven seconds.
     */
    int MIN_CONNECT_TIMEOUT = 7000;
    int MIN_READ_TIMEOUT = 7000;
    /**
     * A max-redirects value of 0 means redirects are not followed.
     */
    int NO_REDIRECTS = 0;

    /**
     * Result of a single request; call disconnect when done reading it.
     */
    interface HttpResponse {
        /**
         * @return Returns the error message of the request
         * @throws IOException, errors
         */
        @Nullable
        String getMessage() throws IOException;

        /**
         * Whether the request completed with a success status.
         */
        boolean isSuccessful();

        /**
         * @return value of HTTP response code
         * @throws IOException, errors
         */
        int getCode() throws IOException;

        /**
         * @return stream content
         */
        @NonNull
        InputStream getContent() throws IOException;

        /**
         * @return MIME type of stream contents
         */
        @Nullable
        String getContentType();

        /**
         * @return length of content
         */
        long getContentLength();

        /**
         * @return content encoding, or null
         */
        @Nullable
        String getContentEncoding();

        /**
         * @return redirected URL, or null
         */
        @Nullable
        String getRedirectUrl();

        /**
         * Returns a header value.
         *
         * @param key The key to find
         * @return The header value, or null if not found
         */
        @Nullable
        String getHeader(@NonNull String key);

        /**
         * Retrieve a header value as a long int.
         *
         * @param key    The key to find
         * @param backup backup value
         * @return header value
         */
        long getLongHeader(@NonNull String key, long backup);

        /**
         * Retrieve a header value as an int.
         *
         * @param key    The key to find
         * @param backup backup value
         * @return header value
         */
        int getIntHeader(@NonNull String key, int backup);

        /**
         * Disconnect.
         */
        void disconnect();
    }
}
