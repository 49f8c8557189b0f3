/*
 * Mirrors a native struct of a long return value followed by a call status, in FieldOrder's order,
 * for JNA to marshal. Every constructor path ends in the two-argument form; the mask form fills
 * defaults of zero and a freshly built UniffiRustCallStatus.ByValue, so default instances never
 * share a status object. uniffiSetValue copies another instance's fields in, and UniffiByValue
 * keeps the layout for by-value passing.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {
    // JNA maps this Java long to a 64-bit native integer.
    @FieldAnnotation
    public long returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI64() {
        // Mask 3 swaps the null for a new call status, so the callStatus check in the two-argument
        // constructor passes.
        this(0L, null, 3, null);
    }

    // Each set bit in i makes the matching argument take its default value.
    public UniffiForeignFutureStructI64(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
        // For example, mask 1 with j 100 gives returnValue 0 and keeps the given status; mask 0
        // keeps both.
        this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public UniffiForeignFutureStructI64(long returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
        // A null status passed directly throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = byValue;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI64 uniffiForeignFutureStructI64) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructI64, "other");
        this.returnValue = uniffiForeignFutureStructI64.returnValue;
        // The status object is shared with the source instance, not copied.
        this.callStatus = uniffiForeignFutureStructI64.callStatus;
    }

    // Implementing Structure.ByValue makes JNA copy the whole struct wherever this type is passed
    // or returned.
    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0L, null, 3, null);
        }

        // Each set bit in i makes the matching argument take its default value.
        public UniffiByValue(long j, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? 0L : j, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }

        public UniffiByValue(long returnValue, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(returnValue, byValue);
            Intrinsics.checkNotNullParameter(byValue, "callStatus");
        }
    }
}
