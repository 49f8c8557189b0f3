/*
 * Exposes an HTTP session input buffer as a plain InputStream. Both read forms forward straight to
 * the buffer until close is called; after that they report end of stream with -1, and close only
 * sets the flag, leaving the buffer open. available reports the buffered length only when the
 * buffer is a BufferReader, otherwise 0.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.NotThreadSafe;
import java.io.IOException;
import java.io.InputStream;
import cz.msebera.android.httpclient.io.SessionInputBuffer;

@NotThreadSafe
public class SessionInputStream extends InputStream {

    public final SessionInputBuffer source;
    public boolean closed = false;

    public SessionInputStream(final SessionInputBuffer source) {
        super();
        // Args.notNull rejects a null buffer with IllegalArgumentException at construction.
        this.source = Args.notNull(source, "Session input buffer");
    }

    @Override
    public int available() throws IOException {
        if (source instanceof BufferReader) {
            return ((BufferReader) source).length();
        } else {
            return 0;
        }
    }

    @Override
    public int read() throws IOException {
        if (closed) {
            return -1;
        } else {
            return source.read();
        }
    }

    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        if (closed) {
            return -1;
        } else {
            return source.read(b, off, len);
        }
    }


    @Override
    public void close() throws IOException {
        closed = true;
    }
}
