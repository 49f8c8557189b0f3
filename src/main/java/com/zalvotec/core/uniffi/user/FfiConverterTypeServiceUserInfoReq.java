/*
 * Converts the user-info request, whose only field is an optional business-scene string, to and
 * from the byte layout, as a stateless singleton. The record adds no bytes of its own. Its size,
 * read and write are therefore exactly those of the optional-string converter applied to that one
 * field, and lift and lower hand this converter to the interface's shared defaults.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FfiConverterTypeServiceUserInfoReq implements FfiConverterRustBuffer {
    @NotNull
    public static final FfiConverterTypeServiceUserInfoReq INSTANCE = new FfiConverterTypeServiceUserInfoReq();

    @Override
    public RustBuffer.ByValue lower(Object o) {
        // Casts to ServiceUserInfoReq and forwards; any other type fails with ClassCastException.
        return lower((ServiceUserInfoReq) o);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((ServiceUserInfoReq) o);
    }

    public long allocationSize_I7RO_PI(@NotNull ServiceUserInfoReq value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // No tag or length precedes the field, so the total equals the optional string's own size.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getBizScene());
    }

    @Override
    @NotNull
    public ServiceUserInfoReq lift(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NotNull
    public ServiceUserInfoReq liftFromRustBuffer(@NotNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @NotNull
    public RustBuffer.ByValue lower(@NotNull ServiceUserInfoReq req) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, req);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NotNull ServiceUserInfoReq req) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, req);
    }

    @Override
    @NotNull
    public ServiceUserInfoReq read(@NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Whatever the optional-string converter returns, present or not, becomes the request's
        // only field.
        return new ServiceUserInfoReq(FfiConverterOptionalString.INSTANCE.read(buf));
    }

    public void write(@NotNull ServiceUserInfoReq value, @NotNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Writes the one field; read expects nothing else for this record.
        FfiConverterOptionalString.INSTANCE.write(value.getBizScene(), buf);
    }

    @Override
    public Object lift(Object o) {
        return lift((RustBuffer.ByValue) o);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object o) {
        return lowerIntoRustBuffer((ServiceUserInfoReq) o);
    }

    @Override
    public void write(Object o, ByteBuffer buffer) {
        write((ServiceUserInfoReq) o, buffer);
    }
}
