/*
 * Converts between Java booleans and the one-byte form used across the native boundary: true
 * lowers to byte 1, false to byte 0, and a byte lifts back as true whenever it is nonzero. The
 * Object-typed interface methods cast their argument and delegate to the typed helpers. Buffer
 * reads and writes go through fromByte and toByte, and RustBuffer conversions are left to the
 * FfiConverterBase defaults.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterBoolean implements FfiConverterBase {

    @NonNull
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSizeOf((Boolean) o);
    }

    // A boolean is always encoded as a single byte.
    public long allocationSizeOf(boolean value) {
        return 1L;
    }

    @NonNull
    public Boolean fromByte(byte value) {
        // Any nonzero byte reads as true, so a byte of 2 lifts to true even though toByte only
        // ever produces 0 or 1.
        return value != 0;
    }

    @Override
    @NonNull
    public Boolean liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterBase.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    public Byte toByte(boolean value) {
        return value ? (byte) 1 : (byte) 0;
    }

    @NonNull
    public RustBuffer.ByValue toRustBuffer(boolean value) {
        return FfiConverterBase.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public Boolean read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return fromByte(buf.get());
    }

    public void writeBoolean(boolean value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        buf.put(toByte(value).byteValue());
    }

    @Override
    public Object lift(Object o) {
        // Accepts any Number and keeps only its low byte, so an Integer 256 becomes byte 0 and
        // lifts to false.
        return fromByte(((Number) o).byteValue());
    }

    @Override
    public Object lower(Object o) {
        return toByte((Boolean) o);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return toRustBuffer((Boolean) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        writeBoolean((Boolean) o, buffer);
    }
}
