/*
 * Converts GroupException values to and from a tagged byte form: a 4-byte int variant tag,
 * followed by a string only for CustomException. Tag 1 is CustomException with its v1 message, and
 * tag 2 is NotFound with no payload. read, write and allocationSize_I7RO_PI must all agree on this
 * numbering. lift and lower go through the FfiConverterRustBuffer defaults with this singleton.
 */
package com.zalvotec.feat.uniffi.information;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

/* compiled from: InterfaceInformation.kt */
@SourceDebugExtension("SMAP\nInterfaceInformation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceInformation.kt\ncom/wodi/feat/uniffi/information/FfiConverterTypeGroupError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,4728:1\n1#2:4729\n*E\n")
public final class FfiConverterTypeGroupError implements FfiConverterRustBuffer<GroupException> {
    /**
     * The shared, stateless instance; the private constructor keeps it the only one.
     */
    @NotNull
    public static final FfiConverterTypeGroupError INSTANCE = new FfiConverterTypeGroupError();

    @Override
    @NotNull
    public GroupException lift(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @NotNull
    public GroupException liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lower(@NotNull GroupException groupException) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, groupException);
    }

    @Override
    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull GroupException groupException) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, groupException);
    }

    private FfiConverterTypeGroupError() {
    }

    /**
     * Reads the tag first and then reads a string only for tag 1. Any tag other than 1 or 2, such
     * as 0 or 5, throws a RuntimeException rather than returning.
     */
    @Override
    @NotNull
    public GroupException read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        int variant = buf.getInt();
        if (variant == 1) {
            return new GroupException.CustomException(FfiConverterString.INSTANCE.read(buf));
        }
        if (variant == 2) {
            // NotFound has no payload, so nothing after the tag is consumed.
            return new GroupException.NotFound();
        }
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    /**
     * Writes the tag and, for CustomException, the v1 string after it. Any other subclass throws
     * NoWhenBranchMatchedException before any byte is written.
     */
    @Override
    public void write(@NotNull GroupException value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value instanceof GroupException.CustomException) {
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((GroupException.CustomException) value).getV1(), buf);
        } else if (value instanceof GroupException.NotFound) {
            buf.putInt(2);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Unit unit = Unit.INSTANCE;
    }

    /**
     * Mirrors write: 4 bytes for the int tag, plus the string's size for CustomException. For
     * example, a string reported as 8 bytes gives 8 + 4 = 12, and NotFound gives 4.
     */
    @Override
    public long allocationSize_I7RO_PI(@NotNull GroupException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value instanceof GroupException.CustomException) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((GroupException.CustomException) value).getV1()) + 4L;
        }
        if (value instanceof GroupException.NotFound) {
            return 4L;
        }
        throw new NoWhenBranchMatchedException();
    }
}
