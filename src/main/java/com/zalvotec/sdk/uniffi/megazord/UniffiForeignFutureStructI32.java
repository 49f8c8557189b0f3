/*
 * Maps a native record to a JNA structure: an int returnValue followed by a call status. A
 * by-value subclass is used where the record crosses a native call by value. All construction ends
 * in the two-argument constructor, which throws on a null callStatus. The mask constructors fill
 * in defaults before that call. uniffiSetValue$platform_megazord_release copies another instance's
 * fields into this one.
 */
package com.zalvotec.sdk.uniffi.megazord;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/**
 * JNA maps fields to native memory in this order, so it must mirror the native record.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {
    @FieldAnnotation
    public int returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    // Assigns both fields from other. callStatus becomes the same object in both instances.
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

    // Structure.ByValue makes JNA copy the whole record across native calls instead of passing a
    // pointer.
    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements Structure.ByValue {
        public UniffiByValue(int returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        // Each set bit in the mask replaces the matching argument with its default.
        public UniffiByValue(int i, UniffiRustCallStatus.ByValue byValue, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0 : i, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue() {
            // With mask 3 both defaults apply: returnValue 0 and a new
            // UniffiRustCallStatus.ByValue in place of the null.
            this(0, null, 3, null);
        }
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public UniffiForeignFutureStructI32(int i, UniffiRustCallStatus.ByValue byValue, int callStatus, DefaultConstructorMarker defaultConstructorMarker) {
        this((callStatus & 1) != 0 ? 0 : i, (callStatus & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructI32() {
        // Mask 3 again gives 0 and a fresh call status.
        this(0, null, 3, null);
    }
}
