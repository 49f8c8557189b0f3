/*
 * Converts a LoginPageResponseFFi to and from RustBuffer bytes as an int code, an optional msg
 * string and an optional nested LoginPageDataFFi. The nested record is written inline into the
 * same buffer by its own optional converter, so the whole response forms one continuous run of
 * bytes. Size, write and read share the field order, and lift and lower delegate to the
 * FfiConverterRustBuffer defaults.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/*
 *FfiConverterType for LoginPageResponseFFi.
 */
public final class FfiConverterTypeLoginPageResponseFFi implements FfiConverterRustBuffer<LoginPageResponseFFi> {
    @NonNull
    public static final FfiConverterTypeLoginPageResponseFFi INSTANCE = new FfiConverterTypeLoginPageResponseFFi();


    @Override
    public long allocationSize_I7RO_PI(@NonNull LoginPageResponseFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The data term covers the whole nested record, so this total grows with the login type
        // list inside it.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterOptionalTypeLoginPageDataFFi.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    public void write(@NonNull LoginPageResponseFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The order is code, msg, data; read consumes the fields in the same order.
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalTypeLoginPageDataFFi.INSTANCE.write(value.getData(), buf);
    }

    @Override
    @NonNull
    public LoginPageResponseFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The nested data is read last, after code and msg have moved buf past their bytes.
        return new LoginPageResponseFFi(
            FfiConverterInt.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeLoginPageDataFFi.INSTANCE.read(buf));
    }
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull LoginPageResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public LoginPageResponseFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public LoginPageResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull LoginPageResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeLoginPageResponseFFi() {}
}
