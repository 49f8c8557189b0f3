package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.Strings;
import unnamed.NonNull2;

/**
 * Converts RNetResponse to and from the RustBuffer layout. The fixed field order is status,
 * version, header map, then body.
 */
public final class FfiConverterTypeRNetResponse implements FfiConverterRustBuffer<RNetResponse> {

    private FfiConverterTypeRNetResponse() {}

    @Override
    @NonNull2
    public RNetResponse lift(@NonNull2 RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull2
    public RNetResponse liftFromRustBuffer(@NonNull2 RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 RNetResponse value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 RNetResponse value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 RNetResponse value) {
        Intrinsics.p(value, "value");
        // Status is a UInt and always adds 4 bytes. The size of the version, header and body
        // depends on their contents.
        return Strings.j(Strings.j(Strings.j(FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getStatus_pVg5ArA()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getVersion())) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getHeader())) + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getBody()));
    }

    @Override
    @NonNull2
    public RNetResponse read(@NonNull2 ByteBuffer buf) {
        Intrinsics.p(buf, "buf");
        // The read order must match write below. buf advances with each field, so swapping two
        // arguments misreads every field after them.
        return new RNetResponse(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf), FfiConverterByteArray.INSTANCE.read(buf), null);
    }

    @Override
    public void write(@NonNull2 RNetResponse value, @NonNull2 ByteBuffer buf) {
        Intrinsics.p(value, "value");
        Intrinsics.p(buf, "buf");
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getStatus_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getVersion(), buf);
        FfiConverterMapStringString.INSTANCE.write(value.getHeader(), buf);
        // Unlike the request's reqBodyBuff, the body is not optional here and uses the
        // non-optional byte array converter.
        FfiConverterByteArray.INSTANCE.write(value.getBody(), buf);
    }

    @NonNull2
    public static final FfiConverterTypeRNetResponse INSTANCE = new FfiConverterTypeRNetResponse();
}
