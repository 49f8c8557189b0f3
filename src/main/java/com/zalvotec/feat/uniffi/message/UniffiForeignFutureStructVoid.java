/*
 * Mirrors a native struct that carries only a call status, for results with no value. It follows
 * the same pattern as its sibling structs: an explicit constructor, a bitmask constructor that
 * fills in a fresh status, a by-value subclass, and uniffiSetValue to copy the status across.
 */
package com.zalvotec.feat.uniffi.message;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

/* compiled from: MessageNotificationApi.kt */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructVoid(@NonNull UniffiRustCallStatus.ByValue callStatus) {
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.callStatus = callStatus;
    }

    public /* synthetic */ UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i decides whether the argument is ignored: i = 1 builds a new empty status,
        // while i = 0 keeps the status passed in.
        this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructVoid other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Copies the reference, so both structs then point at one status object.
        this.callStatus = other.callStatus;
    }

    /* compiled from: MessageNotificationApi.kt */
    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue() {
            // Passes null with mask 1, so the null is never stored and is replaced by a new
            // status.
            this(null, 1, null);
        }

        public UniffiByValue(@NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
        }

        public /* synthetic */ UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    public UniffiForeignFutureStructVoid() {
        this(null, 1, null);
    }
}
