/*
 * Converts a ScimSessionModel, the largest record among these converters, with fourteen fields, to
 * and from RustBuffer bytes. write emits the fields in a fixed sequence, read rebuilds the object
 * by consuming them in that sequence, and allocationSize sums a size term for each one. Because
 * many neighbouring fields share a type, the three sequences must be kept aligned by position, not
 * just by type. The lift and lower entry points delegate to the interface's default
 * implementations with this converter supplied.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMSessionModel implements FfiConverterRustBuffer<ScimSessionModel> {
    @NonNull
    public static final FfiConverterTypeSCIMSessionModel INSTANCE = new FfiConverterTypeSCIMSessionModel();

    private FfiConverterTypeSCIMSessionModel() {
    }

    @NonNull
    @Override
    public ScimSessionModel lift(@NonNull RustBuffer.ByValue rustBuffer) {
        // Delegates to the interface's default implementation with this converter, as the other
        // three entry points also do.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @NonNull
    @Override
    public ScimSessionModel liftFromRustBuffer(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull ScimSessionModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimSessionModel value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimSessionModel value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Fourteen terms, one per field, in write's order. Five are booleans, three are ints, four
        // are longs, two are strings, and one is the chat type. Leaving out or adding a term
        // without touching write makes the computed size disagree with the bytes actually written.
        return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getSessionId()) + FfiConverterTypeSCIMChatType.INSTANCE.allocationSize_I7RO_PI(value.getChatType()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getTop()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getNotify()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHasAt()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getUnreadCount()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHasRedDot()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSummary()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getTime()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDraft()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getState()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getLastWatchTime()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getLastMessageTime()) + FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getTemporarilyValid());
    }

    @NonNull
    @Override
    public ScimSessionModel read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Arguments are read left to right, each continuing from where the previous read stopped.
        // Several neighbours share a type: three booleans in a row, then two longs at the end
        // before the final int. Swapping such a pair here or in the constructor still compiles but
        // silently puts values in the wrong fields, so keep this order identical to write.
        return new ScimSessionModel(FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterTypeSCIMChatType.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterInt.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(@NonNull ScimSessionModel value, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Write order is the contract with read and allocationSize: session id, chat type, top,
        // notify, hasAt, unreadCount, hasRedDot, summary, time, draft, state, lastWatchTime,
        // lastMessageTime, temporarilyValid.
        FfiConverterLong.INSTANCE.write(value.getSessionId(), byteBuffer);
        FfiConverterTypeSCIMChatType.INSTANCE.write(value.getChatType(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(value.getTop(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(value.getNotify(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(value.getHasAt(), byteBuffer);
        FfiConverterInt.INSTANCE.write(value.getUnreadCount(), byteBuffer);
        // hasRedDot sits between the unreadCount int and the summary string, not with the other
        // booleans above, so it must stay at this position in all three methods.
        FfiConverterBoolean.INSTANCE.write(value.getHasRedDot(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getSummary(), byteBuffer);
        FfiConverterLong.INSTANCE.write(value.getTime(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getDraft(), byteBuffer);
        FfiConverterInt.INSTANCE.write(value.getState(), byteBuffer);
        // lastWatchTime and lastMessageTime are adjacent longs. Their order here must match the
        // constructor argument order in read, because a swap would go unnoticed by the compiler.
        FfiConverterLong.INSTANCE.write(value.getLastWatchTime(), byteBuffer);
        FfiConverterLong.INSTANCE.write(value.getLastMessageTime(), byteBuffer);
        FfiConverterInt.INSTANCE.write(value.getTemporarilyValid(), byteBuffer);
    }
}
