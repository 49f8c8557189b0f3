package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import unnamed.E01;
import kotlin.jvm.internal.Intrinsics;
import unnamed.gs1;
import unnamed.rZ;
import unnamed.yr1;

/**
 * The field order fixes the native memory layout, so the callback slot must stay ahead of
 * uniffiFree to match the struct on the native side. Renaming a field also needs the matching name
 * here.
 */
@Structure.FieldOrder({"getGroupMemberName", "uniffiFree"})
public class UniffiVTableCallbackInterfaceGroupMemberNameCall extends Structure {

    // This subclass is the form used when the table is passed by value rather than through a
    // pointer. It has the same two fields.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceGroupMemberNameCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * Bit 1 of i nulls the first argument and bit 2 nulls the second. For example, i = 3
         * leaves both fields null.
         */
        public UniffiByValue(UniffiCallbackInterfaceGroupMemberNameCallMethod0 uniffiCallbackInterfaceGroupMemberNameCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceGroupMemberNameCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@gs1 UniffiCallbackInterfaceGroupMemberNameCallMethod0 uniffiCallbackInterfaceGroupMemberNameCallMethod0, @gs1 UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceGroupMemberNameCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    @E01
    @gs1
    public UniffiCallbackInterfaceGroupMemberNameCallMethod0 getGroupMemberName;

    @E01
    @gs1
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceGroupMemberNameCall(UniffiCallbackInterfaceGroupMemberNameCallMethod0 uniffiCallbackInterfaceGroupMemberNameCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, rZ defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceGroupMemberNameCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceGroupMemberNameCall(@gs1 UniffiCallbackInterfaceGroupMemberNameCallMethod0 getGroupMemberName, @gs1 UniffiCallbackInterfaceFree uniffiFree) {
        this.getGroupMemberName = getGroupMemberName;
        this.uniffiFree = uniffiFree;
    }

    public UniffiVTableCallbackInterfaceGroupMemberNameCall() {
        this(null, null, 3, null);
    }

    // This copies both function slots from other into this instance. It does not write native
    // memory, and other must not be null.
    public final void uniffiSetValue$platform_megazord_release(@yr1 UniffiVTableCallbackInterfaceGroupMemberNameCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.getGroupMemberName = other.getGroupMemberName;
        this.uniffiFree = other.uniffiFree;
    }

}
