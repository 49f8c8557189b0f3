/*
 * Holds, in JNA's native layout, a msgStateCall function pointer followed by a uniffiFree function
 * pointer. The constructors either set both slots or leave them null.
 * uniffiSetValue$platform_megazord_release overwrites both from another instance of this class.
 * The UniffiByValue subtype carries the identical two fields when a native signature takes the
 * structure by value instead of by pointer.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * The order listed here, not the order in which the fields are declared, decides each slot's
 * native offset.
 */
@Structure.FieldOrder({"msgStateCall", "uniffiFree"})
public class UniffiVTableCallbackInterfaceMsgStateCall extends Structure {

    // Implementing Structure.ByValue is the only difference from the parent. Its memory layout is
    // the same.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceMsgStateCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * Mask 1 nulls msgStateCall while keeping the free callback. Mask 3 nulls both.
         */
        public UniffiByValue(UniffiCallbackInterfaceMsgStateCallMethod0 uniffiCallbackInterfaceMsgStateCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceMsgStateCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceMsgStateCallMethod0 uniffiCallbackInterfaceMsgStateCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceMsgStateCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    // First slot, at offset zero in native memory.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceMsgStateCallMethod0 msgStateCall;

    // Second slot, placed one pointer width after msgStateCall.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceMsgStateCall(UniffiCallbackInterfaceMsgStateCallMethod0 uniffiCallbackInterfaceMsgStateCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceMsgStateCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceMsgStateCall(@Nullable UniffiCallbackInterfaceMsgStateCallMethod0 msgStateCall, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.msgStateCall = msgStateCall;
        this.uniffiFree = uniffiFree;
    }

    // Defaults both slots to null through mask 3.
    public UniffiVTableCallbackInterfaceMsgStateCall() {
        this(null, null, 3, null);
    }

    // Both fields are reassigned together, so the two slots always come from the same source
    // object.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceMsgStateCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.msgStateCall = other.msgStateCall;
        this.uniffiFree = other.uniffiFree;
    }

}
