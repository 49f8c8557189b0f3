/*
 * Converts a PopupsConfig to and from bytes as four optional strings, in this order: text, jump
 * URL, callback function and type. All four fields use the same converter, so only their position
 * in the byte sequence tells them apart. write, allocationSize_I7RO_PI and read must therefore
 * keep the same order. Lift and lower go through FfiConverterRustBuffer's shared defaults, with
 * this converter passed in.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypePopupsConfig implements FfiConverterRustBuffer<PopupsConfig> {

    /**
     * One shared instance; there is no state to separate between callers.
     */
    @NotNull
    public static final FfiConverterTypePopupsConfig INSTANCE = new FfiConverterTypePopupsConfig();

    private FfiConverterTypePopupsConfig() {
    }

    @Override
    @NotNull
    public PopupsConfig lift(@NotNull RustBuffer.ByValue byValue) {
        // Passes this converter to the shared default, as the other three entry points do.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public PopupsConfig liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull PopupsConfig popupsConfig) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, popupsConfig);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull PopupsConfig popupsConfig) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, popupsConfig);
    }

    @Override
    public void write(@NotNull PopupsConfig value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Each field is optional, so any of the four may be null without this method treating it
        // specially.
        FfiConverterOptionalString.INSTANCE.write(value.getText(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getJumpUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCallbackFunction(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getType(), buf);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull PopupsConfig value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Four optional-string sizes, one per written field; the sum must keep pace with write.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getText())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getJumpUrl())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCallbackFunction())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getType());
    }

    @Override
    @NotNull
    public PopupsConfig read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Since all four reads use the same converter, a slot out of order here would still
        // compile and run. It would silently put, for example, the jump URL into text.
        return new PopupsConfig(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }
}
