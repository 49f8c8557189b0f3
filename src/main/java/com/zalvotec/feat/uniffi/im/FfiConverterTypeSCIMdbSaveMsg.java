/*
 * Converts a SciMdbSaveMsg to and from RustBuffer bytes as nine fields in fixed order. The layout
 * matches ScimSendMsg's, with an extra message state field placed right after formatBody. write
 * emits the fields, read rebuilds the object from them in the same order, and allocationSize sums
 * a size term for each. The lift and lower entry points delegate to the interface's default
 * implementations with this converter supplied.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMdbSaveMsg implements FfiConverterRustBuffer<SciMdbSaveMsg> {
    @NonNull
    public static final FfiConverterTypeSCIMdbSaveMsg INSTANCE = new FfiConverterTypeSCIMdbSaveMsg();

    private FfiConverterTypeSCIMdbSaveMsg() {
    }

    @NonNull
    @Override
    public SciMdbSaveMsg lift(@NonNull RustBuffer.ByValue rustBuffer) {
        // Delegates to the interface's default implementation with this converter, like the other
        // entry points.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @NonNull
    @Override
    public SciMdbSaveMsg liftFromRustBuffer(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull SciMdbSaveMsg value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull SciMdbSaveMsg value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull SciMdbSaveMsg value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Nine terms in write's order. The state term sits between formatBody and bubble, and any
        // change to that position must be made in read and write too.
        return FfiConverterTypeSCIMChatType.INSTANCE.allocationSize_I7RO_PI(value.getChatType()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getFromId()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getToId()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getFormat()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getFormatBody()) + FfiConverterTypeSCIMMessageState.INSTANCE.allocationSize_I7RO_PI(value.getState()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getBubble()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMsgSource()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getTemporarilyValid());
    }

    @NonNull
    @Override
    public SciMdbSaveMsg read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Read left to right in the same order write emits. Because state falls between formatBody
        // and bubble, bytes laid out for ScimSendMsg would not decode correctly here, since the
        // two layouts differ from that point on.
        return new SciMdbSaveMsg(FfiConverterTypeSCIMChatType.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterTypeSCIMMessageState.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(@NonNull SciMdbSaveMsg value, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        FfiConverterTypeSCIMChatType.INSTANCE.write(value.getChatType(), byteBuffer);
        FfiConverterLong.INSTANCE.write(value.getFromId(), byteBuffer);
        FfiConverterLong.INSTANCE.write(value.getToId(), byteBuffer);
        FfiConverterInt.INSTANCE.write(value.getFormat(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getFormatBody(), byteBuffer);
        // The message state goes between the format body and the bubble. This single field is what
        // separates this layout from the send-message one.
        FfiConverterTypeSCIMMessageState.INSTANCE.write(value.getState(), byteBuffer);
        FfiConverterInt.INSTANCE.write(value.getBubble(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getMsgSource(), byteBuffer);
        FfiConverterInt.INSTANCE.write(value.getTemporarilyValid(), byteBuffer);
    }
}
