/*
 * Carries the outcome of an asynchronous foreign call whose result is a RustBuffer, as a JNA
 * structure that holds the buffer and a call status. The nested UniffiByValue subclass is the form
 * JNA passes by value rather than by pointer. Every constructor ends in the two-argument one,
 * which throws on null, so both fields start non-null.
 */
package com.zalvotec.feat.uniffi.settings;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * FieldOrder, not declaration order, fixes the native layout: returnValue comes first even though
 * callStatus is declared above it.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {

    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    @FieldAnnotation
    @NonNull
    public RustBuffer.ByValue returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }
    }

    public UniffiForeignFutureStructRustBuffer() {
        this(null, null, 3, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes two nulls with mask 3, so both bits are set
        // and fresh defaults replace the nulls before the null checks run.
        this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructRustBuffer(@NonNull RustBuffer.ByValue returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(returnValue, "returnValue");
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructRustBuffer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only references are copied, so both structures share the same buffer and status objects
        // afterwards; JNA moves Java fields into native memory only when it writes the structure.
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }
}
