/*
 * Converts an InvokeApiBean, holding an optional key-path string and an optional string-to-string
 * map, to and from RustBuffer bytes. The size, write and read methods handle the key path first
 * and the map second, and each field's encoding is left to its own optional converter.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeInvokeApiBean implements FfiConverterRustBuffer<InvokeApiBean> {
    @NonNull
    public static final FfiConverterTypeInvokeApiBean INSTANCE = new FfiConverterTypeInvokeApiBean();

    private FfiConverterTypeInvokeApiBean() {
    }

    @Override
    @NonNull
    public InvokeApiBean lift(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rbuf);
    }

    @Override
    @NonNull
    public InvokeApiBean liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull InvokeApiBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull InvokeApiBean value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull InvokeApiBean value) {
        Intrinsics.checkNotNull(value, "value");
        // Total bytes are the key path's size plus the map's size, each taken from its own
        // converter, including when either value is null.
        return FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getKeyPath()) + FfiConverterOptionalMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getParam());
    }

    @Override
    public void write(@NonNull InvokeApiBean value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(value, "value");
        Intrinsics.checkNotNull(buf, "buf");
        // The key path is written before the map. If the order here changed, read would decode
        // each field's bytes with the other field's converter.
        FfiConverterOptionalString.INSTANCE.write(value.getKeyPath(), buf);
        FfiConverterOptionalMapStringString.INSTANCE.write(value.getParam(), buf);
    }

    @Override
    @NonNull
    public InvokeApiBean read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // Left-to-right argument evaluation makes the key path read first and the map second,
        // matching write.
        return new InvokeApiBean(FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalMapStringString.INSTANCE.read(buf));
    }
}
