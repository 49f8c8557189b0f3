/*
 * Converts a GameCenterMoreItem to and from the byte layout carried in a RustBuffer, one field
 * after another: six optional strings, an int, an optional red-dot value, two optional invoke-API
 * beans and a final int. allocationSize_I7RO_PI adds up each field's size, write appends the
 * fields in that fixed order, and read takes them back in the same order to rebuild the record.
 * The three methods must stay aligned, because moving a field in one of them without the others
 * shifts every later field.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeGameCenterMoreItem implements FfiConverterRustBuffer<GameCenterMoreItem> {
    /**
     * Sole instance, as the constructor is private; the class keeps no state, so all callers can
     * share it.
     */
    @NonNull
    public static final FfiConverterTypeGameCenterMoreItem INSTANCE = new FfiConverterTypeGameCenterMoreItem();

    private FfiConverterTypeGameCenterMoreItem() {
    }

    /**
     * lift and liftFromRustBuffer hand off to the default code of FfiConverterRustBuffer, passing
     * this converter as the part that knows this record's layout.
     */
    @Override
    @NonNull
    public GameCenterMoreItem lift(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    @NonNull
    public GameCenterMoreItem liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    /**
     * lower and lowerIntoRustBuffer hand off the same way, passing this converter so the default
     * code can use its size and write methods.
     */
    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull GameCenterMoreItem value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull GameCenterMoreItem value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    /**
     * Returns the byte count needed for value. Each field's converter reports that field's size,
     * and the sizes are added in the same field order that write uses. A null optional field still
     * contributes whatever its converter returns for null.
     */
    @Override
    public long allocationSize_I7RO_PI(@NonNull GameCenterMoreItem value) {
        Intrinsics.checkNotNull(value, "value");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        // seqId and type go through FfiConverterInt's allocationSize_I7RO_PI_2, while every other
        // field uses its optional converter's allocationSize_I7RO_PI.
        return (
                ffiConverterOptionalString.allocationSize_I7RO_PI(value.getIcon())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getText()))
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getOpt())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getButtonName())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getPageName())
                + ffiConverterOptionalString.allocationSize_I7RO_PI(value.getModuleName())
                + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getSeqId())
                + FfiConverterOptionalTypeRedDot.INSTANCE.allocationSize_I7RO_PI(value.getRedDot())
                + FfiConverterOptionalTypeInvokeApiBean.INSTANCE.allocationSize_I7RO_PI(value.getRemoveRedDot())
                + FfiConverterOptionalTypeInvokeApiBean.INSTANCE.allocationSize_I7RO_PI(value.getGetMissionCount())
                + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getType());
    }

    /**
     * Appends the fields to buf at its current position, in the order read expects; buf is
     * expected to be sized from allocationSize_I7RO_PI, which counts the same fields.
     */
    @Override
    public void write(@NonNull GameCenterMoreItem value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(value, "value");
        Intrinsics.checkNotNull(buf, "buf");
        FfiConverterOptionalString ffiConverterOptionalString = FfiConverterOptionalString.INSTANCE;
        ffiConverterOptionalString.write(value.getIcon(), buf);
        ffiConverterOptionalString.write(value.getText(), buf);
        ffiConverterOptionalString.write(value.getOpt(), buf);
        ffiConverterOptionalString.write(value.getButtonName(), buf);
        ffiConverterOptionalString.write(value.getPageName(), buf);
        ffiConverterOptionalString.write(value.getModuleName(), buf);
        // seqId sits between the six strings and the red dot; read takes an int at this same
        // position.
        FfiConverterInt.INSTANCE.write(value.getSeqId(), buf);
        FfiConverterOptionalTypeRedDot.INSTANCE.write(value.getRedDot(), buf);
        // The remove-red-dot bean comes before the mission-count bean. Both use the same
        // converter, so swapping them would not fail but would silently exchange the two values on
        // read.
        FfiConverterOptionalTypeInvokeApiBean.INSTANCE.write(value.getRemoveRedDot(), buf);
        FfiConverterOptionalTypeInvokeApiBean.INSTANCE.write(value.getGetMissionCount(), buf);
        FfiConverterInt.INSTANCE.write(value.getType(), buf);
    }

    @Override
    @NonNull
    public GameCenterMoreItem read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Java evaluates constructor arguments left to right, so each read call consumes the next
        // field in write's order; each argument's position must match both write and the
        // GameCenterMoreItem constructor's parameter order.
        return new GameCenterMoreItem(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalTypeRedDot.INSTANCE.read(buf), FfiConverterOptionalTypeInvokeApiBean.INSTANCE.read(buf), FfiConverterOptionalTypeInvokeApiBean.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf));
    }
}
