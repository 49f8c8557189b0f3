/*
 * Joins an HTTP response with Closeable so it can be closed after use.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpResponse;
import java.io.Closeable;

public interface CloseableSource extends HttpResponse, Closeable {
}
