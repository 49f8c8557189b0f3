package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ULongValues;
import unnamed.Nullable2;
import unnamed.NonNull2;

/**
 * Optional list of often-play entries, encoded as a presence byte followed by the sequence.
 */
public final class FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo implements FfiConverterRustBuffer<List<HomepageOftenPlayInfo>> {
    @NonNull2
    public static final FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo INSTANCE = new FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo();

    private FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo() {
    }

    @Override
    @Nullable2
    public List<HomepageOftenPlayInfo> lift(@NonNull2 RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable2
    public List<HomepageOftenPlayInfo> liftFromRustBuffer(@NonNull2 RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lower(@Nullable2 List<HomepageOftenPlayInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull2
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable2 List<HomepageOftenPlayInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable2 List<HomepageOftenPlayInfo> list) {
        if (list == null) {
            return 1L;
        }
        // The added 1 accounts for the presence byte written before the sequence.
        return ULongValues.fromLong(FfiConverterSequenceTypeHomepageOftenPlayInfo.INSTANCE.allocationSize_I7RO_PI(list) + 1L);
    }

    @Override
    @Nullable2
    public List<HomepageOftenPlayInfo> read(@NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // The buffer advances one byte here whether or not a list follows.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeHomepageOftenPlayInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable2 List<HomepageOftenPlayInfo> list, @NonNull2 ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // An empty list still takes the present branch. Only null is written as the lone zero
        // byte.
        if (list == null) {
            buf.put((byte) 0);
            return;
        }
        // The reader expects this byte before the sequence. Writing the sequence first would break
        // decoding.
        buf.put((byte) 1);
        FfiConverterSequenceTypeHomepageOftenPlayInfo.INSTANCE.write(list, buf);
    }
}
