/*
 * Converts a WbHeadDressInfo to and from the Rust boundary byte layout as a string dressUrl
 * followed by three longs: dressSort, urlType and dressType. lift, lower and their RustBuffer
 * forms go through FfiConverterRustBuffer's default logic. That logic relies on the size, read and
 * write methods here, which must all keep the same field order because the bytes carry no field
 * names.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeWBHeadDressInfo implements FfiConverterRustBuffer<WbHeadDressInfo> {
    @NonNull
    public static final FfiConverterTypeWBHeadDressInfo INSTANCE = new FfiConverterTypeWBHeadDressInfo();

    private FfiConverterTypeWBHeadDressInfo() {
    }


    @Override
    @NonNull
    public WbHeadDressInfo lift(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    @NonNull
    public WbHeadDressInfo liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull WbHeadDressInfo wbHeadDressInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, wbHeadDressInfo);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull WbHeadDressInfo wbHeadDressInfo) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, wbHeadDressInfo);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull WbHeadDressInfo value) {
        Intrinsics.checkNotNullParameter(value, "value");
        long allocationSize_I7RO_PI = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDressUrl());
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        // The size is the dressUrl term plus three long terms. For example, if the string needs 20
        // and each long needs 8, the total is 20 + 8 + 8 + 8 = 44.
        return allocationSize_I7RO_PI + ffiConverterLong.allocationSize_I7RO_PI_2(value.getDressSort()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getUrlType()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getDressType());
    }

    @Override
    @NonNull
    public WbHeadDressInfo read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        String read = FfiConverterString.INSTANCE.read(buf);
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        // The three long reads are evaluated left to right, filling dressSort, urlType and
        // dressType in that order.
        return new WbHeadDressInfo(read, ffiConverterLong.read(buf), ffiConverterLong.read(buf), ffiConverterLong.read(buf));
    }

    @Override
    public void write(@NonNull WbHeadDressInfo value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // dressUrl goes first so its bytes line up with the string read at the start of read.
        FfiConverterString.INSTANCE.write(value.getDressUrl(), buf);
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        ffiConverterLong.write(value.getDressSort(), buf);
        ffiConverterLong.write(value.getUrlType(), buf);
        ffiConverterLong.write(value.getDressType(), buf);
    }
}
