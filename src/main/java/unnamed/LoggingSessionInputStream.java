/*
 * Wraps a SessionInputBuffer and passes each read through unchanged. When the Wire log is enabled,
 * it also copies the bytes or lines actually returned into the log's input side. Metrics and
 * availability checks pass straight through without logging. isEof delegates only when the wrapped
 * buffer also implements EofSensor.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.util.CharArrayBuffer;

import java.io.IOException;
import cz.msebera.android.httpclient.Consts;
import cz.msebera.android.httpclient.io.SessionInputBuffer;
import cz.msebera.android.httpclient.io.HttpTransportMetrics;
import cz.msebera.android.httpclient.io.EofSensor;
import cz.msebera.android.httpclient.impl.conn.Wire;

/**
 * A {@link SessionInputBuffer} and {@link EofSensor} implementation that is
 * capable of logging all transmitted (input) data to a log stream.
 */
@Deprecated
@Immutable
public class LoggingSessionInputStream implements SessionInputBuffer, EofSensor {

    public final SessionInputBuffer source;
    public final EofSensor bufferedSource;
    public final Wire wireLog;
    public final String charsetName;

    /**
     * charset may be null, in which case Consts.ASCII is used to encode logged lines.
     */
    public LoggingSessionInputStream(final SessionInputBuffer source,
                                     final Wire wireLog,
                                     final String charset) {
        super();
        this.source = source;
        // isEof needs EofSensor; when source lacks it that method always reports
        // false.
        this.bufferedSource = source instanceof EofSensor ? (EofSensor) source : null;
        this.wireLog = wireLog;
        // A null charset falls back to the ASCII name, so getBytes always receives a non-null
        // name.
        this.charsetName = charset != null ? charset : Consts.ASCII.name();
    }

    public LoggingSessionInputStream(SessionInputBuffer source, Wire wireLog) {
        this(source, wireLog, null);
    }

    @Override
    public boolean isEof()  {
        if (bufferedSource != null) {
            return bufferedSource.isEof();
        } else {
            return false;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        // Only the l bytes actually read, starting at off, are logged, not the whole requested
        // length; for example, len 8192 and l 120 logs 120 bytes. A result of -1 or 0 logs
        // nothing.
        final int l = this.source.read(b, off, len);
        if (wireLog.enabled() && l > 0) {
            this.wireLog.input(b, off, l);
        }
        return l;
    }

    @Override
    public int read() throws IOException {
        // A result of -1 marks end of stream and is not logged.
        final int b = this.source.read();
        if (wireLog.enabled() && b != -1) {
            this.wireLog.input(b);
        }
        return b;
    }

    @Override
    public int read(byte[] b)  throws IOException {
        final int l = this.source.read(b);
        if (wireLog.enabled() && l > 0) {
            this.wireLog.input(b, 0, l);
        }
        return l;
    }

    @Override
    public HttpTransportMetrics getMetrics() {
        return this.source.getMetrics();
    }

    @Override
    public boolean isDataAvailable(int length) throws IOException {
        return this.source.isDataAvailable(length);
    }

    @Override
    public int readLine(CharArrayBuffer buffer) throws IOException {
        // Here l counts the characters appended to the buffer, with -1 at end of stream. The test
        // is l >= 0, so an empty line (l == 0) is still logged as a bare CRLF.
        int l = this.source.readLine(buffer);
        if (wireLog.enabled() && l >= 0) {
            // The new line sits at the end of the buffer, after any earlier content. For example,
            // a buffer holding 10 chars that gains 5 has length 15, so chars 10 to 14 are logged.
            // CRLF is added because the returned line excludes its terminator.
            String tmpLine = new String(buffer.buffer(), buffer.length() - l, l) + "\r\n";
            // Read lines are written to the input side of the wire log,
            // encoded in charsetName.
            wireLog.input(tmpLine.getBytes(charsetName));
        }
        return l;
    }

    @Override
    public String readLine() throws IOException {

        String line =  this.source.readLine();
        // A null line means end of stream and is not logged.
        if (wireLog.enabled() && line != null) {
            String tmpLine = line + "\r\n";
            wireLog.input(tmpLine.getBytes(charsetName));
        }
        return line;
    }

}
