/*
 * Converts Java strings to and from UTF-8 for the Rust side in two layouts. lift and lower move a
 * whole RustBuffer holding only the raw bytes. read and write embed the string inside a larger
 * buffer as a 4-byte byte count followed by the bytes. toUtf8 does the encoding for both lower and
 * write. allocationSize_I7RO_PI gives an upper bound for the prefixed form, not the exact size.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.text.Charsets;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    @NonNull
    public static final FfiConverterString INSTANCE;

    /**
     * An upper bound, not the exact size. "héllo" has 5 chars, so 5 * 3 + 4 = 19 bytes are
     * reserved, though its encoding needs only 6 + 4 = 10.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Worst case of 3 UTF-8 bytes per char, plus a 4-byte length prefix
        return (value.length() * 3L) + 4;
    }

    @Override
    @NonNull
    public String lift(@NonNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // With no prefix in this layout, the buffer's whole len is the byte count of the
            // string. It is narrowed to int to size the array.
            byte[] byteArray = new byte[(int) value.len];
            ByteBuffer byteBuffer = value.asByteBuffer();
            Intrinsics.checkNotNull(byteBuffer);
            byteBuffer.get(byteArray);
            return new String(byteArray, Charsets.UTF_8);
        } finally {
            // Freeing in finally releases the buffer whether decoding succeeds or throws. lift
            // therefore takes ownership of the RustBuffer it is given.
            RustBuffer.Companion.free$platform_megazord_release(value);
        }
    }

    @Override
    @NonNull
    public String liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Unlike write, no length prefix is added here. The buffer is requested at the encoded
        // byte count, limit(), and then filled with exactly those bytes.
        ByteBuffer rbuf = toUtf8(value);
        RustBuffer.Companion companion = RustBuffer.Companion;
        long limit = rbuf.limit();
        RustBuffer.ByValue byValue = companion.alloc_VKZWuLQ$platform_megazord_release(limit);
        ByteBuffer buf = byValue.asByteBuffer();
        Intrinsics.checkNotNull(buf);
        buf.put(rbuf);
        return byValue;
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull String s) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, s);
    }

    @Override
    @NonNull
    public String read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads the byte-count prefix that write puts first, then exactly that many bytes. A
        // negative len makes the array allocation throw NegativeArraySizeException.
        int len = buf.getInt();
        byte[] byteArray = new byte[len];
        buf.get(byteArray);
        return new String(byteArray, Charsets.UTF_8);
    }

    @Override
    public void write(@NonNull String value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        ByteBuffer bytes = toUtf8(value);
        // The prefix is the encoded byte count from limit(), not value.length(), so multi-byte
        // characters are counted correctly. For example, "é" is written with a prefix of 2.
        buf.putInt(bytes.limit());
        buf.put(bytes);
    }

    private FfiConverterString() {
    }

    static {
        INSTANCE = new FfiConverterString();
    }

    @NonNull
    public final ByteBuffer toUtf8(@NonNull String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            CharsetEncoder newEncoder = Charsets.UTF_8.newEncoder();
            // REPORT makes encode throw on malformed input, such as an unpaired surrogate, instead
            // of substituting a replacement.
            CodingErrorAction action = CodingErrorAction.REPORT;
            newEncoder.onMalformedInput(action);
            // encode returns a buffer at position 0 with its limit at the end of the bytes. That
            // is why lower and write use limit() as the byte count.
            ByteBuffer encoded = newEncoder.encode(CharBuffer.wrap(value));
            Intrinsics.checkNotNullExpressionValue(encoded, "run(...)");
            return encoded;
        } catch (Throwable e) {
            // sneakyThrow never returns normally, so this throw is never reached; it only ends the
            // catch block.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions (such as CharacterCodingException) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
