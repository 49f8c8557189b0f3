/*
 * Encodes and decodes a ScimSessionChangest for a RustBuffer as three fields in a fixed order: the
 * session id, the chat type, and the changest value. The changest value goes through an optional
 * converter rather than a plain one. write, read and allocationSize each walk that same sequence.
 * The lift and lower entry points pass this converter to the interface's default implementations.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMSessionChangest implements FfiConverterRustBuffer<ScimSessionChangest> {
    @NonNull
    public static final FfiConverterTypeSCIMSessionChangest INSTANCE = new FfiConverterTypeSCIMSessionChangest();

    private FfiConverterTypeSCIMSessionChangest() {
    }

    @NonNull
    @Override
    public ScimSessionChangest lift(@NonNull RustBuffer.ByValue rustBuffer) {
        // Same delegation as the other entry points: the interface's default implementation does
        // the work, with this instance supplied as the converter.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @NonNull
    @Override
    public ScimSessionChangest liftFromRustBuffer(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull ScimSessionChangest value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimSessionChangest value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimSessionChangest value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Sums the three field sizes in write's order. The changest term must come from the same
        // optional converter that read and write use, or the size will not match the bytes
        // written.
        return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getSessionId()) + FfiConverterTypeSCIMChatType.INSTANCE.allocationSize_I7RO_PI(value.getChatType()) + FfiConverterOptionalTypeSCIMChangest.INSTANCE.allocationSize_I7RO_PI(value.getChangest());
    }

    @NonNull
    @Override
    public ScimSessionChangest read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Arguments are evaluated left to right, so the session id, chat type and changest are
        // taken off the buffer in exactly the order write puts them on.
        return new ScimSessionChangest(FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterTypeSCIMChatType.INSTANCE.read(byteBuffer), FfiConverterOptionalTypeSCIMChangest.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(@NonNull ScimSessionChangest value, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        FfiConverterLong.INSTANCE.write(value.getSessionId(), byteBuffer);
        FfiConverterTypeSCIMChatType.INSTANCE.write(value.getChatType(), byteBuffer);
        // The optional converter is used here and in read alike. Switching only one side to a
        // different converter would change the encoding on that side alone, and the two would no
        // longer agree.
        FfiConverterOptionalTypeSCIMChangest.INSTANCE.write(value.getChangest(), byteBuffer);
    }
}
