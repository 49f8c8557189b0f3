/*
 * Converts a ScimUpdateMsgState to and from RustBuffer bytes as seven fields: chat type, sid
 * string, message state, three longs and a final boolean. write emits them in that order, read
 * consumes them in the same order, and allocationSize sums the matching per-field sizes. The lift
 * and lower entry points pass this converter to the interface's default implementations.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FfiConverterTypeSCIMUpdateMsgState implements FfiConverterRustBuffer<ScimUpdateMsgState> {
    @NonNull
    public static final FfiConverterTypeSCIMUpdateMsgState INSTANCE = new FfiConverterTypeSCIMUpdateMsgState();

    private FfiConverterTypeSCIMUpdateMsgState() {
    }

    @NonNull
    @Override
    public ScimUpdateMsgState lift(@NonNull RustBuffer.ByValue rustBuffer) {
        // Delegates to the interface's default implementation with this converter supplied, like
        // the other entry points here.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, rustBuffer);
    }

    @NonNull
    @Override
    public ScimUpdateMsgState liftFromRustBuffer(@NonNull RustBuffer.ByValue rustBuffer) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rustBuffer);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lower(@NonNull ScimUpdateMsgState value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @NonNull
    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimUpdateMsgState value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimUpdateMsgState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // One size term per field, in write's order. The state term comes from the message state
        // converter and the final term from the boolean converter, applied to isAllowWithdraw.
        return FfiConverterTypeSCIMChatType.INSTANCE.allocationSize_I7RO_PI(value.getChatType()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSid()) + FfiConverterTypeSCIMMessageState.INSTANCE.allocationSize_I7RO_PI(value.getState()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getServerMsgId()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getSessionId()) + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getTime()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isAllowWithdraw());
    }

    @NonNull
    @Override
    public ScimUpdateMsgState read(@NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Left-to-right evaluation makes this the decode order. serverMsgId, sessionId and time
        // are three consecutive longs, so a swap among them, here or in write, compiles but mixes
        // up the values.
        return new ScimUpdateMsgState(FfiConverterTypeSCIMChatType.INSTANCE.read(byteBuffer), FfiConverterString.INSTANCE.read(byteBuffer), FfiConverterTypeSCIMMessageState.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterLong.INSTANCE.read(byteBuffer), FfiConverterBoolean.INSTANCE.read(byteBuffer));
    }

    @Override
    public void write(@NonNull ScimUpdateMsgState value, @NonNull ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        // Emission order that read and allocationSize must mirror: chat type, sid, state,
        // serverMsgId, sessionId, time, then the allow-withdraw flag.
        FfiConverterTypeSCIMChatType.INSTANCE.write(value.getChatType(), byteBuffer);
        FfiConverterString.INSTANCE.write(value.getSid(), byteBuffer);
        FfiConverterTypeSCIMMessageState.INSTANCE.write(value.getState(), byteBuffer);
        FfiConverterLong.INSTANCE.write(value.getServerMsgId(), byteBuffer);
        FfiConverterLong.INSTANCE.write(value.getSessionId(), byteBuffer);
        FfiConverterLong.INSTANCE.write(value.getTime(), byteBuffer);
        FfiConverterBoolean.INSTANCE.write(value.isAllowWithdraw(), byteBuffer);
    }
}
