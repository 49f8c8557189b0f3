/*
 * Declares a buffered sink that can also be used as an NIO WritableByteChannel and, through
 * outputStream(), as a java.io OutputStream. It writes strings, byte arrays, ByteStrings, other
 * Sources and fixed-width integers. Every write method except r returns a BufferedSink, so calls
 * can be chained on one object, and getBuffer() exposes a Buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

import okio.ByteString;
import kotlin.Deprecated;
import androidx.annotation.NonNull;
import okio.Buffer;
import okio.Sink;
import okio.Source;
import kotlin.ReplaceWith;

public interface BufferedSink extends Sink, WritableByteChannel
{
    @NonNull
    Buffer getBuffer();

    /**
     * Deprecated only at warning level; Kotlin callers are pointed to the buffer property, which
     * maps to getBuffer(), so new code should call getBuffer() instead.
     */
    @NonNull
    @Deprecated(
            level = DeprecationLevel.WARNING,
            message = "moved to val: use getBuffer() instead",
            replaceWith = @ReplaceWith(
                    expression = "buffer",
                    imports = {}
            )
    )
    Buffer buffer();

    @NonNull
    BufferedSink writeUtf8(@NonNull String string) throws IOException;

    @NonNull
    BufferedSink G(@NonNull String string, int start, int end) throws IOException;

    /**
     * Unlike writeUtf8, the caller picks the Charset used to encode the characters.
     */
    @NonNull
    BufferedSink writeString(@NonNull String string, @NonNull Charset charset) throws IOException;

    @NonNull
    BufferedSink K(@NonNull String string, int start, int end, @NonNull Charset charset) throws IOException;

    @NonNull
    BufferedSink write(@NonNull byte[] source) throws IOException;

    @NonNull
    BufferedSink write(@NonNull byte[] source, int offset, int byteCount) throws IOException;

    @NonNull
    BufferedSink x0(@NonNull ByteString byteString) throws IOException;

    @NonNull
    BufferedSink Y(@NonNull ByteString byteString, int offset, int byteCount) throws IOException;

    /**
     * Returns a long instead of the sink, so unlike the other writers it ends a call chain.
     */
    long r(@NonNull Source source) throws IOException;

    @NonNull
    BufferedSink z(@NonNull Source source, long byteCount) throws IOException;

    @NonNull
    BufferedSink writeByte(int value) throws IOException;

    @NonNull
    BufferedSink writeShort(int value) throws IOException;

    @NonNull
    BufferedSink writeInt(int value) throws IOException;

    @NonNull
    BufferedSink M(long value) throws IOException;

    @NonNull
    BufferedSink writeLong(long value) throws IOException;

    @NonNull
    BufferedSink o0(long value) throws IOException;

    @NonNull
    BufferedSink G0(int value) throws IOException;

    @NonNull
    BufferedSink F0() throws IOException;

    @NonNull
    BufferedSink K0() throws IOException;

    /**
     * Gives java.io callers a stream view of this sink for code that cannot take a BufferedSink.
     */
    @NonNull
    OutputStream outputStream();

    @Override
    void flush() throws IOException;

    @NonNull
    BufferedSink q(long value) throws IOException;

    @NonNull
    BufferedSink b0(int value) throws IOException;

    @NonNull
    BufferedSink f0(int value) throws IOException;
}
