/*
 * Converts FriendException values to and from a tagged byte form: a 4-byte int variant tag,
 * followed by a string only for CustomException. Tag 1 is CustomException with its v1 message, and
 * tag 2 is NotFound with no payload. read, write and allocationSize_I7RO_PI must all agree on
 * these numbers. lift and lower go through the FfiConverterRustBuffer defaults with this
 * singleton.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

/* compiled from: InterfaceInformation.kt */
@SourceDebugExtension("SMAP\nInterfaceInformation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterTypeFriendError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,4728:1\n1#2:4729\n*E\n")
public final class FfiConverterTypeFriendError implements FfiConverterRustBuffer<FriendException> {
    /**
     * The shared, stateless instance; the private constructor keeps it the only one.
     */
    @NotNull
    public static final FfiConverterTypeFriendError INSTANCE = new FfiConverterTypeFriendError();

    @Override
    @NotNull
    public FriendException lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public FriendException liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull FriendException friendException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, friendException);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull FriendException friendException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, friendException);
    }

    private FfiConverterTypeFriendError() {
    }

    /**
     * Reads the tag first and then reads a string only for tag 1. A tag other than 1 or 2, such as
     * 0 or 3, throws a RuntimeException rather than producing a value.
     */
    @Override
    @NotNull
    public FriendException read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int variant = buf.getInt();
        if (variant == 1) {
            return new FriendException.CustomException(FfiConverterString.INSTANCE.read(buf));
        }
        if (variant == 2) {
            // NotFound has no payload, so the buffer position stays just past the tag.
            return new FriendException.NotFound();
        }
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    /**
     * Writes the tag and, for CustomException, the v1 string after it. Any other subclass throws
     * NoWhenBranchMatchedException before any byte is written.
     */
    @Override
    public void write(@NotNull FriendException value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value instanceof FriendException.CustomException) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((FriendException.CustomException) value).getV1(), buf);
        } else if (value instanceof FriendException.NotFound) {
            buf.putInt(2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Unit unit = Unit.INSTANCE;
    }

    /**
     * Mirrors write: 4 bytes for the int tag, plus the string's size for CustomException. For
     * example, a CustomException whose string converter reports 12 bytes gives 12 + 4 = 16, and
     * NotFound gives 4.
     */
    @Override
    public long allocationSize_I7RO_PI(@NotNull FriendException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof FriendException.CustomException) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((FriendException.CustomException) value).getV1()) + 4L;
        }
        if (value instanceof FriendException.NotFound) {
            return 4L;
        }
        throw new NoWhenBranchMatchedException();
    }
}
