/*
 * Converts a SciMdbSaveMsgWithSid record to and from RustBuffer bytes by chaining one converter
 * per field. write emits ten fields in a fixed order and read consumes them in that same order.
 * allocationSize_I7RO_PI adds up each field converter's size, so a buffer can be sized before
 * writing. The lift and lower methods hand this converter to DefaultImpls. Adding, removing or
 * moving a field means changing read, write and allocationSize_I7RO_PI together, or later bytes
 * land in the wrong fields.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMdbSaveMsgWithSid implements FfiConverterRustBuffer<SciMdbSaveMsgWithSid> {
    /**
     * Shared, stateless instance; the private constructor stops other instances from being made.
     */
    @NonNull
    public static final FfiConverterTypeSCIMdbSaveMsgWithSid INSTANCE = new FfiConverterTypeSCIMdbSaveMsgWithSid();

    private FfiConverterTypeSCIMdbSaveMsgWithSid() {
    }

    @Override
    @NonNull
    public SciMdbSaveMsgWithSid lift(@NonNull RustBuffer.ByValue byValue) {
        // DefaultImpls does the work, using this converter's read, write and size methods as
        // passed in via this.
        return DefaultImpls.lift(this, byValue);
    }

    @Override
    @NonNull
    public SciMdbSaveMsgWithSid liftFromRustBuffer(@NonNull RustBuffer.ByValue byValue) {
        return DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull SciMdbSaveMsgWithSid sciMdbSaveMsgWithSid) {
        return DefaultImpls.lower(this, sciMdbSaveMsgWithSid);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull SciMdbSaveMsgWithSid sciMdbSaveMsgWithSid) {
        return DefaultImpls.lowerIntoRustBuffer(this, sciMdbSaveMsgWithSid);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull SciMdbSaveMsgWithSid sciMdbSaveMsgWithSid) {
        // Passing null throws NullPointerException naming "value" before any getter runs.
        Intrinsics.checkNotNullParameter(sciMdbSaveMsgWithSid, "value");
        // Terms follow write's field order: chat type, from id, to id, format, format body, state,
        // bubble, sid, message source, temporarily valid. The sum matches the bytes written only
        // while each field converter's size agrees with its own write.
        long allocationSize_I7RO_PI = FfiConverterTypeSCIMChatType.INSTANCE.allocationSize_I7RO_PI(sciMdbSaveMsgWithSid.getChatType()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(sciMdbSaveMsgWithSid.getFromId());
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        long checkedSize = allocationSize_I7RO_PI + ffiConverterLong.allocationSize_I7RO_PI(sciMdbSaveMsgWithSid.getToId());
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        long sizeWithFormat = checkedSize + ffiConverterInt.allocationSize_I7RO_PI(sciMdbSaveMsgWithSid.getFormat());
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        return sizeWithFormat + ffiConverterString.allocationSize_I7RO_PI(sciMdbSaveMsgWithSid.getFormatBody()) + FfiConverterTypeSCIMMessageState.INSTANCE.allocationSize_I7RO_PI(sciMdbSaveMsgWithSid.getState()) + ffiConverterInt.allocationSize_I7RO_PI(sciMdbSaveMsgWithSid.getBubble()) + ffiConverterString.allocationSize_I7RO_PI(sciMdbSaveMsgWithSid.getSid()) + ffiConverterString.allocationSize_I7RO_PI(sciMdbSaveMsgWithSid.getMsgSource()) + ffiConverterInt.allocationSize_I7RO_PI(sciMdbSaveMsgWithSid.getTemporarilyValid());
    }

    @Override
    @NonNull
    public SciMdbSaveMsgWithSid read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Each read moves the buffer position forward, so these calls must stay in exactly the
        // order write emits fields.
        ScimChatType chatType = FfiConverterTypeSCIMChatType.INSTANCE.read(byteBuffer);
        long fromId = FfiConverterLong.INSTANCE.read(byteBuffer);
        long toId = FfiConverterLong.INSTANCE.read(byteBuffer);
        int format = FfiConverterInt.INSTANCE.read(byteBuffer);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Java evaluates constructor arguments left to right, so the inline reads run as format
        // body, state, bubble, sid, message source, then temporarily valid; reordering the
        // arguments would misalign the stream.
        return new SciMdbSaveMsgWithSid(chatType, fromId, toId, format, ffiConverterString.read(byteBuffer), FfiConverterTypeSCIMMessageState.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer), ffiConverterString.read(byteBuffer), ffiConverterString.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(@NonNull SciMdbSaveMsgWithSid sciMdbSaveMsgWithSid, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(sciMdbSaveMsgWithSid, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // This sequence is the layout read expects: chat type first and temporarily valid last.
        FfiConverterTypeSCIMChatType.INSTANCE.write(sciMdbSaveMsgWithSid.getChatType(), byteBuffer);
        FfiConverterLong.INSTANCE.write(sciMdbSaveMsgWithSid.getFromId(), byteBuffer);
        FfiConverterLong.INSTANCE.write(sciMdbSaveMsgWithSid.getToId(), byteBuffer);
        FfiConverterInt.INSTANCE.write(sciMdbSaveMsgWithSid.getFormat(), byteBuffer);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(sciMdbSaveMsgWithSid.getFormatBody(), byteBuffer);
        FfiConverterTypeSCIMMessageState.INSTANCE.write(sciMdbSaveMsgWithSid.getState(), byteBuffer);
        FfiConverterInt.INSTANCE.write(sciMdbSaveMsgWithSid.getBubble(), byteBuffer);
        ffiConverterString.write(sciMdbSaveMsgWithSid.getSid(), byteBuffer);
        ffiConverterString.write(sciMdbSaveMsgWithSid.getMsgSource(), byteBuffer);
        FfiConverterInt.INSTANCE.write(sciMdbSaveMsgWithSid.getTemporarilyValid(), byteBuffer);
    }
}
