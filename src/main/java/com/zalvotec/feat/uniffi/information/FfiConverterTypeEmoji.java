/*
 * Encodes an Emoji as four values in a fixed order: an optional int id, two strings that are
 * always present, and an optional last-use string. read, write and allocationSize_I7RO_PI must
 * list these fields in the same order with the same converters. lift and lower reuse the
 * FfiConverterRustBuffer defaults with this singleton.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/* compiled from: InterfaceInformation.kt */
public final class FfiConverterTypeEmoji implements FfiConverterRustBuffer<Emoji> {
    /**
     * The shared, stateless instance; the private constructor prevents any other from being made.
     */
    @NotNull
    public static final FfiConverterTypeEmoji INSTANCE = new FfiConverterTypeEmoji();

    @Override
    @NotNull
    public Emoji lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public Emoji liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull Emoji emoji) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, emoji);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull Emoji emoji) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, emoji);
    }

    private FfiConverterTypeEmoji() {
    }

    /**
     * Arguments are evaluated left to right, so the buffer is read as autoId, imageUrl,
     * imageLargeUrl, lastUseTime, which is the order write uses.
     */
    @Override
    @NotNull
    public Emoji read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        return new Emoji(FfiConverterOptionalInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf));
    }

    @Override
    public void write(@NotNull Emoji value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterOptionalInt.INSTANCE.write(value.getAutoId(), buf);
        // imageUrl and imageLargeUrl go through the plain string converter rather than the
        // optional one, so read always expects a value in these two positions.
        FfiConverterString.INSTANCE.write(value.getImageUrl(), buf);
        FfiConverterString.INSTANCE.write(value.getImageLargeUrl(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getLastUseTime(), buf);
    }

    /**
     * The sum of the four field sizes, each taken from the converter write uses for that field.
     */
    @Override
    public long allocationSize_I7RO_PI(@NotNull Emoji value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getAutoId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getImageUrl()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getImageLargeUrl()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getLastUseTime());
    }
}
