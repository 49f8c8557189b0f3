/*
 * Converts FfiException values to and from a tagged byte form in which a 4-byte int tag selects
 * one of five variants: 1 FriendException, 2 GroupException, 3 GroupMemberException, 4
 * EmojiException, 5 NotFound. read consumes a string after every tag. write and
 * allocationSize_I7RO_PI deal with the tag alone. lift and lower forward to the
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
@SourceDebugExtension("SMAP\nInterfaceInformation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterTypeFFIError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,4728:1\n1#2:4729\n*E\n")
public final class FfiConverterTypeFFIError implements FfiConverterRustBuffer<FfiException> {
    /**
     * The shared, stateless instance; the private constructor keeps it the only one.
     */
    @NotNull
    public static final FfiConverterTypeFFIError INSTANCE = new FfiConverterTypeFFIError();

    @Override
    @NotNull
    public FfiException lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public FfiException liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull FfiException ffiException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, ffiException);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull FfiException ffiException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, ffiException);
    }

    private FfiConverterTypeFFIError() {
    }

    /**
     * Reads the tag, then one string used as the message of whichever of the five variants the tag
     * names. Any tag outside 1 through 5 throws a RuntimeException.
     */
    @Override
    @NotNull
    public FfiException read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int variant = buf.getInt();
        if (variant == 1) {
            return new FfiException.FriendException(FfiConverterString.INSTANCE.read(buf));
        }
        if (variant == 2) {
            return new FfiException.GroupException(FfiConverterString.INSTANCE.read(buf));
        }
        if (variant == 3) {
            return new FfiException.GroupMemberException(FfiConverterString.INSTANCE.read(buf));
        }
        if (variant == 4) {
            return new FfiException.EmojiException(FfiConverterString.INSTANCE.read(buf));
        }
        if (variant == 5) {
            // NotFound reads a message here, unlike the NotFound variants in the other error
            // converters of this package, which read nothing after their tag.
            return new FfiException.NotFound(FfiConverterString.INSTANCE.read(buf));
        }
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    // Only the variant tag is written; the message is not part of the written form.
    @Override
    public void write(@NotNull FfiException value, @NotNull ByteBuffer buf) {
        // The tag numbers below must stay the same as the ones read checks. A subclass outside the
        // five known variants throws NoWhenBranchMatchedException with nothing written.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value instanceof FfiException.FriendException) {
            buf.putInt(1);
        } else if (value instanceof FfiException.GroupException) {
            buf.putInt(2);
        } else if (value instanceof FfiException.GroupMemberException) {
            buf.putInt(3);
        } else if (value instanceof FfiException.EmojiException) {
            buf.putInt(4);
        } else if (value instanceof FfiException.NotFound) {
            buf.putInt(5);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Unit unit = Unit.INSTANCE;
    }

    /**
     * Always 4, the size of the single int tag write puts, whatever the variant.
     */
    @Override
    public long allocationSize_I7RO_PI(@NotNull FfiException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return 4L;
    }
}
