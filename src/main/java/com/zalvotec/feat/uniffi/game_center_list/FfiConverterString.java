/*
 * Carries strings across the FFI as UTF-8 in two shapes. Inside a larger buffer, write and read
 * use a 4-byte byte-length prefix followed by the bytes. lower and lift instead treat a whole
 * RustBuffer as the string's bytes, with no prefix. toUtf8 is the shared encoding path for write
 * and lower, and allocationSize_I7RO_PI returns an upper bound for the prefixed form.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {

    @NonNull
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    @Override
    @NonNull
    public String liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull String str) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, str);
    }

    private FfiConverterString() {
    }

    /**
     * Encoding reports malformed input instead of replacing it, so a string with an unpaired
     * surrogate raises CharacterCodingException, which sneakyThrow passes on unwrapped. The
     * returned buffer starts at position 0, so its limit is the encoded byte count.
     */
    @NonNull
    public final ByteBuffer toUtf8(@NonNull String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "value");
            CharsetEncoder newEncoder = Charsets.UTF_8.newEncoder();
            newEncoder.onMalformedInput(CodingErrorAction.REPORT);
            ByteBuffer encode = newEncoder.encode(CharBuffer.wrap(str));
            Intrinsics.checkNotNullExpressionValue(encode, "run(...)");
            return encode;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Uses the worst case of 3 bytes per UTF-16 char rather than encoding the string. "héllo" has
     * length 5 and gives 5 * 3 + 4 = 19, even though it encodes to only 6 bytes plus the prefix.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // at most 3 UTF-8 bytes per char, plus a 4-byte length prefix
        return (str.length() * 3L) + 4L;
    }

    @Override
    @NonNull
    public String read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The prefix counts bytes, not chars. Filling the array moves the buffer past the string,
        // so the next field starts in the right place.
        byte[] bytes = new byte[byteBuffer.getInt()];
        byteBuffer.get(bytes);
        return new String(bytes, Charsets.UTF_8);
    }

    @Override
    @NonNull
    public String lift(@NonNull RustBuffer.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "value");
        try {
            // The length comes from the RustBuffer's own len field, because this form carries no
            // prefix.
            byte[] bytes = new byte[(int) byValue.len];
            ByteBuffer asByteBuffer = byValue.asByteBuffer();
            Intrinsics.checkNotNull(asByteBuffer);
            asByteBuffer.get(bytes);
            return new String(bytes, Charsets.UTF_8);
        } finally {
            RustBuffer.Companion.free$platform_megazord_release(byValue);
        }
    }

    @Override
    public void write(@NonNull String str, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(str, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        ByteBuffer utf8 = toUtf8(str);
        // The prefix is the encoded byte count, which is what read expects to find.
        byteBuffer.putInt(utf8.limit());
        byteBuffer.put(utf8);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        ByteBuffer utf8 = toUtf8(str);
        // Allocates exactly the encoded length with no prefix, which matches how lift reads the
        // whole buffer.
        RustBuffer.ByValue allocated = RustBuffer.Companion.alloc_VKZWuLQ$platform_megazord_release(utf8.limit());
        ByteBuffer asByteBuffer = allocated.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(utf8);
        return allocated;
    }
}
