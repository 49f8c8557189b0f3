/*
 * Converts a NetStringResp to and from bytes as an int code followed by two optional strings, msg
 * and data. Unlike the other response converters in this package, this one treats the message as
 * optional as well. Field order is fixed and shared by write, the size method and read, since the
 * encoding has no field tags. Object/buffer conversion goes through FfiConverterRustBuffer's
 * shared defaults, with this converter passed in.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeNetStringResp implements FfiConverterRustBuffer<NetStringResp> {

    /**
     * Shared singleton; the converter holds no state of its own.
     */
    @NotNull
    public static final FfiConverterTypeNetStringResp INSTANCE = new FfiConverterTypeNetStringResp();

    private FfiConverterTypeNetStringResp() {
    }

    @Override
    @NotNull
    public NetStringResp lift(@NotNull RustBuffer.ByValue byValue) {
        // Delegates with this converter as the argument, like the other lift/lower methods.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public NetStringResp liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull NetStringResp netStringResp) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, netStringResp);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull NetStringResp netStringResp) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, netStringResp);
    }

    @Override
    public void write(@NotNull NetStringResp value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt.INSTANCE.write(value.getCode(), buf);
        // Both strings use the optional converter, so a null msg or data is encoded rather than
        // rejected.
        FfiConverterOptionalString.INSTANCE.write(value.getMsg(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getData(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull NetStringResp value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Must add the same three terms that write emits, in step with it, so a buffer sized from
        // this sum can hold the encoding.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getCode())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMsg())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getData());
    }

    @Override
    @NotNull
    public NetStringResp read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // msg and data are both optional strings, so swapping their order here would not fail; the
        // two values would simply be exchanged.
        return new NetStringResp(FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
