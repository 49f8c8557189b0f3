/*
 * Pairs a one-byte result with a call status as a JNA structure, so native code can read or fill
 * both fields at fixed offsets. Every constructor ends in the two-argument one, which rejects a
 * null status; the mask constructors substitute a fresh status when asked to. The nested subclass
 * reuses this layout for passing by value, and the set-value method copies another instance's
 * fields into this one.
 */
package com.zalvotec.core.uniffi.user;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA lays the fields out in this order, so each listed name must match a public field exactly.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {
    @FieldAnnotation
    public byte returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI8() {
        // Mask 3 sets both bits, so the null passed here is replaced by a new status and the byte
        // becomes 0 before any null check runs.
        this((byte) 0, null, 3, null);
    }

    public UniffiForeignFutureStructI8(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        // A null status throws before any field is set.
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // With mask 2 the given byte is kept but the status is replaced; with mask 0 both
        // arguments pass through, so a null status then fails the check.
        this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI8 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only references are copied, so afterwards this struct and other share one status object.
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }


    // Implementing Structure.ByValue makes JNA pass and return this layout by value rather than
    // through a pointer.
    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements Structure.ByValue {
        public UniffiByValue() {
            this((byte) 0, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }

        public UniffiByValue(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
