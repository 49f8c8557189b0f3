/*
 * Exposes an HTTP status line's protocol version, reason phrase and status code.
 */
package unnamed;

import cz.msebera.android.httpclient.ProtocolVersion;

public interface HttpStatusLineCompat {

    ProtocolVersion getProtocolVersion();

    String getReasonPhrase();

    int getStatusCode();

}
