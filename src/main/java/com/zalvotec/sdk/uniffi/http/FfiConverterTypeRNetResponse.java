/*
 * Serializes RNetResponse for the FFI boundary as four fields in a fixed order: a 4-byte status, a
 * version string, a string-to-string header map and a byte-array body. write emits them in that
 * order, and read rebuilds the object by consuming them in the same order. allocationSize_I7RO_PI
 * adds up their sizes so a buffer can be sized before writing. The lift and lower methods forward
 * to FfiConverterRustBuffer's defaults with this converter.
 */
package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeRNetResponse implements FfiConverterRustBuffer<RNetResponse> {

    private FfiConverterTypeRNetResponse() {}

    @Override
    @NonNull
    public RNetResponse lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public RNetResponse liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RNetResponse value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RNetResponse value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RNetResponse value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the status term is fixed, at 4 bytes; the version, header and body terms vary with
        // their contents.
        return FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getStatus_pVg5ArA()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getVersion()) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getHeader()) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getBody());
    }

    @Override
    @NonNull
    public RNetResponse read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // read and write both use the non-optional byte-array converter for the body, whereas
        // RNetRequest uses the optional one. Changing the converter on one side alone breaks the
        // layout.
        return new RNetResponse(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), null);
    }

    @Override
    public void write(@NonNull RNetResponse value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getStatus_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getVersion(), buf);
        FfiConverterMapStringString.INSTANCE.write(value.getHeader(), buf);
        FfiConverterByteArray.INSTANCE.write(value.getBody(), buf);
    }

    @NonNull
    public static final FfiConverterTypeRNetResponse INSTANCE = new FfiConverterTypeRNetResponse();
}
