/*
 * Declares a buffered read contract that is both an okio Source and an NIO ReadableByteChannel,
 * with inputStream() as a third view of the same bytes. Reads cover fixed-width integers, byte
 * arrays, ByteStrings and charset-decoded strings, alongside searches by byte or ByteString from
 * given offsets and prefix comparisons through rangeEquals. getBuffer exposes the buffer the reads
 * draw from.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;

import okio.ByteString;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import okio.Buffer;
import okio.Sink;
import okio.Source;
import kotlin.ReplaceWith;
import okio.Options;

/**
 * Supplies a stream of bytes. Use this interface to read data from wherever it's located: from the
 * network, storage, or a buffer in memory. Sources may be layered to transform supplied data, such
 * as to decompress, decrypt, or remove protocol framing.
 */
public interface BufferedSource extends Source, ReadableByteChannel {

    long C0() throws IOException;

    void readFully(@NonNull Buffer sink, long byteCount) throws IOException;

    boolean rangeEquals(long offset, @NonNull ByteString bytes) throws IOException;

    /**
     * Little-endian counterpart of readShort below.
     */
    short readShortLe() throws IOException;

    long I() throws IOException;

    /**
     * The window is fromIndex inclusive to toIndex exclusive; the overloads taking only a start
     * index, or none, search from that point to the end instead.
     */
    long indexOf(byte b, long fromIndex, long toIndex) throws IOException;

    long L(@NonNull ByteString bytes, long fromIndex) throws IOException;

    @NonNull
    String M0(long count) throws IOException;

    long indexOf(byte b) throws IOException;

    @NonNull
    String R(long count) throws IOException;

    @NonNull
    String R0() throws IOException;

    /**
     * Compares only byteCount bytes of the given ByteString, starting at bytesOffset, against the
     * source at offset.
     */
    boolean rangeEquals(
        long offset, @NonNull ByteString bytes, int bytesOffset, int byteCount)
        throws IOException;

    @NonNull
    byte[] readByteArray(long byteCount) throws IOException;

    @NonNull
    ByteString readByteString(long byteCount) throws IOException;

    /**
     * require throws when fewer than byteCount bytes can be buffered, while request below reports
     * the same shortfall by returning false.
     */
    void require(long byteCount) throws IOException;

    @NonNull
    byte[] readByteArray() throws IOException;

    boolean exhausted() throws IOException;

    /**
     * Returns the index of the matched entry in the given Options.
     */
    int select(@NonNull Options options) throws IOException;

    long f1() throws IOException;

    @NonNull
    Buffer getBuffer();

    long readAll(@NonNull Sink sink) throws IOException;

    /** Returns this source's internal buffer. */
    @kotlin.Deprecated(
        level = DeprecationLevel.WARNING,
        message = "moved to val: use getBuffer() instead",
        replaceWith = @ReplaceWith(
            expression = "buffer",
            imports = {}
        )
    )
    @NonNull
    Buffer buffer();

    @NonNull
    String readString(@NonNull Charset charset) throws IOException;

    long m(@NonNull ByteString bytes, long fromIndex) throws IOException;

    int m0() throws IOException;

    int n1() throws IOException;

    @NonNull
    ByteString readByteString() throws IOException;

    /**
     * The returned source reads ahead without consuming bytes from this one.
     */
    @NonNull
    BufferedSource peek();

    int read(@NonNull byte[] sink) throws IOException;

    int read(@NonNull byte[] sink, int offset, int byteCount) throws IOException;

    byte readByte() throws IOException;

    void readFully(@NonNull byte[] sink) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    boolean request(long byteCount) throws IOException;

    long s(@NonNull ByteString bytes) throws IOException;

    void skip(long byteCount) throws IOException;

    @NonNull
    String t0() throws IOException;

    long indexOf(byte b, long fromIndex) throws IOException;

    @NonNull
    String readString(long byteCount, @NonNull Charset charset) throws IOException;

    long w(@NonNull ByteString bytes) throws IOException;

    @NonNull
    InputStream inputStream();

    /**
     * Nullable because the source can run out before a line is read.
     */
    @Nullable
    String readUtf8Line() throws IOException;
}
