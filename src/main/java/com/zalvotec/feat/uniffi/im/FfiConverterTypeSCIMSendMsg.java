/*
 * Converts a ScimSendMsg to and from the byte form carried in a RustBuffer, one field at a time,
 * through the shared per-type converters. write emits eight fields in a fixed order, and read
 * takes them back in that same order to rebuild the object. allocationSize adds up the sizes of
 * the same eight fields. The lift and lower entry points hand this converter to the interface's
 * default implementations, so allocationSize, read and write must change together whenever a field
 * is added, removed or reordered.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMSendMsg implements FfiConverterRustBuffer<ScimSendMsg> {
    @NonNull
    public static final FfiConverterTypeSCIMSendMsg INSTANCE = new FfiConverterTypeSCIMSendMsg();

    private FfiConverterTypeSCIMSendMsg() {
    }

    @NonNull
    @Override
    public ScimSendMsg lift(@NonNull RustBuffer.ByValue rustBuffer) {
        // Hands the work to the interface's shared default implementation and passes this
        // converter as the one to use. The other three entry points below follow the same pattern.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @NonNull
    @Override
    public ScimSendMsg liftFromRustBuffer(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull ScimSendMsg value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimSendMsg value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimSendMsg value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The total is the sum of one term per field, in the order write emits them: chat type,
        // fromId, toId, format, formatBody, bubble, msgSource, temporarilyValid. A field added to
        // write but not here leaves the computed size short of what write produces.
        return FfiConverterTypeSCIMChatType.INSTANCE.allocationSize_I7RO_PI(value.getChatType()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getFromId()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getToId()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getFormat()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFormatBody()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getBubble()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsgSource()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getTemporarilyValid());
    }

    @NonNull
    @Override
    public ScimSendMsg read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Java evaluates constructor arguments left to right, and each read continues from where
        // the previous one stopped in the same buffer. The argument order is therefore the field
        // order in the bytes, and it must match write exactly, or every later field is taken from
        // the wrong place.
        return new ScimSendMsg(FfiConverterTypeSCIMChatType.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(@NonNull ScimSendMsg value, @NonNull ByteBuffer byteBuffer) {
        // Both arguments are checked before anything is written, so a null fails without leaving a
        // partly filled buffer.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Fields go out in the order read takes them back. Moving any line here requires the same
        // move in read and in allocationSize.
        FfiConverterTypeSCIMChatType.INSTANCE.write(value.getChatType(), byteBuffer);
        FfiConverterLong.INSTANCE.write(value.getFromId(), byteBuffer);
        FfiConverterLong.INSTANCE.write(value.getToId(), byteBuffer);
        FfiConverterInt.INSTANCE.write(value.getFormat(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getFormatBody(), byteBuffer);
        FfiConverterInt.INSTANCE.write(value.getBubble(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getMsgSource(), byteBuffer);
        FfiConverterInt.INSTANCE.write(value.getTemporarilyValid(), byteBuffer);
    }
}
