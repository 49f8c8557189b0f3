/*
 * Converts the network error type to and from the byte layout used across the native boundary. On
 * the wire it is a four-byte variant tag, where only 1 (Failed) is known, followed by the boolean
 * flag, the int code, an optional message and a string map. write emits exactly that sequence and
 * read consumes it in the same order. allocationSize_I7RO_PI adds up the same fields so a buffer
 * can be sized before writing. The Object overloads cast and forward to the typed methods, and the
 * RustBuffer-level lift and lower go through the shared defaults, passing this singleton.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nServiceUserApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterTypeUserRustFeatNetError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,2520:1\n1#2:2521\n*E\n")
public final class FfiConverterTypeUserRustFeatNetError implements FfiConverterRustBuffer {
    /**
     * Shared instance; the class holds no other fields, so every call depends only on its
     * arguments.
     */
    @NotNull
    public static final FfiConverterTypeUserRustFeatNetError INSTANCE = new FfiConverterTypeUserRustFeatNetError();

    @Override
    public RustBuffer.ByValue lower(Object o) {
        return lower((UserRustFeatNetException) o);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((UserRustFeatNetException) o);
    }

    public long allocationSize_I7RO_PI(@NotNull UserRustFeatNetException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The size must equal what write emits for the same value, or the sized buffer will not
        // match the bytes written. The terms are summed, so their order here need not follow the
        // wire order. Any other subtype has no branch and throws NoWhenBranchMatchedException.
        if (value instanceof UserRustFeatNetException.Failed) {
            // 4 bytes for the variant index
            return FfiConverterBoolean.INSTANCE.allocationSizeOf(((UserRustFeatNetException.Failed) value).isException()) + 4L + FfiConverterInt.INSTANCE.allocationSizeOf(((UserRustFeatNetException.Failed) value).getCode()) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((UserRustFeatNetException.Failed) value).getMsg()) + StringMapConverter.INSTANCE.allocationSize_I7RO_PI(((UserRustFeatNetException.Failed) value).getInfo());
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    @NotNull
    public UserRustFeatNetException liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        // Pass-throughs to the shared defaults, with this converter handed in so the helper works
        // with this error type.
        return FfiConverterRustBuffer.FfiConverterDefaults.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NotNull
    public UserRustFeatNetException liftFromRustBufferChecked(@NotNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.FfiConverterDefaults.liftFromRustBufferChecked(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull UserRustFeatNetException e) {
        return FfiConverterRustBuffer.FfiConverterDefaults.lowerToRustBuffer(this, e);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull UserRustFeatNetException e) {
        return FfiConverterRustBuffer.FfiConverterDefaults.lowerIntoRustBufferChecked(this, e);
    }

    @Override
    @NotNull
    public UserRustFeatNetException read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is consumed before any field. A value other than 1 means the bytes are not in
        // this layout, so decoding stops instead of misreading the rest.
        if (buf.getInt() != 1) {
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
        // Arguments are evaluated left to right, which makes the four reads follow the order write
        // used: flag, code, message, map.
        return new UserRustFeatNetException.Failed(FfiConverterBoolean.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), StringMapConverter.INSTANCE.read(buf));
    }

    public void write(@NotNull UserRustFeatNetException userRustFeatNetException, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(userRustFeatNetException, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (userRustFeatNetException instanceof UserRustFeatNetException.Failed) {
            // Tag 1 must stay in step with the check in read.
            buf.putInt(1);
            FfiConverterBoolean.INSTANCE.writeBoolean(((UserRustFeatNetException.Failed) userRustFeatNetException).isException(), buf);
            FfiConverterInt.INSTANCE.writeInt(((UserRustFeatNetException.Failed) userRustFeatNetException).getCode(), buf);
            FfiConverterOptionalString.INSTANCE.write(((UserRustFeatNetException.Failed) userRustFeatNetException).getMsg(), buf);
            StringMapConverter.INSTANCE.write(((UserRustFeatNetException.Failed) userRustFeatNetException).getInfo(), buf);
            Unit unit = Unit.INSTANCE;
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Untyped interface entry points; each casts and forwards, so an argument of the wrong type
     * fails with ClassCastException.
     */
    @Override
    public Object lift(Object o) {
        return liftFromRustBuffer((RustBuffer.ByValue) o);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((UserRustFeatNetException) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((UserRustFeatNetException) o, buffer);
    }
}
