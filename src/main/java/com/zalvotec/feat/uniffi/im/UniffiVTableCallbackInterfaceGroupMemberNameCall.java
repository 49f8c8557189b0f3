/*
 * Builds a JNA structure that native code reads as two function-pointer slots: getGroupMemberName
 * first and uniffiFree second. Callers fill the slots through a constructor or copy them from
 * another table with uniffiSetValue$platform_megazord_release. The nested UniffiByValue type keeps
 * the same layout but is passed by value rather than by address.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * JNA lays out memory in this order, so renaming or reordering either field changes what the
 * native side reads.
 */
@Structure.FieldOrder({"getGroupMemberName", "uniffiFree"})
public class UniffiVTableCallbackInterfaceGroupMemberNameCall extends Structure {

    // Structure.ByValue makes JNA copy the whole structure into a native call instead of passing a
    // pointer to it.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceGroupMemberNameCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceGroupMemberNameCallMethod0 uniffiCallbackInterfaceGroupMemberNameCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceGroupMemberNameCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceGroupMemberNameCallMethod0 uniffiCallbackInterfaceGroupMemberNameCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceGroupMemberNameCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    // Method slot; while it is null, JNA writes a null function pointer here.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceGroupMemberNameCallMethod0 getGroupMemberName;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    // Bit 1 of the mask drops the first argument and bit 2 drops the second. Mask 3 leaves both
    // slots null, and mask 0 keeps both. The marker argument is ignored.
    public UniffiVTableCallbackInterfaceGroupMemberNameCall(UniffiCallbackInterfaceGroupMemberNameCallMethod0 uniffiCallbackInterfaceGroupMemberNameCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceGroupMemberNameCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceGroupMemberNameCall(@Nullable UniffiCallbackInterfaceGroupMemberNameCallMethod0 getGroupMemberName, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.getGroupMemberName = getGroupMemberName;
        this.uniffiFree = uniffiFree;
    }

    // Passes mask 3, so both slots stay null until they are filled in.
    public UniffiVTableCallbackInterfaceGroupMemberNameCall() {
        this(null, null, 3, null);
    }

    // Copies both callback references from other. Only the Java fields change, so native memory
    // holds the new values once JNA next writes the structure. A null other fails before either
    // field is touched.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceGroupMemberNameCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.getGroupMemberName = other.getGroupMemberName;
        this.uniffiFree = other.uniffiFree;
    }

}
