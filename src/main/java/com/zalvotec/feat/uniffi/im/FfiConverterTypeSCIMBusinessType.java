package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import unnamed.Intrinsics;
import unnamed.NonNull2;

public final class FfiConverterTypeSCIMBusinessType implements FfiConverterRustBuffer<ScimBusinessType> {
    @NonNull2
    public static final FfiConverterTypeSCIMBusinessType INSTANCE = new FfiConverterTypeSCIMBusinessType();

    private FfiConverterTypeSCIMBusinessType() {
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull2 ScimBusinessType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Every constant takes the same 4 bytes, the single int that write emits.
        return 4L;
    }

    @Override
    @NonNull2
    public ScimBusinessType lift(@NonNull2 RustBuffer.ByValue value) {
        return (ScimBusinessType) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull2
    public ScimBusinessType liftFromRustBuffer(@NonNull2 RustBuffer.ByValue rbuf) {
        return (ScimBusinessType) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@NonNull2 ScimBusinessType value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull2 ScimBusinessType value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull2
    public ScimBusinessType read(@NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Wire value 1 maps to values()[0]. A value of 0, a negative one, or one above the
        // constant count is out of range and is rethrown as a RuntimeException.
        try {
            // enum values are written 1-based
            return ScimBusinessType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(@NonNull2 ScimBusinessType value, @NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Wire values follow declaration order, so reordering or inserting constants changes what
        // both sides decode.
        buf.putInt(value.ordinal() + 1);
    }
}
