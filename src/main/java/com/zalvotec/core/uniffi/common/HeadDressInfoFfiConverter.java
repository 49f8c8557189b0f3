/*
 * Serializes HeadDressInfo records field by field into and out of a ByteBuffer, delegating each
 * field to the optional-string and int converters. lift and lower hand off to the shared
 * RustBuffer helpers, which depend on read, write and allocationSize_I7RO_PI agreeing on one field
 * order: dressUrl, dressSort, urlType, dressType.
 */
package com.zalvotec.core.uniffi.common;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class HeadDressInfoFfiConverter implements FfiConverterRustBuffer<HeadDressInfo> {
    /**
     * Shared instance; the converter holds no fields, so one object can serve every call.
     */
    @NonNull
    public static final HeadDressInfoFfiConverter INSTANCE = new HeadDressInfoFfiConverter();

    @Override
    @NonNull
    public HeadDressInfo lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public HeadDressInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull HeadDressInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull HeadDressInfo value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public HeadDressInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right, so the four reads consume the buffer
        // in exactly the order write emits the fields; reordering either side corrupts every later
        // field.
        return new HeadDressInfo(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf));
    }

    public void write(@NonNull HeadDressInfo value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getDressUrl(), buf);
        FfiConverterInt.INSTANCE.writeValue(value.getDressSort(), buf);
        FfiConverterInt.INSTANCE.writeValue(value.getUrlType(), buf);
        FfiConverterInt.INSTANCE.writeValue(value.getDressType(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull HeadDressInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Sums the per-field sizes in the same order and with the same converters as write, so
        // changing one field's encoding means changing both methods.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDressUrl()) + FfiConverterInt.INSTANCE.sizeOf(value.getDressSort()) + FfiConverterInt.INSTANCE.sizeOf(value.getUrlType()) + FfiConverterInt.INSTANCE.sizeOf(value.getDressType());
    }
}
