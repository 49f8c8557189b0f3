/*
 * Moves Java strings across the RustBuffer boundary as UTF-8 in two forms. lower and lift treat a
 * whole RustBuffer as one string's bytes with no length prefix, while write and read embed a
 * string in a larger buffer as a 4-byte byte count followed by the bytes. Both lower and write
 * encode through toUtf8, which reports malformed input instead of replacing it.
 * allocationSize_I7RO_PI gives an upper bound for the write form, not the exact size.
 */
package com.zalvotec.feat.uniffi.personal;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    @NonNull
    public static final FfiConverterString INSTANCE;

    private FfiConverterString() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Worst case: each UTF-16 char takes at most 3 UTF-8 bytes, plus 4 for the prefix; "héllo"
        // gives 5*3+4 = 19 although write uses only 4+6 = 10.
        return (value.length() * 3L) + 4L;
    }

    @NonNull
    @Override
    public String lift(@NonNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            // The array covers the buffer's whole length, so all of its content becomes one
            // string.
            final byte[] array = new byte[(int)value.len];
            final ByteBuffer asByteBuffer = value.asByteBuffer();
            Intrinsics.checkNotNull(asByteBuffer);
            asByteBuffer.get(array);
            return new String(array, Charsets.UTF_8);
        } finally {
            // The buffer is freed whether decoding succeeds or throws, so the caller must not
            // touch value after lift returns.
            RustBuffer.Companion.free$platform_megazord_release(value);
        }
    }

    @NonNull
    @Override
    public String liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final ByteBuffer utf8 = this.toUtf8(value);
        // The allocation matches the encoded byte count, since the encoder's result starts at
        // position 0 and its limit marks the last byte.
        final RustBuffer.ByValue rustBuffer = RustBuffer.Companion.alloc_VKZWuLQ$platform_megazord_release(utf8.limit());
        final ByteBuffer asByteBuffer = rustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(utf8);
        return rustBuffer;
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull String s) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, s);
    }

    @NonNull
    @Override
    public String read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The prefix counts bytes, not chars; a negative prefix throws NegativeArraySizeException,
        // and too few remaining bytes make get throw BufferUnderflowException.
        final byte[] array = new byte[buf.getInt()];
        buf.get(array);
        return new String(array, Charsets.UTF_8);
    }

    @Override
    public void write(@NonNull String value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        final ByteBuffer utf8 = this.toUtf8(value);
        // The byte length written here is the prefix read uses to size its array.
        buf.putInt(utf8.limit());
        buf.put(utf8);
    }

    @NonNull
    public final ByteBuffer toUtf8(@NonNull String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            final CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
            // With REPORT, an unpaired surrogate makes encode throw CharacterCodingException
            // instead of writing a substitute.
            encoder.onMalformedInput(CodingErrorAction.REPORT);
            final ByteBuffer encode = encoder.encode(CharBuffer.wrap(value));
            Intrinsics.checkNotNullExpressionValue(encode, "run(...)");
            return encode;
        } catch (Throwable cause) {
            // The caught exception propagates unchanged, so callers of lower and write see the
            // original CharacterCodingException rather than a wrapper.
            throw rethrow(cause);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original Throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        INSTANCE = new FfiConverterString();
    }
}
