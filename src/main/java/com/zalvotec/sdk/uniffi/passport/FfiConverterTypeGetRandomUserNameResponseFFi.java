/*
 * Turns a GetRandomUserNameResponseFFi into bytes for a RustBuffer and back, treating it as three
 * fields in a fixed order: int code, optional msg string, optional data string.
 * allocationSize_I7RO_PI, write and read each walk the fields in that same order, so the byte
 * layout is spelled out in three places that must change together. The lift and lower methods pass
 * this converter to the FfiConverterRustBuffer defaults, which work through these three methods.
 */
package com.zalvotec.sdk.uniffi.passport;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/*
 *FfiConverterType for GetRandomUserNameResponseFFi.
 */
public final class FfiConverterTypeGetRandomUserNameResponseFFi implements FfiConverterRustBuffer<GetRandomUserNameResponseFFi> {
    /**
     * The constructor is private and the class holds no state, so this one instance is shared by
     * every caller.
     */
    @NonNull
    public static final FfiConverterTypeGetRandomUserNameResponseFFi INSTANCE = new FfiConverterTypeGetRandomUserNameResponseFFi();


    @Override
    public long allocationSize_I7RO_PI(@NonNull GetRandomUserNameResponseFFi value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is the sum of each field's own encoded size, so a null msg or data adds only
        // whatever the optional converter counts for an absent value.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    public void write(@NonNull GetRandomUserNameResponseFFi value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // This order must mirror read: code, then msg, then data, or the receiving side decodes
        // fields into the wrong slots.
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getData(), buf);
    }

    @Override
    @NonNull
    public GetRandomUserNameResponseFFi read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Java evaluates constructor arguments left to right and each read advances buf, so this
        // argument order keeps decoding in step with write.
        return new GetRandomUserNameResponseFFi(
            FfiConverterInt.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull GetRandomUserNameResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @NonNull
    public GetRandomUserNameResponseFFi lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public GetRandomUserNameResponseFFi liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull GetRandomUserNameResponseFFi value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    private FfiConverterTypeGetRandomUserNameResponseFFi() {}
}
