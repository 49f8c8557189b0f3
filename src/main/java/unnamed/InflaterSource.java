/*
 * An Okio Source that decompresses bytes from a buffered source with a java.util.zip Inflater.
 * read loops over readInflated. Each readInflated call lends the head segment of the source's
 * buffer to the inflater through refillInput, inflates straight into the sink's tail segment, then
 * has releaseConsumedInput skip the bytes the inflater consumed. pendingBytes links those steps by
 * recording how many lent bytes the inflater has not yet taken.
 */
package unnamed;

import okio.BufferedSource;
import okio.Okio;
import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import okio.Source;
import okio.Timeout;
import okio.Buffer;

public final class InflaterSource implements Source {

    @NonNull
    public final Inflater inflater;
    public boolean closed;
    @NonNull
    public final BufferedSource source;

    public InflaterSource(@NonNull BufferedSource bufferedSource, @NonNull Inflater inflater) {
        Intrinsics.checkNotNullParameter(bufferedSource, "source");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.source = bufferedSource;
        this.inflater = inflater;
    }

    public InflaterSource(@NonNull Source streamSource, @NonNull Inflater inflater) {
        this(Okio.buffer(streamSource), inflater);
    }

    public int pendingBytes;

    public final long readInflated(@NonNull Buffer buffer2, long j) throws IOException {
        Intrinsics.checkNotNullParameter(buffer2, "sink");
        int i = (j >= 0 ? 1 : 0);
        if (i == 0) {
            throw new IllegalArgumentException(Intrinsics.stringPlus("byteCount < 0: ", Long.valueOf(j)).toString());
        }
        if (!this.closed) {
            if (j == 0) {
                return 0;
            }
            try {
                Segment tail = buffer2.writableSegment(1);
                // Output is capped at the room left in the tail's 8192-byte segment, so inflate
                // cannot write past it.
                int min = (int) Math.min(j, 8192 - tail.limit);
                // Input is lent before inflating and released after, so the source keeps the bytes
                // in its buffer until the inflater has consumed them.
                refillInput();
                int inflate = this.inflater.inflate(tail.data, tail.limit, min);
                releaseConsumedInput();
                if (inflate > 0) {
                    tail.limit += inflate;
                    buffer2.setSize(buffer2.size() + ((long) inflate));
                    return (long) inflate;
                }
                // A segment that was requested but received no bytes is removed from the sink and
                // returned to the pool, so no empty segment stays behind.
                if (tail.pos == tail.limit) {
                    buffer2.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                return 0;
            } catch (DataFormatException e) {
                throw new IOException(e);
            }
        } else {
            throw new IllegalStateException("closed");
        }
    }

    public final boolean refillInput() throws IOException {
        if (!this.inflater.needsInput()) {
            return false;
        }
        if (this.source.exhausted()) {
            return true;
        }
        Segment segment = this.source.getBuffer().head;
        Intrinsics.checkNotNull(segment);
        // The inflater reads directly from the segment's array. pendingBytes records how many
        // bytes were lent.
        int i = segment.limit - segment.pos;
        this.pendingBytes = i;
        this.inflater.setInput(segment.data, segment.pos, i);
        return false;
    }

    public final void releaseConsumedInput() {
        try {
            if (this.pendingBytes != 0) {
                // Bytes consumed since the last lend are skipped from the source. With 100 pending
                // and 30 remaining, 70 are skipped and pendingBytes becomes 30.
                int remaining = this.pendingBytes - this.inflater.getRemaining();
                this.pendingBytes -= remaining;
                this.source.skip((long) remaining);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() throws IOException {
        // The closed flag makes repeated calls end the inflater and close the source only once.
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    @Override
    public long read(@NonNull Buffer buffer2, long j) throws IOException {
        Intrinsics.checkNotNullParameter(buffer2, "sink");
        do {
            long readInflated = readInflated(buffer2, j);
            if (readInflated > 0) {
                return readInflated;
            }
            // When no output was produced and the stream is finished or waits for a preset
            // dictionary, read returns -1 for end of stream. Otherwise it retries while the source
            // has data and throws EOFException once the source runs dry.
            if (this.inflater.finished() || this.inflater.needsDictionary()) {
                return -1;
            }
        } while (!this.source.exhausted());
        throw new EOFException("source exhausted prematurely");
    }

    @NonNull
    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
