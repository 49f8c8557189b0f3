/*
 * Describes to JNA a structure of two callback pointers, getUser and then uniffiFree, for native
 * code to invoke. Slots are public nullable fields. They are set by the constructors, where a mask
 * can blank each one, or replaced together by uniffiSetValue$platform_megazord_release.
 * UniffiByValue has the same layout for by-value passing.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * The order here, not the field declarations, fixes native offsets. getUser comes first and
 * uniffiFree second.
 */
@Structure.FieldOrder({"getUser", "uniffiFree"})
public class UniffiVTableCallbackInterfaceUserCall extends Structure {

    // Only the passing mode differs from the parent. JNA copies the structure's bytes into the
    // call.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceUserCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * For example, mask 0 keeps both callbacks, and mask 3 discards both. The marker is never
         * read.
         */
        public UniffiByValue(UniffiCallbackInterfaceUserCallMethod0 uniffiCallbackInterfaceUserCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceUserCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceUserCallMethod0 uniffiCallbackInterfaceUserCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceUserCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    // While this is null, native code sees a null function pointer in the first slot.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceUserCallMethod0 getUser;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceUserCall(UniffiCallbackInterfaceUserCallMethod0 uniffiCallbackInterfaceUserCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceUserCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceUserCall(@Nullable UniffiCallbackInterfaceUserCallMethod0 getUser, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.getUser = getUser;
        this.uniffiFree = uniffiFree;
    }

    // Uses mask 3, which produces an empty two-slot structure.
    public UniffiVTableCallbackInterfaceUserCall() {
        this(null, null, 3, null);
    }

    // Overwrites both slots from other, nulls included. A null other throws before any change.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceUserCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.getUser = other.getUser;
        this.uniffiFree = other.uniffiFree;
    }

}
