/*
 * Wraps an Okio sink so bytes written through it leave in gzip format. The constructor writes the
 * fixed header into the buffered sink. write feeds each chunk first to a CRC32 and then to a
 * raw-deflate DeflaterSink. close finishes the deflate stream, appends the CRC and length trailer,
 * ends the Deflater and closes the underlying sink. Calls go through write and flush and then
 * close; any close after the first returns without doing anything.
 */
package unnamed;

import okio.Okio;
import okio.BufferedSink;
import kotlin.jvm.JvmName;
import okio.Buffer;
import okio.DeflaterSink;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import kotlin.DeprecationLevel;
import androidx.annotation.NonNull;
import kotlin.Deprecated;
import kotlin.ReplaceWith;
import okio.Sink;
import okio.Timeout;
import kotlin.jvm.JvmName;

/**
 * A sink that gzip-compresses the data before it is written to the wrapped sink.
 */
public final class GzipSink implements Sink {
    public boolean closed;

    @NonNull
    public final BufferedSink sink;

    @NonNull
    public final Deflater deflater;

    @NonNull
    public final DeflaterSink deflaterSink;

    @NonNull
    public final CRC32 crc;

    public GzipSink(@NonNull Sink sink) {
        this.sink = Okio.buffer(sink);
        // nowrap=true produces raw DEFLATE with no zlib header or checksum, because gzip supplies
        // its own header and CRC trailer.
        this.deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
        this.deflaterSink = new DeflaterSink(this.sink, this.deflater);
        this.crc = new CRC32();
        // Gzip header, written directly into the sink's buffer
        Buffer buffer = this.sink.buffer();
        buffer.writeShort(0x1f8b); // ID1ID2: 1f 8b
        buffer.writeByte(0x08); // CM: Compression Method set to 8 for DEFLATE
        buffer.writeByte(0x00); // FLG: No flags set
        buffer.writeInt(0x00000000); // MTIME: No timestamp set (i.e. 0)
        buffer.writeByte(0x00); // XFL: no extra flags
        buffer.writeByte(0x00); // OS: 00 - FAT filesystems
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = @ReplaceWith(expression = "deflater", imports = {}))
    @JvmName(name = "-deprecated_deflater")
    @NonNull
    public final Deflater deprecatedDeflater() {
        return deflater;
    }

    @JvmName(name = "deflater")
    @NonNull
    public final Deflater deflater() {
        return deflater;
    }

    /**
     * Walks the source's segments from the head and checksums byteCount bytes without consuming
     * them; for example, 10 bytes split as 6 and 4 across two segments give fractions of 6 and
     * then 4.
     */
    public final void updateCrc(Buffer buffer, long byteCount) {
        Segment head = buffer.head;
        while (byteCount > 0L) {
            // Limits each step to the smaller of the bytes still owed and the unread bytes in the
            // current segment.
            int fraction = (int) Math.min(byteCount, head.limit - head.pos);
            crc.update(head.data, head.pos, fraction);
            byteCount -= (long) fraction;
            head = head.next;
        }
    }

    @Override
    public void write(@NonNull Buffer source, long byteCount) throws IOException {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (byteCount == 0L) {
            return;
        }

        // The CRC must be taken first, because deflaterSink.write consumes those bytes from
        // source.
        updateCrc(source, byteCount);
        deflaterSink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        deflaterSink.flush();
    }

    @Override
    @NonNull
    public Timeout timeout() {
        return sink.timeout();
    }

    /**
     * The gzip trailer stores both values as little-endian 32-bit words; the int cast keeps the
     * low 32 bits of the input size, which matches gzip's size modulo 2^32.
     */
    public final void writeFooter() {
        sink.writeIntLe((int) crc.getValue()); // CRC checksum
        sink.writeIntLe((int) deflater.getBytesRead()); // Uncompressed input size
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }

        // Each cleanup step is attempted even if an earlier one throws; only the first throwable
        // is kept and rethrown at the end.
        Throwable thrown = null;

        try {
            deflaterSink.finishDeflate();
            writeFooter();
        } catch (Throwable t) {
            thrown = t;
        }

        try {
            deflater.end();
        } catch (Throwable t) {
            if (thrown == null) thrown = t;
        }

        try {
            sink.close();
        } catch (Throwable t) {
            if (thrown == null) thrown = t;
        }

        // Set even after a failure, so a second close returns at once without retrying.
        closed = true;

        if (thrown != null) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so any checked exception propagates undeclared; the
        // RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
