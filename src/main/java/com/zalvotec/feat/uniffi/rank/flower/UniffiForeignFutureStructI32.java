/*
 * Native struct layout of an int return value followed by a call status, read and written through
 * JNA. All constructors reach the two-argument one, which throws on a null status, and
 * UniffiByValue marks the by-value variant.
 */
package com.zalvotec.feat.uniffi.rank.flower;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * The listed order sets native memory order, and declaration order in the class body does not.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    public int returnValue;

    // Bits 1 and 2 of i2 select the defaults for the return value and the call status.
    public UniffiForeignFutureStructI32(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker marker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    // Assigns the int by value and the status object by reference.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructI32(int i, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = i;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructI32() {
        // Mask 3 gives returnValue 0 and a freshly built status, and the null arguments are never
        // read.
        this(0, null, 3, null);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements Structure.ByValue {
        public UniffiByValue(int i, UniffiRustCallStatus.ByValue byValue, int i2, DefaultConstructorMarker marker) {
            this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(int i, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(i, callStatus);
            // Repeats the check that super already made, so it cannot fail here.
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue() {
            this(0, null, 3, null);
        }
    }
}
