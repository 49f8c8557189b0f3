/*
 * Gives access to the parts of an HTTP request line: URI, method and protocol version.
 */
package unnamed;

import cz.msebera.android.httpclient.ProtocolVersion;

public interface RequestLineSource {

  String getUri();

  String getMethod();

  ProtocolVersion getProtocolVersion();
}
