/*
 * Packs a byte result with a call status into a record that JNA maps field by field in the
 * annotated order. Callers build it from values or from defaults, can overwrite it from another
 * record with the copy method, and use the by-value subclass where the record must travel by
 * value.
 */
package com.zalvotec.feat.uniffi.homepage;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {
    @FieldAnnotation
    public byte returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructI8 uniffiForeignFutureStructI8) {
        Intrinsics.checkNotNullParameter(uniffiForeignFutureStructI8, "other");
        this.returnValue = uniffiForeignFutureStructI8.returnValue;
        this.callStatus = uniffiForeignFutureStructI8.callStatus;
    }

    public UniffiForeignFutureStructI8() {
        this((byte) 0, null, 3, null);
    }

    // Throws on a null status before any field is set.
    public UniffiForeignFutureStructI8(byte b, @NonNull UniffiRustCallStatus.ByValue byValue) {
        Intrinsics.checkNotNullParameter(byValue, "callStatus");
        this.returnValue = b;
        this.callStatus = byValue;
    }

    public /* synthetic */ UniffiForeignFutureStructI8(byte b, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 3 gives (byte) 0 and a new status. With mask 0 both given arguments pass through
        // unchanged, so a null status would then fail the check.
        this((i & 1) != 0 ? (byte) 0 : b, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements Structure.ByValue {
        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }

        public UniffiByValue(byte b, @NonNull UniffiRustCallStatus.ByValue byValue) {
            super(b, byValue);
        }

        public /* synthetic */ UniffiByValue(byte b, UniffiRustCallStatus.ByValue byValue, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? (byte) 0 : b, (i & 2) != 0 ? new UniffiRustCallStatus.ByValue() : byValue);
        }
    }
}
