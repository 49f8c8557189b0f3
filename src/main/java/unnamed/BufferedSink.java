package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

import okio.ByteString;

/**
 * Buffered sink: writes land in the buffer and return this sink for chaining; the buffer and
 * output stream views share that data.
 */
public interface BufferedSink extends Sink, WritableByteChannel
{
    @NonNull2
    Buffer2 getBuffer();

    /**
     * Same buffer as getBuffer; kept only for source compatibility.
     */
    @NonNull2
    @Deprecated(
            level = DeprecationLevel.WARNING,
            message = "moved to val: use getBuffer() instead",
            replaceWith = @ReplaceWith(
                    expression = "buffer",
                    imports = {}
            )
    )
    Buffer2 buffer();

    @NonNull2
    BufferedSink writeUtf8(@NonNull2 String string) throws IOException;

    /**
     * Writes the UTF-8 encoding of the characters from start to end.
     */
    @NonNull2
    BufferedSink G(@NonNull2 String string, int start, int end) throws IOException;

    @NonNull2
    BufferedSink writeString(@NonNull2 String string, @NonNull2 Charset charset) throws IOException;

    /**
     * Same range write as above, but encoded with the given charset.
     */
    @NonNull2
    BufferedSink K(@NonNull2 String string, int start, int end, @NonNull2 Charset charset) throws IOException;

    @NonNull2
    BufferedSink write(@NonNull2 byte[] source) throws IOException;

    @NonNull2
    BufferedSink write(@NonNull2 byte[] source, int offset, int byteCount) throws IOException;

    @NonNull2
    BufferedSink x0(@NonNull2 ByteString byteString) throws IOException;

    /**
     * Writes byteCount bytes of the byte string starting at offset.
     */
    @NonNull2
    BufferedSink Y(@NonNull2 ByteString byteString, int offset, int byteCount) throws IOException;

    /**
     * Drains the whole source and returns the byte count read.
     */
    long r(@NonNull2 StreamSource source) throws IOException;

    /**
     * Writes exactly byteCount bytes taken from the source.
     */
    @NonNull2
    BufferedSink z(@NonNull2 StreamSource source, long byteCount) throws IOException;

    @NonNull2
    BufferedSink writeByte(int value) throws IOException;

    @NonNull2
    BufferedSink writeShort(int value) throws IOException;

    @NonNull2
    BufferedSink writeInt(int value) throws IOException;

    @NonNull2
    BufferedSink M(long value) throws IOException;

    @NonNull2
    BufferedSink writeLong(long value) throws IOException;

    @NonNull2
    BufferedSink o0(long value) throws IOException;

    @NonNull2
    BufferedSink G0(int value) throws IOException;

    @NonNull2
    BufferedSink F0() throws IOException;

    @NonNull2
    BufferedSink K0() throws IOException;

    @NonNull2
    OutputStream outputStream();

    /**
     * Pushes buffered bytes on to the underlying sink.
     */
    @Override
    void flush() throws IOException;

    @NonNull2
    BufferedSink q(long value) throws IOException;

    @NonNull2
    BufferedSink b0(int value) throws IOException;

    @NonNull2
    BufferedSink f0(int value) throws IOException;
}
