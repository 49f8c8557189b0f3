/*
 * Converts Java strings to and from UTF-8 bytes for a native interface, in two forms. read and
 * write handle a length-prefixed string inside a shared ByteBuffer, while lift and lower handle a
 * RustBuffer that holds only the raw bytes. Both directions go through toUtf8, which refuses text
 * that cannot be encoded, and the class builds only the one INSTANCE.
 */
package com.zalvotec.feat.uniffi.message;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The Kotlin Conversion Object for the `String` type.
 **/
public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    @NonNull
    public static final FfiConverterString INSTANCE;

    private FfiConverterString() {
    }

    /**
     * Gives an upper bound, not the exact size: "abc" yields 13 though it encodes to 7 bytes.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // at most three bytes per UTF-16 unit plus the four-byte length prefix
        return value.length() * 3L + 4L;
    }

    @NonNull
    @Override
    public String read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The prefix is read in the buffer's current byte order, and then exactly that many bytes
        // are consumed, leaving the position at the next field.
        int len = buf.getInt();
        byte[] fromUtf8 = new byte[len];
        buf.get(fromUtf8);
        // Malformed byte sequences decode to replacement characters rather than failing.
        return new String(fromUtf8, Charsets.UTF_8);
    }

    @Override
    public void write(@NonNull String value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        ByteBuffer toUtf8 = toUtf8(value);
        // The prefix is the encoded byte count, not value.length(), since non-ASCII characters
        // take several bytes each.
        buf.putInt(toUtf8.limit());
        buf.put(toUtf8);
    }

    @NonNull
    public final ByteBuffer toUtf8(@NonNull String value) {
        try {
            Intrinsics.checkNotNullParameter(value, "value");
            CharsetEncoder onMalformedInput = Charsets.UTF_8.newEncoder();
            // An unpaired surrogate makes encode throw CharacterCodingException instead of being
            // replaced silently.
            onMalformedInput.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encode = onMalformedInput.encode(CharBuffer.wrap(value));
            Intrinsics.checkNotNullExpressionValue(encode, "run(...)");
            return encode;
        } catch (Throwable t) {
            // rethrow lets that checked exception leave without a throws clause.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked, so the original
     * exception is thrown unchanged; the return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @NonNull
    @Override
    public String lift(@NonNull RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            byte[] readBytes = new byte[(int) value.len];
            ByteBuffer asByteBuffer = value.asByteBuffer();
            Intrinsics.checkNotNull(asByteBuffer);
            asByteBuffer.get(readBytes);
            return new String(readBytes, Charsets.UTF_8);
        } finally {
            // The buffer is freed even when copying or decoding fails, so the caller must not use
            // value afterwards.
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
        ByteBuffer byteBuffer = toUtf8(value);
        // No length prefix is written here; the RustBuffer is sized to exactly the encoded bytes,
        // and its own length carries the size.
        RustBuffer.ByValue alloc = RustBuffer.Companion.alloc_VKZWuLQ$platform_megazord_release(byteBuffer.limit());
        ByteBuffer asByteBuffer = alloc.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(byteBuffer);
        return alloc;
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull String s) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, s);
    }

    static {
        FfiConverterString ffiConverterString = new FfiConverterString();
        INSTANCE = ffiConverterString;
    }
}
