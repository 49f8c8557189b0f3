/*
 * Converts EmojiException values to and from a tagged byte form: a 4-byte int variant tag,
 * followed by a string only for the variant that carries one. Tag 1 is InnerEmojiException with
 * its message, and tag 2 is NotFound with nothing after the tag. read, write and
 * allocationSize_I7RO_PI must all use this same numbering. lift and lower go through the
 * FfiConverterRustBuffer defaults with this singleton.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

/* compiled from: InterfaceInformation.kt */
@SourceDebugExtension("SMAP\nInterfaceInformation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterTypeEmojiError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,4728:1\n1#2:4729\n*E\n")
public final class FfiConverterTypeEmojiError implements FfiConverterRustBuffer<EmojiException> {
    /**
     * The shared, stateless instance; the private constructor keeps it the only one.
     */
    @NotNull
    public static final FfiConverterTypeEmojiError INSTANCE = new FfiConverterTypeEmojiError();

    @Override
    @NotNull
    public EmojiException lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public EmojiException liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull EmojiException emojiException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, emojiException);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull EmojiException emojiException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, emojiException);
    }

    private FfiConverterTypeEmojiError() {
    }

    /**
     * Reads the tag first and reads a string payload only when the tag is 1. Any other value
     * besides 1 or 2, including 0 or a negative number, throws a RuntimeException instead of
     * returning.
     */
    @Override
    @NotNull
    public EmojiException read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int variant = buf.getInt();
        if (variant == 1) {
            return new EmojiException.InnerEmojiException(FfiConverterString.INSTANCE.read(buf));
        }
        if (variant == 2) {
            // NotFound has no payload, so nothing past the tag is consumed.
            return new EmojiException.NotFound();
        }
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    /**
     * Writes the tag and, for InnerEmojiException, the v1 string after it. A value of any other
     * subclass throws NoWhenBranchMatchedException before a single byte is written.
     */
    @Override
    public void write(@NotNull EmojiException value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value instanceof EmojiException.InnerEmojiException) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((EmojiException.InnerEmojiException) value).getV1(), buf);
        } else if (value instanceof EmojiException.NotFound) {
            buf.putInt(2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Unit unit = Unit.INSTANCE;
    }

    /**
     * Mirrors write: 4 bytes for the int tag, plus the string's size when there is a string. For
     * example, an InnerEmojiException whose string converter reports 10 bytes gives 10 + 4 = 14,
     * and NotFound gives 4.
     */
    @Override
    public long allocationSize_I7RO_PI(@NotNull EmojiException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof EmojiException.InnerEmojiException) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((EmojiException.InnerEmojiException) value).getV1()) + 4L;
        }
        if (value instanceof EmojiException.NotFound) {
            return 4L;
        }
        throw new NoWhenBranchMatchedException();
    }
}
