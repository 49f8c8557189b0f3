/*
 * Pairs a float result with an embedded call status in a JNA structure, laid out in native memory
 * as returnValue then callStatus. Constructors either take both values and reject a null
 * callStatus, or fill defaults chosen by a bit mask. The nested UniffiByValue subclass marks the
 * same layout for passing by value, and uniffiSetValue overwrites both fields from another
 * instance.
 */
package com.zalvotec.feat.uniffi.game_center_list;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

/**
 * JNA maps the fields in this listed order, so reordering the array would misread native data.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {
    @FieldAnnotation
    public float returnValue;
    @FieldAnnotation
    @NonNull
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructF32(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureStructF32() {
        // Mask 3 is binary 11, so both nulls are ignored: returnValue becomes 0.0F and callStatus
        // a fresh UniffiRustCallStatus.ByValue.
        this(0.0F, null, 3, null);
    }

    // Bits of defaultsMask select which arguments are replaced by their defaults
    public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0.0F : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiForeignFutureStructF32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.returnValue = other.returnValue;
        // Assigns the reference, so afterwards both structs share one callStatus object.
        this.callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements Structure.ByValue {
        public UniffiByValue(float returnValue, @NonNull UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }

        public UniffiByValue() {
            this(0.0F, null, 3, null);
        }

        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? 0.0F : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }
}
