/*
 * Converts a nullable list of UserGameInfo to and from bytes. The encoding is one tag byte
 * followed, only when the list exists, by the bytes FfiConverterSequenceTypeUserGameInfo writes
 * for it. allocationSize_I7RO_PI, read and write all follow that layout. lift, lower and the
 * RustBuffer variants pass this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeUserGameInfo implements FfiConverterRustBuffer<List<UserGameInfo>> {
    /**
     * This is the only instance because the constructor is private, and callers share it since it
     * holds no state.
     */
    @NonNull
    public static final FfiConverterOptionalSequenceTypeUserGameInfo INSTANCE = new FfiConverterOptionalSequenceTypeUserGameInfo();

    private FfiConverterOptionalSequenceTypeUserGameInfo() {
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable List<UserGameInfo> list) {
        // A null list costs just the tag byte; otherwise the size is the inner size plus one, so
        // an inner size of 40 gives 41.
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeUserGameInfo.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    @Override
    @Nullable
    public List<UserGameInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<UserGameInfo> value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<UserGameInfo> value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    @Nullable
    public List<UserGameInfo> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // get() consumes the tag byte: zero means absent, and any other value means a list
        // follows.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeUserGameInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable List<UserGameInfo> value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        if (value == null) {
            buf.put((byte) 0);
            return;
        }
        // Tag 1 must come before the list bytes so that read sees it first.
        buf.put((byte) 1);
        FfiConverterSequenceTypeUserGameInfo.INSTANCE.write(value, buf);
    }

    @Override
    @Nullable
    public List<UserGameInfo> lift(@NonNull RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }
}
