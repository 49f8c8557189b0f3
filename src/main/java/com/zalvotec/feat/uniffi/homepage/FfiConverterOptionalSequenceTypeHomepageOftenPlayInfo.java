/*
 * Encodes and decodes a nullable list of HomepageOftenPlayInfo for a RustBuffer, writing a
 * presence byte and then, when the list exists, the bytes from
 * FfiConverterSequenceTypeHomepageOftenPlayInfo. The size method counts that extra byte. Write
 * puts the tag before the list. Read checks the tag before deciding whether to call the sequence
 * reader. Changing the tag values or their order in one method would break the other two.
 */
package com.zalvotec.feat.uniffi.homepage;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo implements FfiConverterRustBuffer<List<HomepageOftenPlayInfo>> {
    /**
     * Only instance, built once at class load. The constructor is private.
     */
    @NonNull
    public static final FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo INSTANCE = new FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo();

    private FfiConverterOptionalSequenceTypeHomepageOftenPlayInfo() {
    }

    @Override
    @Nullable
    public List<HomepageOftenPlayInfo> lift(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @Nullable
    public List<HomepageOftenPlayInfo> liftFromRustBuffer(@NonNull RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@Nullable List<HomepageOftenPlayInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<HomepageOftenPlayInfo> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    public long allocationSize_I7RO_PI(@Nullable List<HomepageOftenPlayInfo> list) {
        if (list == null) {
            return 1L;
        }
        // An absent list costs 1 byte. A present one costs its sequence size plus 1, so 30 becomes
        // 31.
        return FfiConverterSequenceTypeHomepageOftenPlayInfo.INSTANCE.allocationSize_I7RO_PI(list) + 1L;
    }

    @Override
    @Nullable
    public List<HomepageOftenPlayInfo> read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        if (buf.get() == 0) {
            return null;
        }
        return FfiConverterSequenceTypeHomepageOftenPlayInfo.INSTANCE.read(buf);
    }

    @Override
    public void write(@Nullable List<HomepageOftenPlayInfo> list, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNull(buf, "buf");
        // A null list writes just the 0 byte and stops, which matches the size of 1 computed
        // above.
        if (list == null) {
            buf.put((byte) 0);
            return;
        }
        // The tag goes in before the payload, since read consumes it first.
        buf.put((byte) 1);
        FfiConverterSequenceTypeHomepageOftenPlayInfo.INSTANCE.write(list, buf);
    }
}
