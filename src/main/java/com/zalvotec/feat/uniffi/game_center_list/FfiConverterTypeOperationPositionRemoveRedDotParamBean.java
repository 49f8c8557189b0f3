/*
 * Converts an OperationPositionRemoveRedDotParamBean to and from bytes. Its whole encoding is one
 * int, gameType, so write, the size method and read each handle just that field. Lift and lower go
 * through FfiConverterRustBuffer's shared defaults with this converter passed in.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeOperationPositionRemoveRedDotParamBean implements FfiConverterRustBuffer<OperationPositionRemoveRedDotParamBean> {

    /**
     * Shared singleton with no state; the private constructor prevents other instances.
     */
    @NotNull
    public static final FfiConverterTypeOperationPositionRemoveRedDotParamBean INSTANCE = new FfiConverterTypeOperationPositionRemoveRedDotParamBean();

    private FfiConverterTypeOperationPositionRemoveRedDotParamBean() {
    }

    @Override
    @NotNull
    public OperationPositionRemoveRedDotParamBean lift(@NotNull RustBuffer.ByValue byValue) {
        // Delegates with this converter as the argument, like the other lift/lower methods.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public OperationPositionRemoveRedDotParamBean liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull OperationPositionRemoveRedDotParamBean operationPositionRemoveRedDotParamBean) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, operationPositionRemoveRedDotParamBean);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull OperationPositionRemoveRedDotParamBean operationPositionRemoveRedDotParamBean) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, operationPositionRemoveRedDotParamBean);
    }

    @Override
    public void write(@NotNull OperationPositionRemoveRedDotParamBean value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The single field is the entire payload; adding a field would mean adding a matching step
        // in allocationSize_I7RO_PI and read too.
        FfiConverterInt.INSTANCE.write(value.getGameType(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull OperationPositionRemoveRedDotParamBean value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size is just the int converter's size for gameType, since nothing else is written.
        return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getGameType());
    }

    @Override
    @NotNull
    public OperationPositionRemoveRedDotParamBean read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reads the one int back; the buffer must have been produced by write above for the value
        // to line up.
        return new OperationPositionRemoveRedDotParamBean(FfiConverterInt.INSTANCE.read(buf));
    }
}
