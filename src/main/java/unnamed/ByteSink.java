/*
 * Declares a byte-oriented sink that accepts single values, arrays, array slices, character
 * sequences, buffers and strings with a given charset. Every method returns a ByteSink, so calls
 * can be chained, for example sink.putInt(1).putLong(2L).
 */
package unnamed;

import com.google.common.annotations.Beta;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Beta
@NonNullByDefault2
public interface ByteSink {
    @TraceMarker
    ByteSink putByte(byte b);

    @TraceMarker
    ByteSink putBytes(byte[] bytes);

    @TraceMarker
    ByteSink putChar(char c);

    @TraceMarker
    ByteSink putChars(CharSequence charSequence);

    /**
     * off and len pick the slice of bytes to write; this interface states no bounds rule for them.
     */
    @TraceMarker
    ByteSink putBytesRange(byte[] bytes, int off, int len);

    @TraceMarker
    ByteSink putBuffer(ByteBuffer byteBuffer);

    /**
     * Unlike putChars, this one takes the Charset from the caller, who chooses how the sequence is
     * turned into bytes.
     */
    @TraceMarker
    ByteSink putString(CharSequence charSequence, Charset charset);

    @TraceMarker
    ByteSink putBoolean(boolean value);

    @TraceMarker
    ByteSink putDouble(double d);

    @TraceMarker
    ByteSink putFloat(float f);

    @TraceMarker
    ByteSink putInt(int i);

    @TraceMarker
    ByteSink putLong(long value);

    @TraceMarker
    ByteSink putShort(short s);
}
