/*
 * Maps a native struct of a long result followed by a call status, read and written through JNA.
 * The nested UniffiByValue mirrors the outer class and is used where the struct is passed by
 * value. The two-argument constructor stores exactly what it is given, while the others fill in
 * defaults through the bit mask.
 */
package com.zalvotec.core.uniffi.common;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

/**
 * The order here, result then status, sets the field layout JNA uses when copying to and from
 * native memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU64 extends Structure {
    @FieldAnnotation
    public long returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU64() {
        // Mask 3 replaces both arguments, giving returnValue 0 and a new status object.
        this(0, null, 3, null);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructU64 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    public UniffiForeignFutureStructU64(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU64 implements Structure.ByValue {
        public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            this(0, null, 3, null);
        }

        // Each set bit of mask replaces the matching argument with its default.
        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    // Each set bit of mask replaces the matching argument with its default.
    public UniffiForeignFutureStructU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }
}
