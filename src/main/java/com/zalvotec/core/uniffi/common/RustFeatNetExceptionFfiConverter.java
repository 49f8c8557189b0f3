/*
 * Encodes and decodes the network error type as a tagged union: a 4-byte int tag followed by the
 * variant's fields. Only one variant, Failed, uses tag 1, with fields in the order exception flag,
 * code, optional message, optional string map. read, write and allocationSize_I7RO_PI must keep
 * that tag and field order in step, while lift and lower reuse the shared RustBuffer helpers.
 */
package com.zalvotec.core.uniffi.common;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension({
        "SMAP\n" +
                "CommonApi.kt\n" +
                "Kotlin\n" +
                "*S Kotlin\n" +
                "*F\n" +
                "+ 1 CommonApi.kt\n" +
                "com/zalvotec/core/uniffi/common/FfiConverterTypeRustFeatNetError\n" +
                "+ 2 fake.kt\n" +
                "kotlin/jvm/internal/FakeKt\n" +
                "*L\n" +
                "1#1,1282:1\n" +
                "1#2:1283\n" +
                "*E\n"
})
public final class RustFeatNetExceptionFfiConverter implements FfiConverterRustBuffer<RustFeatNetException> {
    @NonNull
    public static final RustFeatNetExceptionFfiConverter INSTANCE = new RustFeatNetExceptionFfiConverter();

    @Override
    @NonNull
    public RustFeatNetException lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public RustFeatNetException liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @NonNull
    public RustBuffer.ByValue lower(@NonNull RustFeatNetException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull RustFeatNetException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustFeatNetException read(@NonNull ByteBuffer buf) {

        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is read first; for example, a buffer starting with the int 1 decodes the
        // following bytes as a Failed, reading the boolean, then the int, the optional string and
        // the optional map, in constructor argument order.
        if (buf.getInt() == 1) {
            return new RustFeatNetException.Failed(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalMapStringString.INSTANCE.read(buf));
        }

        // Any other tag, including 0, means the bytes don't match this layout, so decoding stops
        // with an unchecked exception instead of returning a partial value.
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    public void write(@NonNull RustFeatNetException value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Failed is the only variant this method can encode; any other subtype raises
        // NoWhenBranchMatchedException before anything is written, leaving the buffer untouched.
        if (!(value instanceof RustFeatNetException.Failed)) {
            throw new NoWhenBranchMatchedException();
        }
        buf.putInt(1);
        FfiConverterBoolean.INSTANCE.writeValue(((RustFeatNetException.Failed) value).isException(), buf);
        FfiConverterInt.INSTANCE.writeValue(((RustFeatNetException.Failed) value).getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(((RustFeatNetException.Failed) value).getMsg(), buf);
        FfiConverterOptionalMapStringString.INSTANCE.write(((RustFeatNetException.Failed) value).getInfo(), buf);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull RustFeatNetException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof RustFeatNetException.Failed) {
            // The 4L accounts for the int tag that write puts first; the remaining terms mirror
            // the four field writes.
            return FfiConverterBoolean.INSTANCE.sizeOf(((RustFeatNetException.Failed) value).isException()) + 4L + FfiConverterInt.INSTANCE.sizeOf(((RustFeatNetException.Failed) value).getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((RustFeatNetException.Failed) value).getMsg()) + FfiConverterOptionalMapStringString.INSTANCE.allocationSize_I7RO_PI(((RustFeatNetException.Failed) value).getInfo());
        }
        throw new NoWhenBranchMatchedException();

    }
}
