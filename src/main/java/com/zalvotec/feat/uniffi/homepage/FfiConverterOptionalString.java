/*
 * Wraps FfiConverterString so a String may be null when passed through a RustBuffer. Null is
 * written as the byte 0. A present string is written as 1 followed by the string converter's
 * bytes. The size method adds that byte to the string's own size. Read checks the tag before it
 * hands the rest to the string reader.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    /**
     * The one shared instance. The class has no state besides it.
     */
    @NonNull
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    @Nullable
    public String lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable
    public String liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable String str) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, str);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable String str) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, str);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable String str) {
        if (str == null) {
            return 1L;
        }
        // String size plus the tag: if the string converter reports 10 bytes, this returns 11.
        // Null needs 1.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(str) + 1L;
    }

    @Override
    @Nullable
    public String read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // get() moves past the tag. A 0 gives null, and any other value means a string follows.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable String str, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Null writes only the 0 byte, matching the size of 1 above.
        if (str == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterString.INSTANCE.write(str, buf);
    }
}
