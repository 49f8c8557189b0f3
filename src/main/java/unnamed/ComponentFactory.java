/*
 * Builds an HTTP connection of type C for a host of type T with given settings.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpConnection;

public interface ComponentFactory<T, C extends HttpConnection> {
	C create(T host, ConnectionConfig connectionConfig);
}
