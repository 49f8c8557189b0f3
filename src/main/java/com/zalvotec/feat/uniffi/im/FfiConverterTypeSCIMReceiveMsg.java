/*
 * Serializes a ScimReceiveMsg of twenty-one fields to and from a ByteBuffer. Longs, ints, strings
 * and booleans go through the shared primitive converters. The chat type, business type, message
 * type, state and direction go through their own enum converters. allocationSize, read and write
 * walk the same fixed field order: allocationSize sums the per-field sizes, write appends the
 * fields, and read takes them back as constructor arguments. Any field change must be made at the
 * same position in all three.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeSCIMReceiveMsg implements FfiConverterRustBuffer<ScimReceiveMsg> {
    public static final FfiConverterTypeSCIMReceiveMsg INSTANCE = new FfiConverterTypeSCIMReceiveMsg();

    private FfiConverterTypeSCIMReceiveMsg() {
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimReceiveMsg lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimReceiveMsg liftFromRustBuffer(RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(ScimReceiveMsg msg) {
        return DefaultImpls.lower(this, msg);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(ScimReceiveMsg msg) {
        return DefaultImpls.lowerIntoRustBuffer(this, msg);
    }

    @Override
    public long allocationSize_I7RO_PI(ScimReceiveMsg value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        // The total is built in stages (size, size2, size3) only to split one long sum. It starts
        // with the from id, to id and time longs, the first three fields on the wire.
        long size = ffiConverterLong.allocationSize_I7RO_PI_2(value.getFromId()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getToId()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getTime());
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // Next come the format int and the session id long, in the same order write uses.
        long size2 = size + ffiConverterInt.allocationSize_I7RO_PI_2(value.getFormat()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getSessionId());
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // The message type converter reports four bytes. The chat type and business type
        // converters are asked the same way, so the size is whatever they report.
        long size3 = size2 + ffiConverterString.allocationSize_I7RO_PI(value.getSid()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getBubble()) + FfiConverterTypeSCIMChatType.INSTANCE.allocationSize_I7RO_PI(value.getChatType()) + FfiConverterTypeSCIMBusinessType.INSTANCE.allocationSize_I7RO_PI(value.getBizType()) + FfiConverterTypeSCIMMsgType.INSTANCE.allocationSize_I7RO_PI(value.getMsgType()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getAckFlg()) + ffiConverterLong.allocationSize_I7RO_PI_2(value.getServcerMsgId());
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        // The remaining ten fields: offline flag, state, direction, recall flag, three strings,
        // allow-withdraw flag and the temporarily-valid int.
        return size3 + ffiConverterBoolean.allocationSize_I7RO_PI_2(value.getOffline()) + FfiConverterTypeSCIMMessageState.INSTANCE.allocationSize_I7RO_PI(value.getState()) + FfiConverterTypeSCIMMessageDirection.INSTANCE.allocationSize_I7RO_PI(value.getDirection()) + ffiConverterBoolean.allocationSize_I7RO_PI_2(value.isRecall()) + ffiConverterString.allocationSize_I7RO_PI(value.getFormatBody()) + ffiConverterString.allocationSize_I7RO_PI(value.getMsgSource()) + ffiConverterString.allocationSize_I7RO_PI(value.getExt()) + ffiConverterBoolean.allocationSize_I7RO_PI_2(value.isAllowWithdraw()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getTemporarilyValid());
    }

    @Override
    public ScimReceiveMsg read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // Arguments are evaluated left to right, so the buffer is consumed in exactly this
        // sequence. For example, the twelfth argument reads a long as the server message id.
        // Because several neighbouring fields share a type (three longs, three strings), a
        // misordering still parses but fills the wrong fields.
        return new ScimReceiveMsg(FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterTypeSCIMChatType.INSTANCE.read(buf), FfiConverterTypeSCIMBusinessType.INSTANCE.read(buf), FfiConverterTypeSCIMMsgType.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterLong.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterTypeSCIMMessageState.INSTANCE.read(buf), FfiConverterTypeSCIMMessageDirection.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(ScimReceiveMsg value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The write order below has to mirror the constructor argument order in read, field for
        // field.
        FfiConverterLong ffiConverterLong = FfiConverterLong.INSTANCE;
        ffiConverterLong.write(value.getFromId(), buf);
        ffiConverterLong.write(value.getToId(), buf);
        ffiConverterLong.write(value.getTime(), buf);
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        ffiConverterInt.write(value.getFormat(), buf);
        ffiConverterLong.write(value.getSessionId(), buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getSid(), buf);
        ffiConverterInt.write(value.getBubble(), buf);
        // The three enum fields are written by their converters. For message type that is the
        // ordinal plus one as an int.
        FfiConverterTypeSCIMChatType.INSTANCE.write(value.getChatType(), buf);
        FfiConverterTypeSCIMBusinessType.INSTANCE.write(value.getBizType(), buf);
        FfiConverterTypeSCIMMsgType.INSTANCE.write(value.getMsgType(), buf);
        ffiConverterInt.write(value.getAckFlg(), buf);
        // This long comes after the ack flag int and before the offline boolean. It lines up with
        // the twelfth argument in read.
        ffiConverterLong.write(value.getServcerMsgId(), buf);
        FfiConverterBoolean ffiConverterBoolean = FfiConverterBoolean.INSTANCE;
        ffiConverterBoolean.write(value.getOffline(), buf);
        FfiConverterTypeSCIMMessageState.INSTANCE.write(value.getState(), buf);
        FfiConverterTypeSCIMMessageDirection.INSTANCE.write(value.getDirection(), buf);
        ffiConverterBoolean.write(value.isRecall(), buf);
        // Format body, message source and ext are written back to back. Reading them in a
        // different order would not fail, only mix them up.
        ffiConverterString.write(value.getFormatBody(), buf);
        ffiConverterString.write(value.getMsgSource(), buf);
        ffiConverterString.write(value.getExt(), buf);
        ffiConverterBoolean.write(value.isAllowWithdraw(), buf);
        // This int is the final field, and read likewise ends with an int read. Anything appended
        // after it would need a matching read.
        ffiConverterInt.write(value.getTemporarilyValid(), buf);
    }
}
