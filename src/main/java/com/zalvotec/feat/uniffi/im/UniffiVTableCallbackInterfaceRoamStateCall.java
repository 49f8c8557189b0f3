/*
 * Packs an onRoamStateChanged callback and a uniffiFree callback into a JNA structure, in that
 * native order. Each slot is a public nullable field. The constructors set both slots or leave
 * them null under a bit mask. uniffiSetValue$platform_megazord_release copies both slots from
 * another instance. UniffiByValue provides the same two fields for by-value native calls.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Reordering these two names swaps their native offsets, and anything reading them by position
 * would then call the wrong function.
 */
@Structure.FieldOrder({"onRoamStateChanged", "uniffiFree"})
public class UniffiVTableCallbackInterfaceRoamStateCall extends Structure {

    // The parent is passed by reference. This subtype tells JNA to copy the fields into the call
    // instead.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceRoamStateCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * Mask example: with 1, onRoamStateChanged is null and the free callback is kept. With 3,
         * neither argument survives.
         */
        public UniffiByValue(UniffiCallbackInterfaceRoamStateCallMethod0 uniffiCallbackInterfaceRoamStateCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceRoamStateCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceRoamStateCallMethod0 uniffiCallbackInterfaceRoamStateCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceRoamStateCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    // Callback slot for roam-state changes. It can stay null, and a null slot reaches native code
    // as a null pointer.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceRoamStateCallMethod0 onRoamStateChanged;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceRoamStateCall(UniffiCallbackInterfaceRoamStateCallMethod0 uniffiCallbackInterfaceRoamStateCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceRoamStateCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceRoamStateCall(@Nullable UniffiCallbackInterfaceRoamStateCallMethod0 onRoamStateChanged, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.onRoamStateChanged = onRoamStateChanged;
        this.uniffiFree = uniffiFree;
    }

    // Starts from two null slots by passing mask 3.
    public UniffiVTableCallbackInterfaceRoamStateCall() {
        this(null, null, 3, null);
    }

    // Assigns both fields from other in order. Because the assignments share references, later
    // edits to those callback objects are visible through both tables.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceRoamStateCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.onRoamStateChanged = other.onRoamStateChanged;
        this.uniffiFree = other.uniffiFree;
    }

}
