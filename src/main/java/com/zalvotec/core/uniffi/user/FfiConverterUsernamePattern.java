/*
 * Converts UsernamePattern to and from the native byte layout: an optional font-color string
 * followed by the dark value, with no tag or prefix of its own. write emits the two fields in that
 * order, read decodes them in the same order to rebuild the object, and allocationSize_I7RO_PI
 * sums their sizes for buffer sizing. RustBuffer-level lift and lower go through the shared
 * defaults with this singleton, and the Object overloads cast and forward.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterUsernamePattern implements FfiConverterRustBuffer {
    @NotNull
    public static final FfiConverterUsernamePattern INSTANCE = new FfiConverterUsernamePattern();

    @Override
    public RustBuffer.ByValue lower(Object o) {
        return lower((UsernamePattern) o);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((UsernamePattern) o);
    }

    public long allocationSize_I7RO_PI(@NotNull UsernamePattern value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Must match write field for field; if a field is added, size, read and write have to
        // change together.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getFontColor()) + DarkConverter.INSTANCE.allocationSize_I7RO_PI(value.getDark());
    }

    @Override
    @NotNull
    public UsernamePattern liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.FfiConverterDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public UsernamePattern liftFromRustBufferChecked(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.FfiConverterDefaults.liftFromRustBufferChecked(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull UsernamePattern pattern) {
        return FfiConverterRustBuffer.FfiConverterDefaults.lowerToRustBuffer(this, pattern);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull UsernamePattern pattern) {
        return FfiConverterRustBuffer.FfiConverterDefaults.lowerIntoRustBufferChecked(this, pattern);
    }

    @Override
    @NotNull
    public UsernamePattern read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Left-to-right argument evaluation makes the font color be read before the dark value,
        // matching write.
        return new UsernamePattern(FfiConverterOptionalString.INSTANCE.read(buf), DarkConverter.INSTANCE.read(buf));
    }

    public void write(@NotNull UsernamePattern value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalString.INSTANCE.write(value.getFontColor(), buf);
        DarkConverter.INSTANCE.write(value.getDark(), buf);
    }

    @Override
    public Object lift(Object o) {
        return liftFromRustBuffer((RustBuffer.ByValue) o);
    }

    /**
     * Casts then forwards; an argument of the wrong type fails with ClassCastException.
     */
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((UsernamePattern) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((UsernamePattern) o, buffer);
    }
}
