/*
 * Converts an OperationPosition to and from bytes as eleven fields, mostly optional strings, plus
 * optional InvokeApiBean, RedDot and BubbleInfo values. write emits the fields in one fixed order,
 * allocationSize_I7RO_PI adds up their sizes, and read rebuilds the object by reading them back in
 * that order. Because no field carries a tag, all three methods must stay aligned field for field.
 * Lifting and lowering go through FfiConverterRustBuffer's shared defaults, with this converter
 * passed in.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeOperationPosition implements FfiConverterRustBuffer<OperationPosition> {

    /**
     * Single shared instance; the class has no fields, so reuse across callers is harmless.
     */
    @NotNull
    public static final FfiConverterTypeOperationPosition INSTANCE = new FfiConverterTypeOperationPosition();

    private FfiConverterTypeOperationPosition() {
    }

    @Override
    @NotNull
    public OperationPosition lift(@NotNull RustBuffer.ByValue byValue) {
        // Delegates with this converter as the argument, the same as the other three entry points.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public OperationPosition liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull OperationPosition operationPosition) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, operationPosition);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull OperationPosition operationPosition) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, operationPosition);
    }

    @Override
    public void write(@NotNull OperationPosition value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Eleven writes follow: icon, text, mission-count bean, remove-red-dot bean, option, red
        // dot, button name, page name, SVGA image, bubble and module name. Each one is optional
        // and may be null.
        FfiConverterOptionalString.INSTANCE.write(value.getIcon(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
        // Two InvokeApiBean fields sit next to each other, so their order here must match read's;
        // a swap would pass type checks and silently exchange them.
        FfiConverterOptionalTypeInvokeApiBean.INSTANCE.write(value.getGetMissionCount(), buf);
        FfiConverterOptionalTypeInvokeApiBean.INSTANCE.write(value.getRemoveRedDot(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getOption(), buf);
        FfiConverterOptionalTypeRedDot.INSTANCE.write(value.getRedDot(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getButtonName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getPageName(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSvgaImage(), buf);
        FfiConverterOptionalTypeBubbleInfo.INSTANCE.write(value.getShowBubble(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getModuleName(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull OperationPosition value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The first two terms are held in size and the other nine are added on return. The result
        // equals one sum over all eleven fields in write's order.
        long size = FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIcon())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText());
        return size
                + FfiConverterOptionalTypeInvokeApiBean.INSTANCE.allocationSize_I7RO_PI(value.getGetMissionCount())
                + FfiConverterOptionalTypeInvokeApiBean.INSTANCE.allocationSize_I7RO_PI(value.getRemoveRedDot())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getOption())
                + FfiConverterOptionalTypeRedDot.INSTANCE.allocationSize_I7RO_PI(value.getRedDot())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPageName())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSvgaImage())
                + FfiConverterOptionalTypeBubbleInfo.INSTANCE.allocationSize_I7RO_PI(value.getShowBubble())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getModuleName());
    }

    @Override
    @NotNull
    public OperationPosition read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Argument position is wire position: read consumes fields left to right, so each
        // constructor slot must line up with the matching write call. Five optional strings appear
        // at slots 1, 2, 5, 7, 8, 9 and 11, so a misordered string slot would compile and run but
        // put the value in the wrong field.
        return new OperationPosition(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeInvokeApiBean.INSTANCE.read(buf), FfiConverterOptionalTypeInvokeApiBean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeRedDot.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalTypeBubbleInfo.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
