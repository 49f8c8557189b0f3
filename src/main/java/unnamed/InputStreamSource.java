/*
 * Lets okio pull bytes from a blocking InputStream. Each read fills at most the free room of the
 * sink's tail segment, so one call can return fewer bytes than requested. Closing the source
 * closes the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import okio.Source;
import okio.Timeout;
import okio.Buffer;

/**
 * Adapts a blocking InputStream to Source by reading into the sink's tail segment.
 */
public class InputStreamSource implements Source {
    @NonNull
    public final InputStream input;

    @NonNull
    public final Timeout timeout;

    public InputStreamSource(@NonNull InputStream input, @NonNull Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(@NonNull Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A zero request returns 0 without touching the stream or the timeout, and a negative
        // request throws IllegalArgumentException.
        if (byteCount == 0L) return 0L;
        boolean success = byteCount >= 0;
        if (!success) {
            String message = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(message.toString());
        }
        try {
            timeout.throwIfReached();
            Segment s = sink.writableSegment(1);
            // Caps the copy at byteCount and at the tail segment's free room (okio segments hold
            // 8192 bytes). With limit 8000 and byteCount 1000, only 192 bytes are read.
            int maxToCopy = (int) Math.min(byteCount, 8192 - s.limit);
            int bytesRead = input.read(s.data, s.limit, maxToCopy);
            if (bytesRead == -1) {
                // At end of stream, a tail segment that is still empty is unlinked and recycled so
                // the buffer keeps no empty segment. -1 is returned either way.
                if (s.pos == s.limit) {
                    // stream is depleted
                    sink.head = s.pop();
                    SegmentPool.recycle(s);
                }
                return -1L;
            }
            s.limit += bytesRead;
            sink.setSize(sink.getSize() + bytesRead);
            return (long) bytesRead;
        } catch (AssertionError e) {
            if (SinkSourceKt.isAndroidGetsocknameError(e)) throw new IOException(e);
            throw e;
        }
    }

    @Override
    @NonNull
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    @NonNull
    public String toString() {
        return "source(" + input + ')';
    }
}
