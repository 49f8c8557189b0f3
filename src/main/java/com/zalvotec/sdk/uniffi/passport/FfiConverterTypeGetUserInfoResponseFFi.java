/*
 * Converts a GetUserInfoResponseFFi to and from RustBuffer bytes as an int code, an optional msg
 * string and an optional data string. The size, write and read methods share that field order. The
 * four lift and lower methods reuse the FfiConverterRustBuffer defaults with this converter, so
 * those three methods alone define the byte layout.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/*
 *FfiConverterType for GetUserInfoResponseFFi.
 */
public final class FfiConverterTypeGetUserInfoResponseFFi implements FfiConverterRustBuffer<GetUserInfoResponseFFi> {
    /**
     * Stateless single instance; the private constructor keeps callers on it.
     */
    @NonNull
    public static final FfiConverterTypeGetUserInfoResponseFFi INSTANCE = new FfiConverterTypeGetUserInfoResponseFFi();


    @Override
    public long allocationSize_I7RO_PI(@NonNull GetUserInfoResponseFFi value) {
        // A null record fails here, naming the parameter, rather than deeper inside a field
        // converter.
        Intrinsics.checkNotNullParameter(value, "value");
        // Should equal the bytes write produces, field for field, so a change to one term here
        // needs the matching change in write.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    public void write(@NonNull GetUserInfoResponseFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The field order code, msg, data must match the argument order in read.
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getData(), buf);
    }

    @Override
    @NonNull
    public GetUserInfoResponseFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Each read consumes its field from buf's current position, so the arguments must stay in
        // write order.
        return new GetUserInfoResponseFFi(
            FfiConverterInt.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull GetUserInfoResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public GetUserInfoResponseFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public GetUserInfoResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull GetUserInfoResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeGetUserInfoResponseFFi() {}
}
