/*
 * Encodes a nullable List of IconImgInfos with a presence byte in front of the format of
 * FfiConverterSequenceTypeIconImgInfos. write emits 0 for null, or 1 and then the encoded
 * sequence. read takes one byte, returns null when it is 0, and otherwise lets the sequence
 * converter parse the rest. allocationSize_I7RO_PI reports the tag byte plus the sequence size, so
 * it agrees with write. The RustBuffer entry points delegate to
 * FfiConverterRustBuffer.DefaultImpls with this instance, and the Object overloads cast and
 * forward to the typed ones.
 */
package com.zalvotec.core.uniffi.user;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class IconImgInfosListConverter implements FfiConverterRustBuffer {

    @NotNull
    public static final IconImgInfosListConverter INSTANCE;

    static {
        INSTANCE = new IconImgInfosListConverter();
    }

    @Override
    @Nullable
    public List<IconImgInfos> lift(@NotNull RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    @Nullable
    public List<IconImgInfos> liftFromRustBuffer(@NotNull RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @NotNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@Nullable List<IconImgInfos> list) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, list);
    }

    @Override
    @Nullable
    public List<IconImgInfos> read(@NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // A leading zero byte marks an absent value.
        if (byteBuffer.get() == 0) {
            return null;
        }
        // The tag has been consumed at this point, so the sequence converter begins exactly at the
        // list body.
        return FfiConverterSequenceTypeIconImgInfos.INSTANCE.read(byteBuffer);
    }

    @Override
    public long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((List) obj);
    }

    public long allocationSize_I7RO_PI(@Nullable List<IconImgInfos> list) {
        // A null list costs only the tag byte; for a present list, a body of 40 bytes gives a
        // total of 41.
        if (list == null) {
            return 1L;
        }
        return FfiConverterSequenceTypeIconImgInfos.INSTANCE.allocationSize_I7RO_PI(list) + 1;
    }

    public void write(@Nullable List<IconImgInfos> list, @NotNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // The tag must come before the body, because read takes one byte before it passes the
        // buffer on.
        if (list == null) {
            byteBuffer.put((byte) 0);
        } else {
            byteBuffer.put((byte) 1);
            FfiConverterSequenceTypeIconImgInfos.INSTANCE.write(list, byteBuffer);
        }
    }

    @NotNull
    public RustBuffer.ByValue lower(@Nullable List<IconImgInfos> list) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, list);
    }

    @Override
    public RustBuffer.ByValue lower(Object obj) {
        return lower((List) obj);
    }

    @Override
    public Object lift(Object obj) {
        // The argument is cast to RustBuffer.ByValue, so passing any other type throws
        // ClassCastException.
        return lift((RustBuffer.ByValue) obj);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object obj) {
        return lowerIntoRustBuffer((List) obj);
    }

    @Override
    public void write(Object obj, ByteBuffer byteBuffer) {
        write((List) obj, byteBuffer);
    }
}
