/*
 * Converts RNetRequest to and from the byte layout used to carry it across the FFI boundary inside
 * a RustBuffer. allocationSize_I7RO_PI sums a size for each field, write appends the sixteen
 * fields to a ByteBuffer in a fixed order, and read consumes them in that same order to rebuild
 * the object. The four lift and lower methods hand this converter to FfiConverterRustBuffer's
 * shared default implementations. The constructor is private, so the shared INSTANCE is the only
 * object.
 */
package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeRNetRequest implements FfiConverterRustBuffer<RNetRequest> {

    private FfiConverterTypeRNetRequest() {}

    /**
     * The lift and lower methods below only forward to FfiConverterRustBuffer.DefaultImpls with
     * this converter. A change to the field layout belongs in read, write and
     * allocationSize_I7RO_PI, not here.
     */
    @Override
    @NonNull
    public RNetRequest lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public RNetRequest liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RNetRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RNetRequest value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RNetRequest value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Needs one term per field, in the same order as write. Each UInt field adds a fixed 4
        // bytes, so retry count and timeout together account for 8. The string, map, optional and
        // byte-array terms depend on the value's contents. A field added to write but not here
        // leaves the computed size short.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getStype()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPath()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCustomUrl()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getMethod()) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getParams()) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getHeaders()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIdfa()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getValidateParams()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getRequestSerializerType()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getSigCryptoType()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNeedOriginData()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getIgnoreErrorCodeConvert()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getRetryCount_pVg5ArA()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getBaseUrl()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTimeout_pVg5ArA()) + FfiConverterOptionalByteArray.INSTANCE.allocationSize_I7RO_PI(value.getReqBodyBuff());
    }

    @Override
    @NonNull
    public RNetRequest read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are positional and must follow write exactly: stype, path, customUrl, method,
        // params, headers, idfa, validateParams, requestSerializerType, sigCryptoType,
        // needOriginData, ignoreErrorCodeConvert, retry count, baseUrl, timeout, body buffer. Each
        // read advances buf, so swapping two calls shifts every later field onto the wrong bytes.
        return new RNetRequest(FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterOptionalByteArray.INSTANCE.read(buf), null);
    }

    @Override
    public void write(@NonNull RNetRequest value, @NonNull ByteBuffer buf) {
        // Every write advances buf's position. The caller must supply a buffer with at least
        // allocationSize_I7RO_PI(value) bytes remaining, because a put on a full ByteBuffer throws
        // BufferOverflowException.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterString.INSTANCE.write(value.getStype(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPath(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCustomUrl(), buf);
        FfiConverterInt.INSTANCE.write(value.getMethod(), buf);
        FfiConverterMapStringString.INSTANCE.write(value.getParams(), buf);
        FfiConverterMapStringString.INSTANCE.write(value.getHeaders(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIdfa(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getValidateParams(), buf);
        FfiConverterInt.INSTANCE.write(value.getRequestSerializerType(), buf);
        FfiConverterInt.INSTANCE.write(value.getSigCryptoType(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getNeedOriginData(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getIgnoreErrorCodeConvert(), buf);
        // Retry count and timeout go through the UInt converter, which writes the raw 4-byte int
        // with no sign check.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getRetryCount_pVg5ArA(), buf);
        FfiConverterString.INSTANCE.write(value.getBaseUrl(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTimeout_pVg5ArA(), buf);
        FfiConverterOptionalByteArray.INSTANCE.write(value.getReqBodyBuff(), buf);
    }

    /**
     * The converter holds no fields, so this one stateless object serves every caller.
     */
    @NonNull
    public static final FfiConverterTypeRNetRequest INSTANCE = new FfiConverterTypeRNetRequest();
}
