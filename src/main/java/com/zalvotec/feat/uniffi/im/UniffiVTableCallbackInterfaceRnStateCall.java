/*
 * Defines a JNA structure of two function-pointer slots, getRnState followed by uniffiFree, for
 * native code to read. Values reach the slots through the constructors or through
 * uniffiSetValue$platform_megazord_release, which copies them from another instance. The nested
 * UniffiByValue subtype has the same layout and is passed by value in native calls.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * JNA computes the native offsets from this list, so getRnState sits at offset zero and uniffiFree
 * one pointer later.
 */
@Structure.FieldOrder({"getRnState", "uniffiFree"})
public class UniffiVTableCallbackInterfaceRnStateCall extends Structure {

    // The subtype adds no fields, so its size and layout match the parent exactly.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceRnStateCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * Bit 1 set means getRnState becomes null, and bit 2 set means uniffiFree becomes null.
         * Mask 3 therefore nulls both.
         */
        public UniffiByValue(UniffiCallbackInterfaceRnStateCallMethod0 uniffiCallbackInterfaceRnStateCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceRnStateCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceRnStateCallMethod0 uniffiCallbackInterfaceRnStateCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceRnStateCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    // Nullable slot. When it holds null, JNA writes a null function pointer here.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceRnStateCallMethod0 getRnState;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceRnStateCall(UniffiCallbackInterfaceRnStateCallMethod0 uniffiCallbackInterfaceRnStateCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceRnStateCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceRnStateCall(@Nullable UniffiCallbackInterfaceRnStateCallMethod0 getRnState, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.getRnState = getRnState;
        this.uniffiFree = uniffiFree;
    }

    // Mask 3 leaves the structure with two null slots.
    public UniffiVTableCallbackInterfaceRnStateCall() {
        this(null, null, 3, null);
    }

    // Takes both slots from other. other must be non-null, or the parameter check throws before
    // anything is copied.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceRnStateCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.getRnState = other.getRnState;
        this.uniffiFree = other.uniffiFree;
    }

}
