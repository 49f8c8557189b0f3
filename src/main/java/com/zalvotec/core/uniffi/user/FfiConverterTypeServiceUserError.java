/*
 * Converts the service-user error between its Kotlin form and the byte layout used across the Rust
 * boundary, as a stateless singleton. Reading takes a 4-byte variant tag from 1 to 4 and then a
 * string for the chosen variant. Writing emits only that tag, and the allocation size reports the
 * same 4 bytes. The Object-typed overrides satisfy the generic converter interface by casting and
 * forwarding to the typed methods, while lift and lower hand this converter to the interface's
 * shared defaults.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nServiceUserApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterTypeServiceUserError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,2520:1\n1#2:2521\n*E\n"})
public final class FfiConverterTypeServiceUserError implements FfiConverterRustBuffer {
    @NotNull
    public static final FfiConverterTypeServiceUserError INSTANCE = new FfiConverterTypeServiceUserError();

    @Override
    public RustBuffer.ByValue lower(Object o) {
        return lower((ServiceUserException) o);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((ServiceUserException) o);
    }

    public long allocationSize_I7RO_PI(@NotNull ServiceUserException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Matches write, which puts exactly one 4-byte int and nothing else; for example, NotFound
        // is written as the int 4 and takes 4 bytes.
        return 4L;
    }

    @Override
    @NotNull
    public ServiceUserException lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public ServiceUserException liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull ServiceUserException e) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, e);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull ServiceUserException e) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, e);
    }

    @Override
    @NotNull
    public ServiceUserException read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Reading the tag advances the buffer by 4 bytes, so the string that follows is read from
        // the next position.
        int i = buf.getInt();
        if (i != 1) {
            if (i == 2) {
                return new ServiceUserException.Net(FfiConverterString.INSTANCE.read(buf));
            }
            if (i == 3) {
                return new ServiceUserException.Other(FfiConverterString.INSTANCE.read(buf));
            }
            if (i == 4) {
                return new ServiceUserException.NotFound(FfiConverterString.INSTANCE.read(buf));
            }
            // Any tag outside 1 to 4, including 0 or a negative value, ends here and no exception
            // object is returned.
            throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
        return new ServiceUserException.Json(FfiConverterString.INSTANCE.read(buf));
    }

    public void write(@NotNull ServiceUserException value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The instanceof chain maps each listed subclass to the tag that read turns back into the
        // same subclass; an unlisted subclass throws.
        if (value instanceof ServiceUserException.Json) {
            buf.putInt(1);
        } else if (value instanceof ServiceUserException.Net) {
            buf.putInt(2);
        } else if (value instanceof ServiceUserException.Other) {
            buf.putInt(3);
        } else if (value instanceof ServiceUserException.NotFound) {
            buf.putInt(4);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((ServiceUserException) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((ServiceUserException) o, buffer);
    }
}
