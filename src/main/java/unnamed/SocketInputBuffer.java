/*
 * Reads from a socket's input stream through a session buffer, offers a bounded wait for incoming
 * data, and keeps an end-of-stream flag updated by each buffer fill.
 */
package unnamed;

import javax.annotation.concurrent.NotThreadSafe;
import java.io.IOException;
import java.net.Socket;
import cz.msebera.android.httpclient.params.HttpParams;

@Deprecated
@NotThreadSafe
public class SocketInputBuffer extends cz.msebera.android.httpclient.impl.io.AbstractSessionInputBuffer implements cz.msebera.android.httpclient.io.EofSensor {

    public final Socket socket;

    public boolean eof;

    public SocketInputBuffer(final Socket socket, int buffersize, final HttpParams params) throws IOException {
        super();
        cz.msebera.android.httpclient.util.Args.notNull(socket, "Socket");
        this.socket = socket;
        this.eof = false;
        // A negative size falls back to the socket's receive buffer size, and any result under
        // 1024 is raised to 1024; for example, -1 with a 512-byte receive buffer gives 1024.
        if (buffersize < 0) {
            buffersize = socket.getReceiveBufferSize();
        }
        if (buffersize < 1024) {
            buffersize = 1024;
        }
        init(socket.getInputStream(), buffersize, params);
    }

    @Override
    public boolean isDataAvailable(final int timeout) throws IOException {
        boolean result = hasBufferedData();
        if (!result) {
            // Bytes already buffered answer at once; otherwise one fill is tried under the given
            // socket timeout, and the earlier timeout is restored in finally even when the read
            // times out.
            final int oldtimeout = this.socket.getSoTimeout();
            try {
                this.socket.setSoTimeout(timeout);
                fillBuffer();
                result = hasBufferedData();
            } finally {
                this.socket.setSoTimeout(oldtimeout);
            }
        }
        return result;
    }

    @Override
    public boolean isEof() {
        return this.eof;
    }

    @Override
    public int fillBuffer() throws IOException {
        final int result = super.fillBuffer();
        // Reflects only the latest fillBuffer. A later byte that is not -1 clears the flag.
        this.eof = result == -1;
        return result;
    }

}
