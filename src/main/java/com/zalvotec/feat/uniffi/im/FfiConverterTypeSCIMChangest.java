/*
 * Converts ScimChangest, a closed set of nine variants that each carry one value. Each variant is
 * encoded as a 4-byte tag from 1 to 9 followed by its payload, written by the converter for that
 * payload's type. `allocationSize_I7RO_PI`, `read` and `write` each repeat the same tag-to-variant
 * mapping, so a variant added or renumbered in one method must change in all three. The lift and
 * lower methods use the RustBuffer interface defaults and cast back to ScimChangest.
 */
package com.zalvotec.feat.uniffi.im;

import java.nio.ByteBuffer;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

@SourceDebugExtension("SMAP\nInterfaceIm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 InterfaceIm.kt\ncom/wodi/feat/uniffi/im/FfiConverterTypeSCIMChangest\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,5900:1\n1#2:5901\n*E\n")
public final class FfiConverterTypeSCIMChangest implements FfiConverterRustBuffer<ScimChangest> {
    @NonNull
    public static final FfiConverterTypeSCIMChangest INSTANCE = new FfiConverterTypeSCIMChangest();

    private FfiConverterTypeSCIMChangest() {
    }

    @Override
    @NonNull
    public ScimChangest lift(@NonNull RustBuffer.ByValue value) {
        return (ScimChangest) FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    @NonNull
    public ScimChangest liftFromRustBuffer(@NonNull RustBuffer.ByValue rbuf) {
        return (ScimChangest) FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lower(@NonNull ScimChangest value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override
    @NonNull
    public RustBuffer.ByValue lowerIntoRustBuffer(@NonNull ScimChangest value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(@NonNull ScimChangest value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Each branch is the payload size plus 4 bytes for the tag, checked in the same variant
        // order as `write`.
        if (value instanceof ScimChangest.Didread) {
            return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((ScimChangest.Didread) value).getV1()) + 4L;
        }
        if (value instanceof ScimChangest.Notify) {
            return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((ScimChangest.Notify) value).getV1()) + 4L;
        }
        if (value instanceof ScimChangest.LastWatchTime) {
            return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(((ScimChangest.LastWatchTime) value).getV1()) + 4L;
        }
        if (value instanceof ScimChangest.Draft) {
            // For a Draft of "ab" this gives 2*3+4 for the string plus 4 for the tag, which is 14
            // bytes.
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ScimChangest.Draft) value).getV1()) + 4L;
        }
        if (value instanceof ScimChangest.Top) {
            return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((ScimChangest.Top) value).getV1()) + 4L;
        }
        if (value instanceof ScimChangest.Summary) {
            return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ScimChangest.Summary) value).getV1()) + 4L;
        }
        if (value instanceof ScimChangest.State) {
            return FfiConverterTypeSCIMMessageState.INSTANCE.allocationSize_I7RO_PI(((ScimChangest.State) value).getV1()) + 4L;
        }
        if (value instanceof ScimChangest.LastMessageTime) {
            return FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(((ScimChangest.LastMessageTime) value).getV1()) + 4L;
        }
        if (value instanceof ScimChangest.TemporarilyValid) {
            return FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(((ScimChangest.TemporarilyValid) value).getV1()) + 4L;
        }
        // A subclass not matched above ends here, so a new variant needs a branch in this method
        // as well.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    @NonNull
    public ScimChangest read(@NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag is consumed first; the chosen case then reads the payload from the position
        // right after it.
        switch (buf.getInt()) {
            case 1:
                return new ScimChangest.Didread(FfiConverterBoolean.INSTANCE.read(buf));
            case 2:
                return new ScimChangest.Notify(FfiConverterBoolean.INSTANCE.read(buf));
            case 3:
                return new ScimChangest.LastWatchTime(FfiConverterLong.INSTANCE.read(buf));
            case 4:
                // String payloads carry their own byte-length prefix, so a tag of 4 reads that
                // prefix and then the bytes.
                return new ScimChangest.Draft(FfiConverterString.INSTANCE.read(buf));
            case 5:
                return new ScimChangest.Top(FfiConverterBoolean.INSTANCE.read(buf));
            case 6:
                return new ScimChangest.Summary(FfiConverterString.INSTANCE.read(buf));
            case 7:
                // The message-state payload is decoded by its own converter, which determines how
                // many bytes it consumes.
                return new ScimChangest.State(FfiConverterTypeSCIMMessageState.INSTANCE.read(buf));
            case 8:
                return new ScimChangest.LastMessageTime(FfiConverterLong.INSTANCE.read(buf));
            case 9:
                return new ScimChangest.TemporarilyValid(FfiConverterInt.INSTANCE.read(buf));
            default:
                // A tag of 0, 10 or anything else outside 1–9 fails here after the 4 tag bytes
                // have already been consumed.
                throw new RuntimeException("invalid enum value, something is very wrong!!");
        }
    }

    @Override
    public void write(@NonNull ScimChangest value, @NonNull ByteBuffer buf) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(buf, "buf");
        // The tag goes before the payload because `read` dispatches on it before reading anything
        // else.
        if (value instanceof ScimChangest.Didread) {
            buf.putInt(1);
            FfiConverterBoolean.INSTANCE.write(((ScimChangest.Didread) value).getV1(), buf);
        } else if (value instanceof ScimChangest.Notify) {
            buf.putInt(2);
            FfiConverterBoolean.INSTANCE.write(((ScimChangest.Notify) value).getV1(), buf);
        } else if (value instanceof ScimChangest.LastWatchTime) {
            buf.putInt(3);
            FfiConverterLong.INSTANCE.write(((ScimChangest.LastWatchTime) value).getV1(), buf);
        } else if (value instanceof ScimChangest.Draft) {
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((ScimChangest.Draft) value).getV1(), buf);
        } else if (value instanceof ScimChangest.Top) {
            buf.putInt(5);
            FfiConverterBoolean.INSTANCE.write(((ScimChangest.Top) value).getV1(), buf);
        } else if (value instanceof ScimChangest.Summary) {
            buf.putInt(6);
            FfiConverterString.INSTANCE.write(((ScimChangest.Summary) value).getV1(), buf);
        } else if (value instanceof ScimChangest.State) {
            buf.putInt(7);
            FfiConverterTypeSCIMMessageState.INSTANCE.write(((ScimChangest.State) value).getV1(), buf);
        } else if (value instanceof ScimChangest.LastMessageTime) {
            buf.putInt(8);
            FfiConverterLong.INSTANCE.write(((ScimChangest.LastMessageTime) value).getV1(), buf);
        } else if (value instanceof ScimChangest.TemporarilyValid) {
            buf.putInt(9);
            FfiConverterInt.INSTANCE.write(((ScimChangest.TemporarilyValid) value).getV1(), buf);
        } else {
            // An unmatched subclass fails before any tag is written, so the buffer is left
            // unchanged.
            throw new NoWhenBranchMatchedException();
        }
    }
}
