/*
 * Converts between Java ints and their four-byte form across the native boundary. Typed helpers do
 * the work, and the Object-typed interface methods cast to Number and delegate to them. Buffer
 * access uses ByteBuffer getInt and putInt in the buffer's current byte order, and RustBuffer
 * conversions go to the FfiConverterBase defaults.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterInt implements FfiConverterBase {

    @NonNull
    public static final FfiConverterInt INSTANCE = new FfiConverterInt();

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSizeOf(((Number) o).intValue());
    }

    // An int is always encoded as four bytes.
    public long allocationSizeOf(int value) {
        return 4L;
    }

    @NonNull
    public Integer fromInt(int value) {
        return value;
    }

    @Override
    @NonNull
    public Integer liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterBase.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    public Integer toInt(int value) {
        return value;
    }

    @NonNull
    public RustBuffer.ByValue toRustBuffer(int value) {
        return FfiConverterBase.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public Integer read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // getInt advances the buffer position by four bytes, the same width allocationSizeOf
        // reports.
        return buf.getInt();
    }

    public void writeInt(int value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.putInt(value);
    }

    @Override
    public Object lift(Object o) {
        // Number.intValue keeps only the low 32 bits, so a Long 4294967297 lifts to 1 rather than
        // failing.
        return fromInt(((Number) o).intValue());
    }

    @Override
    public Object lower(Object o) {
        return toInt(((Number) o).intValue());
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return toRustBuffer(((Number) o).intValue());
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        writeInt(((Number) o).intValue(), buffer);
    }
}
