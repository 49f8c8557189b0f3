/*
 * Mirrors a native struct that holds an unsigned 8-bit result followed by a call status, in the
 * field order JNA reads from the annotation. Constructors take explicit values or fill defaults
 * from a bitmask. The UniffiByValue subclass marks the same layout for passing by value, and
 * uniffiSetValue overwrites both fields from another instance.
 */
package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/* compiled from: MessageNotificationApi.kt */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;
    // Holds the u8 in a signed Java byte, so 128 to 255 appear negative; for example, 200 reads as
    // -56 and needs & 0xFF to recover it.
    @FieldAnnotation
    public byte returnValue;

    public UniffiForeignFutureStructU8(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public /* synthetic */ UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // A set bit 0 gives a zero result and a set bit 1 gives a new empty status; i = 1 keeps
        // the given status and zeroes only the value.
        this((i & 1) != 0 ? 0 : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU8 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // Shares the status reference with other rather than cloning it.
        this.callStatus = other.callStatus;
    }

    /* compiled from: MessageNotificationApi.kt */
    public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements Structure.ByValue {
        public UniffiByValue() {
            // The byte cast picks this constructor over any other with an int first parameter; 3
            // requests both defaults.
            this((byte) 0, null, 3, null);
        }

        public UniffiByValue(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public /* synthetic */ UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? 0 : returnValue, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    public UniffiForeignFutureStructU8() {
        this((byte) 0, null, 3, null);
    }
}
