/*
 * Maps a nullable list of HomepageFindToPlayTagInfo onto RustBuffer bytes: one tag byte of 0 for
 * null, or 1 followed by whatever FfiConverterSequenceTypeHomepageFindToPlayTagInfo writes for the
 * list. The size method reserves room for the tag plus the inner encoding. Write emits the tag
 * before the payload. Read undoes the steps in the same order, so the three methods only work as a
 * set.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeHomepageFindToPlayTagInfo implements FfiConverterRustBuffer<List<HomepageFindToPlayTagInfo>> {
    /**
     * Reused everywhere through this field. The class holds no mutable state that callers could
     * share.
     */
    @NonNull
    public static final FfiConverterOptionalSequenceTypeHomepageFindToPlayTagInfo INSTANCE = new FfiConverterOptionalSequenceTypeHomepageFindToPlayTagInfo();

    private FfiConverterOptionalSequenceTypeHomepageFindToPlayTagInfo() {
    }

    @Override
    @Nullable
    public List<HomepageFindToPlayTagInfo> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable
    public List<HomepageFindToPlayTagInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<HomepageFindToPlayTagInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<HomepageFindToPlayTagInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable List<HomepageFindToPlayTagInfo> list) {
        if (list == null) {
            return 1L;
        }
        // Room for the presence byte plus the sequence: an inner size of 8 gives 9 here.
        return FfiConverterSequenceTypeHomepageFindToPlayTagInfo.INSTANCE.allocationSize_I7RO_PI(list) + 1L;
    }

    @Override
    @Nullable
    public List<HomepageFindToPlayTagInfo> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // get() advances past the tag, so the sequence reader starts at its own data. Any nonzero
        // tag counts as present, not only 1. An exhausted buffer makes get() throw
        // BufferUnderflowException.
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeHomepageFindToPlayTagInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable List<HomepageFindToPlayTagInfo> list, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        if (list == null) {
            buf.put((byte) 0);
            return;
        }
        buf.put((byte) 1);
        FfiConverterSequenceTypeHomepageFindToPlayTagInfo.INSTANCE.write(list, buf);
    }
}
