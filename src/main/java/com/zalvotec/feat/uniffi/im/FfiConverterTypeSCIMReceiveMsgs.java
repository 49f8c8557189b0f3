/*
 * Serializes ScimReceiveMsgs as a sequence of received messages followed by an int flag. The
 * sequence is handled entirely by FfiConverterSequenceTypeSCIMReceiveMsg, and the flag by the
 * shared int converter. allocationSize, read and write all treat the list first and the flag
 * second. lift and lower pass this converter to DefaultImpls.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeSCIMReceiveMsgs implements FfiConverterRustBuffer<ScimReceiveMsgs> {
    public static final FfiConverterTypeSCIMReceiveMsgs INSTANCE = new FfiConverterTypeSCIMReceiveMsgs();

    private FfiConverterTypeSCIMReceiveMsgs() {
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimReceiveMsgs lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimReceiveMsgs liftFromRustBuffer(RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(ScimReceiveMsgs msgs) {
        return DefaultImpls.lower(this, msgs);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(ScimReceiveMsgs msgs) {
        return DefaultImpls.lowerIntoRustBuffer(this, msgs);
    }

    @Override
    public long allocationSize_I7RO_PI(ScimReceiveMsgs value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The sequence converter reports the size of the whole message list, which grows with its
        // content. The flag adds the int converter's size on top.
        long msgsSize = FfiConverterSequenceTypeSCIMReceiveMsg.INSTANCE.allocationSize_I7RO_PI(value.getMsgs());
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        return msgsSize + ffiConverterInt.allocationSize_I7RO_PI_2(value.getFlag());
    }

    @Override
    public ScimReceiveMsgs read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The sequence read consumes the list's entire encoded span first. Only then is the flag
        // read, from the bytes after it.
        return new ScimReceiveMsgs(FfiConverterSequenceTypeSCIMReceiveMsg.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf));
    }

    @Override
    public void write(ScimReceiveMsgs value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterSequenceTypeSCIMReceiveMsg.INSTANCE.write(value.getMsgs(), buf);
        // The flag is written after the messages so its position matches read.
        FfiConverterInt.INSTANCE.write(value.getFlag(), buf);
    }
}
