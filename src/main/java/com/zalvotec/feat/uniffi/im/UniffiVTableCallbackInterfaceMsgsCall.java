/*
 * Exposes to native code, through JNA, a structure with two callback pointers: receiveMsgList
 * followed by uniffiFree. Either slot may be null. The constructors accept both values or a bit
 * mask that blanks them. uniffiSetValue$platform_megazord_release updates both slots at once from
 * another table of the same type. UniffiByValue is the by-value form of the same structure for
 * native calls.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Both names must stay in step with the field names below. JNA rejects a structure whose order
 * list and fields disagree.
 */
@Structure.FieldOrder({"receiveMsgList", "uniffiFree"})
public class UniffiVTableCallbackInterfaceMsgsCall extends Structure {

    // A separate subtype is needed because JNA decides between pointer and by-value passing from
    // the declared type.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceMsgsCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * Worked case: mask 1 yields receiveMsgList null and the given free callback. Mask 2 keeps
         * receiveMsgList and nulls the free callback.
         */
        public UniffiByValue(UniffiCallbackInterfaceMsgsCallMethod0 uniffiCallbackInterfaceMsgsCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceMsgsCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceMsgsCallMethod0 uniffiCallbackInterfaceMsgsCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceMsgsCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    // List-receiving callback slot. JNA turns the Java callback object into a native function
    // pointer when it writes the structure.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceMsgsCallMethod0 receiveMsgList;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceMsgsCall(UniffiCallbackInterfaceMsgsCallMethod0 uniffiCallbackInterfaceMsgsCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceMsgsCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceMsgsCall(@Nullable UniffiCallbackInterfaceMsgsCallMethod0 receiveMsgList, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.receiveMsgList = receiveMsgList;
        this.uniffiFree = uniffiFree;
    }

    // Equivalent to passing null for both slots.
    public UniffiVTableCallbackInterfaceMsgsCall() {
        this(null, null, 3, null);
    }

    // other is checked first. A null argument throws before either field is touched, so the table
    // is never left half-copied.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceMsgsCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.receiveMsgList = other.receiveMsgList;
        this.uniffiFree = other.uniffiFree;
    }

}
