/*
 * Mirrors a native struct of a short return value followed by a call status, in FieldOrder's
 * order, for JNA to marshal. Every constructor path ends in the two-argument form; the mask form
 * fills defaults of zero and a freshly built UniffiRustCallStatus.ByValue, so default instances
 * never share a status object. uniffiSetValue copies another instance's fields in, and
 * UniffiByValue keeps the layout for by-value passing.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends Structure {
    // JNA maps this Java short to a 16-bit native integer, so values outside -32768 to 32767
    // cannot be held.
    @FieldAnnotation
    public short returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI16() {
        // Mask 3 swaps the null for a new call status, so the callStatus check in the two-argument
        // constructor passes.
        this((short) 0, null, 3, null);
    }

    // Each set bit in i makes the matching argument take its default value.
    public UniffiForeignFutureStructI16(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
        // For example, mask 1 with s 9 gives returnValue 0 and keeps the given status.
        this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructI16(short returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
        // A null status passed directly throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = byValue;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI16 uniffiForeignFutureStructI16) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructI16, "other");
        this.returnValue = uniffiForeignFutureStructI16.returnValue;
        // The status object is shared with the source instance, not copied.
        this.callStatus = uniffiForeignFutureStructI16.callStatus;
    }

    // Implementing Structure.ByValue makes JNA copy the whole struct wherever this type is passed
    // or returned.
    public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        // Each set bit in i makes the matching argument take its default value.
        public UniffiByValue(short s, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? (short) 0 : s, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(short returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(returnValue, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }
    }
}
