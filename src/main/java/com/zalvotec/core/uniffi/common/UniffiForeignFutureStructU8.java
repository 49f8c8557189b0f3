/*
 * Maps a native struct of a one-byte result followed by a call status, for JNA. The outer class
 * and nested UniffiByValue hold the same fields, and the nested class is passed by value. The
 * masked constructor substitutes (byte) 0 for returnValue and a new status object for callStatus
 * when the matching bit is set, so the no-argument forms never leave callStatus null.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU8 extends Structure {
    @FieldAnnotation
    public byte returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU8() {
        this((byte) 0, null, 3, null);
    }

    // Copies the byte result and the status reference from other; the status object is then shared
    // between both structs.
    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU8 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructU8(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU8 implements Structure.ByValue {
        public UniffiByValue(byte returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }

        // Each set bit of mask replaces the matching argument with its default.
        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            // With mask 2 the supplied byte is kept and only callStatus is replaced.
            this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    // Each set bit of mask replaces the matching argument with its default.
    public UniffiForeignFutureStructU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
}
