/*
 * Serializes RNetService, the configuration passed to NetworkFfi.regHttpService, for the FFI
 * boundary. Six fields are handled in one fixed order: a stype string, timeout as a 4-byte UInt, a
 * cookie flag, middleware as a sequence of ints, ssl as an int, and an optional identity string.
 * write emits them, read consumes them in that order to rebuild the object, and
 * allocationSize_I7RO_PI sums their sizes. lift and lower forward to FfiConverterRustBuffer's
 * default implementations.
 */
package com.zalvotec.sdk.uniffi.http;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeRNetService implements FfiConverterRustBuffer<RNetService> {

    private FfiConverterTypeRNetService() {}

    @Override
    @NonNull
    public RNetService lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public RNetService liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull RNetService value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RNetService value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RNetService value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Terms follow write's order. The timeout term is always 4, while the middleware term
        // grows with the number of entries in the sequence.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getStype()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getTimeout_pVg5ArA()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getCookie()) + FfiConverterSequenceInt.INSTANCE.allocationSize_I7RO_PI(value.getMiddleware()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getSsl()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIdentity());
    }

    @Override
    @NonNull
    public RNetService read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Constructor arguments are positional and match write. Reordering a write call without
        // reordering here makes later fields decode from the wrong bytes; for example, the cookie
        // flag would be read from the timeout's bytes.
        return new RNetService(FfiConverterString.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterSequenceInt.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    @Override
    public void write(@NonNull RNetService value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterString.INSTANCE.write(value.getStype(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getTimeout_pVg5ArA(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getCookie(), buf);
        FfiConverterSequenceInt.INSTANCE.write(value.getMiddleware(), buf);
        FfiConverterInt.INSTANCE.write(value.getSsl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getIdentity(), buf);
    }

    @NonNull
    public static final FfiConverterTypeRNetService INSTANCE = new FfiConverterTypeRNetService();
}
