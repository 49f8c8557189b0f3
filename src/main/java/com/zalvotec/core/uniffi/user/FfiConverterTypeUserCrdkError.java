/*
 * Converts the user error, which has a single variant Err carrying an int code, a message string
 * and a string map, to and from the byte layout. Each encoding is a 4-byte tag of 1 followed by
 * those three fields in that order, and read, write and the allocation size all follow it. Any
 * other subclass makes write and the size throw, and any other tag makes read throw. Lift and
 * lower hand this converter to the interface's shared defaults.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension({"SMAP\nServiceUserApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ServiceUserApi.kt\ncom/wodi/core/uniffi/user/FfiConverterTypeUserCrdkError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,2520:1\n1#2:2521\n*E\n"})
public final class FfiConverterTypeUserCrdkError implements FfiConverterRustBuffer {
    @NotNull
    public static final FfiConverterTypeUserCrdkError INSTANCE = new FfiConverterTypeUserCrdkError();

    @Override
    public RustBuffer.ByValue lower(Object o) {
        return lower((UserCrdkException) o);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((UserCrdkException) o);
    }

    public long allocationSize_I7RO_PI(@NotNull UserCrdkException value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only Err is handled; any other subclass throws before a size is computed.
        if (!(value instanceof UserCrdkException.Err)) {
            throw new NoWhenBranchMatchedException();
        }
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // The sum is the code size plus the tag plus the message plus the map, the same four parts
        // that write puts out.
        UserCrdkException.Err err = (UserCrdkException.Err) value;
        // 4 bytes for the variant tag
        return ffiConverterInt.allocationSizeOf(err.getCode()) + 4L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(err.getMsg())
                + StringMapConverter.INSTANCE.allocationSize_I7RO_PI(err.getInfo());
    }

    @Override
    @NotNull
    public UserCrdkException lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public UserCrdkException liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull UserCrdkException e) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, e);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull UserCrdkException e) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, e);
    }

    @Override
    @NotNull
    public UserCrdkException read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is consumed even when it fails the check, so a failing read leaves the position
        // 4 bytes further on.
        if (buf.getInt() == 1) {
            // Java evaluates the arguments left to right, so code, message and map are read in the
            // order write put them.
            return new UserCrdkException.Err(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), StringMapConverter.INSTANCE.read(buf));
        }
        throw new RuntimeException("invalid error enum value, something is very wrong!!");
    }

    public void write(@NotNull UserCrdkException value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (!(value instanceof UserCrdkException.Err)) {
            throw new NoWhenBranchMatchedException();
        }
        // Tag 1 is the value read checks for, and the fields follow in the order read consumes
        // them.
        buf.putInt(1);
        FfiConverterInt.INSTANCE.writeInt(((UserCrdkException.Err) value).getCode(), buf);
        FfiConverterString.INSTANCE.write(((UserCrdkException.Err) value).getMsg(), buf);
        StringMapConverter.INSTANCE.write(((UserCrdkException.Err) value).getInfo(), buf);
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((UserCrdkException) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((UserCrdkException) o, buffer);
    }
}
