/*
 * Wraps a streaming HTTP response entity so the connection in a ConnectionHolder is released or
 * cleaned up once the body is read to the end, closed, aborted or written out. wrapIfStreaming
 * installs the proxy on a response. getContent returns an EofSensorInputStream that calls back
 * into the watcher methods here. Each of these paths ends in cleanup, and the proxy reports itself
 * as not repeatable because its content streams only once.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.entity.HttpEntityWrapper;
import cz.msebera.android.httpclient.HttpEntity;
import javax.annotation.concurrent.NotThreadSafe;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketException;
import cz.msebera.android.httpclient.conn.EofSensorWatcher;

@NotThreadSafe
public class ResponseEntityProxy extends HttpEntityWrapper implements EofSensorWatcher {
    public final ConnectionHolder connection;

    public ResponseEntityProxy(HttpEntity entity, ConnectionHolder connHolder) {
        super(entity);
        this.connection = connHolder;
    }

    public static void wrapIfStreaming(HttpResponse response, ConnectionHolder conn) {
        HttpEntity entity = response.getEntity();
        // A missing or non-streaming entity, or a missing holder, leaves the response as it was.
        if (entity != null && entity.isStreaming() && conn != null) {
            response.setEntity(new ResponseEntityProxy(entity, conn));
        }
    }

    public void releaseConnection() throws IOException {
        if (this.connection != null) {
            try {
                // Release happens only when the holder reports completion; cleanup runs in either
                // case, even if release throws.
                if (this.connection.isComplete()) {
                    this.connection.release();
                }
            } finally {
                cleanup();
            }
        }
    }

    @Override
    public boolean eofDetected(InputStream wrapped) throws IOException {
        try {
            wrapped.close();
            releaseConnection();
            // Returning false tells EofSensorInputStream that the wrapped stream is already
            // handled and must not be closed again.
            return false;
        } finally {
            cleanup();
        }
    }

    @Override
    @Deprecated
    public void consumeContent() throws IOException {
        releaseConnection();
    }

    @Override
    public boolean streamClosed(InputStream wrapped) throws IOException {
        // A plain close only cleans up; unlike eofDetected, it does not release the connection.
        cleanup();
        return false;
    }

    @Override
    public boolean streamAbort(InputStream wrapped) throws IOException {
        try {
            // Reusability is read before the stream is closed. A SocketException during close or
            // release is rethrown only when the connection was not reusable; otherwise it is
            // ignored.
            boolean notReusable = this.connection != null && !this.connection.isReusable();
            try {
                wrapped.close();
                releaseConnection();
            } catch (SocketException socketException) {
                if (notReusable) {
                    throw socketException;
                }
            }
        } finally {
            cleanup();
        }
        return false;
    }

    public final void cleanup() {
        if (this.connection != null) {
            this.connection.cleanup();
        }
    }

    @Override
    public InputStream getContent() throws IOException {
        return new cz.msebera.android.httpclient.conn.EofSensorInputStream(this.wrappedEntity.getContent(), this);
    }

    @Override
    public boolean isRepeatable() {
        return false;
    }

    @Override
    public String toString() {
        return "ResponseEntityProxy{" + this.wrappedEntity + '}';
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        try {
            this.wrappedEntity.writeTo(outstream);
            // The connection is released only after the whole body has been written; on failure,
            // the finally block still cleans up.
            releaseConnection();
        } finally {
            cleanup();
        }
    }
}
