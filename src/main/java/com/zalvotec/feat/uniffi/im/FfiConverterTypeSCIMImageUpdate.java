/*
 * Serializes ScimImageUpdate's seven fields to a ByteBuffer and back. The fields are the chat type
 * int, the sid, small URL and large URL strings, the set-state boolean, the state int and the
 * image path string. allocationSize, read and write all visit the fields in that one order.
 * allocationSize sums each field's reported size, write appends each field, and read takes them
 * off the buffer as constructor arguments.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class FfiConverterTypeSCIMImageUpdate implements FfiConverterRustBuffer<ScimImageUpdate> {
    public static final FfiConverterTypeSCIMImageUpdate INSTANCE = new FfiConverterTypeSCIMImageUpdate();

    private FfiConverterTypeSCIMImageUpdate() {
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimImageUpdate lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public ScimImageUpdate liftFromRustBuffer(RustBuffer.ByValue value) {
        return DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(ScimImageUpdate update) {
        return DefaultImpls.lower(this, update);
    }

    @Override // com.zalvotec.feat.uniffi.im.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(ScimImageUpdate update) {
        return DefaultImpls.lowerIntoRustBuffer(this, update);
    }

    @Override
    public long allocationSize_I7RO_PI(ScimImageUpdate value) {
        Intrinsics.checkNotNullParameter(value, "value");
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        // Each field's size is taken from the converter for its type. The total is the sum of all
        // seven, and only the four strings vary with content.
        long chatTypeSize = ffiConverterInt.allocationSize_I7RO_PI_2(value.getChatType());
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        return chatTypeSize + ffiConverterString.allocationSize_I7RO_PI(value.getSid()) + ffiConverterString.allocationSize_I7RO_PI(value.getSmallUrl()) + ffiConverterString.allocationSize_I7RO_PI(value.getLargeUrl()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.isSetState()) + ffiConverterInt.allocationSize_I7RO_PI_2(value.getState()) + ffiConverterString.allocationSize_I7RO_PI(value.getImgPath());
    }

    @Override
    public ScimImageUpdate read(ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The arguments are evaluated left to right, so each read takes the next field from the
        // buffer. The three adjacent strings (sid, small URL, large URL) are where a misordering
        // goes unnoticed: swapping them still parses, but each value lands in the wrong field.
        return new ScimImageUpdate(FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterInt.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public void write(ScimImageUpdate value, ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        FfiConverterInt ffiConverterInt = FfiConverterInt.INSTANCE;
        ffiConverterInt.write(value.getChatType(), buf);
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getSid(), buf);
        ffiConverterString.write(value.getSmallUrl(), buf);
        ffiConverterString.write(value.getLargeUrl(), buf);
        // The flag sits between the large URL and the state int, matching the fifth constructor
        // argument in read.
        FfiConverterBoolean.INSTANCE.write(value.isSetState(), buf);
        // The state int is written whatever the flag holds, so it is always present on the wire
        // and read always consumes it.
        ffiConverterInt.write(value.getState(), buf);
        ffiConverterString.write(value.getImgPath(), buf);
    }
}
