/*
 * Session output buffer that writes to a socket's output stream. A negative size means the
 * socket's send buffer size is used, and any size under 1024 is raised to 1024; e.g. -1 with a
 * 512-byte send buffer gives 1024.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.NotThreadSafe;
import java.io.IOException;
import java.net.Socket;
import cz.msebera.android.httpclient.impl.io.AbstractSessionOutputBuffer;
import cz.msebera.android.httpclient.params.HttpParams;

@Deprecated
@NotThreadSafe
public class SocketSessionOutputBuffer extends AbstractSessionOutputBuffer {

    public SocketSessionOutputBuffer(final Socket socket, int buffersize, final HttpParams params)
            throws IOException {
        super();
        Args.notNull(socket, "Socket");
        if (buffersize < 0) {
            buffersize = socket.getSendBufferSize();
        }
        if (buffersize < 1024) {
            buffersize = 1024;
        }
        init(socket.getOutputStream(), buffersize, params);
    }

}
