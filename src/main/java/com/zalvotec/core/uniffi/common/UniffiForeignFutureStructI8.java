/*
 * Maps a native struct of a one-byte result followed by a call status, read and written through
 * JNA. UniffiByValue carries the same two fields and constructors but is passed by value instead
 * of by reference. The no-argument constructors pass mask 3 to the masked constructor, which fills
 * in both defaults.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {
    @FieldAnnotation
    public byte returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI8() {
        this((byte) 0, null, 3, null);
    }

    // Overwrites both fields with those of other; the status object is shared by reference, not
    // duplicated, so later changes to it show in both structs.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI8 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructI8(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements Structure.ByValue {
        public UniffiByValue(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }

        // Each set bit of mask replaces the matching argument with its default.
        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    // Each set bit of mask replaces the matching argument with its default.
    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // With mask 2, for example, the given returnValue is kept and only callStatus becomes a
        // new status object.
        this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
}
