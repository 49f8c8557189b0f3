/*
 * Reads lines of US-ASCII text ending in LF or CR LF from a stream, through its own byte buffer.
 * readLine scans the buffered window between pos and end. When a line runs past that window,
 * readLine copies the pieces into a temporary stream while refilling. close drops the buffer so
 * that later reads fail, and both methods lock on the source stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public static final byte CR = 13;
    public static final byte LF = 10;
    public byte[] buf;
    public int end;
    public final Charset charset;
    /**
     * The unread bytes are buf from pos up to end, and pos equal to end means the buffer must be
     * refilled.
     */
    public int pos;
    public final InputStream source;

    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, 8192, charset);
    }

    /**
     * Only a charset equal to StandardCharsets.US_ASCII is accepted.
     */
    public LineReader(InputStream inputStream, int capacity, Charset charset) {
        if (inputStream == null || charset == null) {
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.source = inputStream;
            this.charset = charset;
            this.buf = new byte[capacity];
        }
    }

    /**
     * Reads up to one buffer's worth. At end of stream it throws EOFException instead of
     * returning, and pos and end keep their old values.
     */
    public final void fillBuffer() throws IOException {
        int read = this.source.read(this.buf, 0, this.buf.length);
        if (read == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = read;
    }

    /**
     * end becomes -1 only while readLine collects a line across several fills, so this is true
     * once the stream ended during that phase.
     */
    public boolean isEndOfStream() {
        return this.end == -1;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        synchronized (this.source) {
            if (this.buf != null) {
                this.buf = null;
                this.source.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (this.source) {
            if (this.buf != null) {
                if (this.pos >= this.end) {
                    fillBuffer();
                }
                for (int i = this.pos; i != this.end; i++) {
                    if (this.buf[i] == LF) {
                        // Example: bytes a, b, CR, LF at pos 0 put LF at 3 and CR at 2, so ab is
                        // returned and pos moves to 4. The i != pos test keeps a bare LF from
                        // looking before pos.
                        int lineEnd = (i != this.pos && this.buf[i - 1] == CR) ? i - 1 : i;
                        String line = new String(this.buf, this.pos, lineEnd - this.pos, this.charset.name());
                        this.pos = i + 1;
                        return line;
                    }
                }
                // The line spans several buffer fills; collect it and drop a trailing CR.
                ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                    @Override
                    public String toString() {
                        // Dropping a final CR here also handles a CR that ended one fill when its
                        // LF starts the next fill.
                        int length = (count > 0 && buf[count - 1] == CR) ? count - 1 : count;
                        try {
                            return new String(buf, 0, length, charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                while (true) {
                    out.write(this.buf, this.pos, this.end - this.pos);
                    // Marks the window empty before refilling. If the stream ends mid-line, the
                    // EOFException leaves end at -1 and the bytes collected so far are discarded.
                    this.end = -1;
                    fillBuffer();
                    for (int i = this.pos; i != this.end; i++) {
                        if (this.buf[i] == LF) {
                            if (i != this.pos) {
                                out.write(this.buf, this.pos, i - this.pos);
                            }
                            this.pos = i + 1;
                            return out.toString();
                        }
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }
}
