package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

import okio.ByteString;

/**
 * Supplies a stream of bytes. Use this interface to read data from wherever it's located: from the
 * network, storage, or a buffer in memory. Sources may be layered to transform supplied data, such
 * as to decompress, decrypt, or remove protocol framing.
 */
public interface BufferedSource extends StreamSource, ReadableByteChannel {

    long C0() throws IOException;

    void readFully(@NonNull2 Buffer2 sink, long byteCount) throws IOException;

    boolean rangeEquals(long offset, @NonNull2 ByteString bytes) throws IOException;

    /**
     * Reads little-endian; readShort reads big-endian.
     */
    short readShortLe() throws IOException;

    long I() throws IOException;

    /**
     * Searches the range from fromIndex up to but not including toIndex. Returns -1 when the byte
     * is not found.
     */
    long indexOf(byte b, long fromIndex, long toIndex) throws IOException;

    long L(@NonNull2 ByteString bytes, long fromIndex) throws IOException;

    @NonNull2
    String M0(long count) throws IOException;

    long indexOf(byte b) throws IOException;

    @NonNull2
    String R(long count) throws IOException;

    @NonNull2
    String R0() throws IOException;

    boolean rangeEquals(
        long offset, @NonNull2 ByteString bytes, int bytesOffset, int byteCount)
        throws IOException;

    @NonNull2
    byte[] readByteArray(long byteCount) throws IOException;

    @NonNull2
    ByteString readByteString(long byteCount) throws IOException;

    /**
     * Throws when byteCount bytes cannot be buffered; request returns false instead.
     */
    void require(long byteCount) throws IOException;

    @NonNull2
    byte[] readByteArray() throws IOException;

    /**
     * This may block until more data arrives or the stream ends.
     */
    boolean exhausted() throws IOException;

    /**
     * Returns the index of the matched option, or -1 when none matches.
     */
    int select(@NonNull2 Options options) throws IOException;

    long f1() throws IOException;

    /**
     * Same internal buffer as the deprecated buffer().
     */
    @NonNull2
    Buffer2 getBuffer();

    long readAll(@NonNull2 Sink sink) throws IOException;

    /** Returns this source's internal buffer. */
    @p20(
        level = DeprecationLevel.WARNING,
        message = "moved to val: use getBuffer() instead",
        replaceWith = @ReplaceWith(
            expression = "buffer",
            imports = {}
        )
    )
    @NonNull2
    Buffer2 buffer();

    @NonNull2
    String readString(@NonNull2 Charset charset) throws IOException;

    long m(@NonNull2 ByteString bytes, long fromIndex) throws IOException;

    int m0() throws IOException;

    int n1() throws IOException;

    @NonNull2
    ByteString readByteString() throws IOException;

    /**
     * Reading from the returned source does not consume bytes from this one.
     */
    @NonNull2
    BufferedSource peek();

    /**
     * Returns -1 once the source is exhausted.
     */
    int read(@NonNull2 byte[] sink) throws IOException;

    int read(@NonNull2 byte[] sink, int offset, int byteCount) throws IOException;

    byte readByte() throws IOException;

    void readFully(@NonNull2 byte[] sink) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    long s(@NonNull2 ByteString bytes) throws IOException;

    void skip(long byteCount) throws IOException;

    @NonNull2
    String t0() throws IOException;

    long indexOf(byte b, long fromIndex) throws IOException;

    @NonNull2
    String readString(long byteCount, @NonNull2 Charset charset) throws IOException;

    long w(@NonNull2 ByteString bytes) throws IOException;

    @NonNull2
    InputStream inputStream();

    /**
     * Returns null at the end of the stream instead of throwing.
     */
    @Nullable2
    String readUtf8Line() throws IOException;
}
