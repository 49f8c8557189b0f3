/*
 * Encodes HomepageOftenPlayInfo into a ByteBuffer, and decodes it back, as six strings laid end to
 * end. All six fields use the plain FfiConverterString. The size, read and write methods share the
 * order gameType, opt, gameSubType, title, gameName, buttonName. The four lift and lower methods
 * pass this stateless singleton to DefaultImpls.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeHomepageOftenPlayInfo implements FfiConverterRustBuffer<HomepageOftenPlayInfo> {
    @NotNull
    public static final FfiConverterTypeHomepageOftenPlayInfo INSTANCE = new FfiConverterTypeHomepageOftenPlayInfo();

    private FfiConverterTypeHomepageOftenPlayInfo() {
    }

    @Override
    @NotNull
    public HomepageOftenPlayInfo lift(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public HomepageOftenPlayInfo liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull HomepageOftenPlayInfo info) {
        return DefaultImpls.lower(this, info);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull HomepageOftenPlayInfo info) {
        return DefaultImpls.lowerIntoRustBuffer(this, info);
    }

    @Override
    public long allocationSize_I7RO_PI(@NotNull HomepageOftenPlayInfo value) {
        // Six string sizes added in write order. Every term uses the same converter, so reordering
        // them here would not change the total, but read and write must still agree with each
        // other.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGameType()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getOpt()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGameSubType()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTitle()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getGameName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getButtonName());
    }

    @Override
    @NotNull
    public HomepageOftenPlayInfo read(@NotNull ByteBuffer buf) {
        // All six slots have the same type, so a mismatch between this argument order and the
        // write order would compile and run but swap values between fields. Keep it matching the
        // constructor's parameter order.
        return new HomepageOftenPlayInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull HomepageOftenPlayInfo value, @NotNull ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getGameType(), buf);
        // opt is the second field written here, whereas the Kingkong, live room and search button
        // converters write opt first; read must keep it in slot two.
        FfiConverterString.INSTANCE.write(value.getOpt(), buf);
        FfiConverterString.INSTANCE.write(value.getGameSubType(), buf);
        FfiConverterString.INSTANCE.write(value.getTitle(), buf);
        FfiConverterString.INSTANCE.write(value.getGameName(), buf);
        FfiConverterString.INSTANCE.write(value.getButtonName(), buf);
    }
}
