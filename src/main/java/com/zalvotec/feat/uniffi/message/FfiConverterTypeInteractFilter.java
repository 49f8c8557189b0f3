/*
 * Serializes an InteractFilter as three consecutive fields in one shared ByteBuffer: an integer
 * type, then text, then icon, each handled by the int and string converters. read must consume the
 * fields in the same order that write produces them, since only each string's length prefix marks
 * where a field ends. The lift and lower methods hand off to the interface's shared
 * implementations.
 */
package com.zalvotec.feat.uniffi.message;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeInteractFilter implements FfiConverterRustBuffer<InteractFilter> {
    @NonNull
    public static final FfiConverterTypeInteractFilter INSTANCE;

    private FfiConverterTypeInteractFilter() {
    }

    @NonNull
    @Override
    public InteractFilter lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @NonNull
    @Override
    public InteractFilter liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull InteractFilter filter) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, filter);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull InteractFilter filter) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, filter);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull InteractFilter value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Sums the bound for each field; for text "ok" and an empty icon, the two strings add 10
        // and 4 bytes on top of the integer's size.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getType()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getText()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIcon());
    }

    @NonNull
    @Override
    public InteractFilter read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, which keeps the three reads in wire
        // order.
        return new InteractFilter(
                FfiConverterInt.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NonNull InteractFilter value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getType(), buf);
        FfiConverterString.INSTANCE.write(
                value.getText(), buf);
        FfiConverterString.INSTANCE.write(
                value.getIcon(), buf);
    }

    static {
        FfiConverterTypeInteractFilter ffiConverterTypeInteractFilter = new FfiConverterTypeInteractFilter();
        INSTANCE = ffiConverterTypeInteractFilter;
    }
}
