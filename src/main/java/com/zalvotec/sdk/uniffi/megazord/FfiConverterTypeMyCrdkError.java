/*
 * Turns MyCrdkException values into RustBuffer bytes and back. read and write handle the fields in
 * the same order, passing code to FfiConverterInt, msg to FfiConverterString and info to
 * FfiConverterOptionalMapStringString. allocationSize adds up the same parts, so a caller can size
 * the buffer before write fills it.
 */
package com.zalvotec.sdk.uniffi.megazord;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * Encodes MyCrdkException. Only the Err variant exists, tagged with index 1 and followed by code,
 * msg and info in that order.
 */
public final class FfiConverterTypeMyCrdkError implements FfiConverterRustBuffer<MyCrdkException> {

    @NonNull
    public static final FfiConverterTypeMyCrdkError INSTANCE = new FfiConverterTypeMyCrdkError();

    private FfiConverterTypeMyCrdkError() {
    }

    @Override
    @NonNull
    public MyCrdkException read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is read before any field. Any tag other than 1 leaves the position four bytes
        // further on and ends in the exception below, with no fields read.
        if (buf.getInt() == 1) {
            return new MyCrdkException.Err(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalMapStringString.INSTANCE.read(buf));
        }
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    @Override
    public void write(@NonNull MyCrdkException value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Any subclass other than Err is rejected before a byte is written, so the buffer stays
        // untouched.
        if (!(value instanceof MyCrdkException.Err)) {
            throw new NoWhenBranchMatchedException();
        }
        MyCrdkException.Err err = (MyCrdkException.Err) value;
        // This is the same tag value that read checks for.
        buf.putInt(1);
        FfiConverterInt.INSTANCE.write(err.getCode(), buf);
        FfiConverterString.INSTANCE.write(err.getMsg(), buf);
        FfiConverterOptionalMapStringString.INSTANCE.write(err.getInfo(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull MyCrdkException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (!(value instanceof MyCrdkException.Err)) {
            throw new NoWhenBranchMatchedException();
        }
        MyCrdkException.Err err = (MyCrdkException.Err) value;
        // 4 bytes for the variant tag
        return 4L + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI(err.getCode()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(err.getMsg()) + FfiConverterOptionalMapStringString.INSTANCE.allocationSize_I7RO_PI(err.getInfo());
    }
}
