/*
 * Describes to JNA a two-slot callback structure whose receiveMsg pointer comes first and whose
 * uniffiFree pointer comes second. Instances start empty or take both callbacks from the
 * constructors. uniffiSetValue$platform_megazord_release later replaces both slots from another
 * instance. UniffiByValue shares the layout for calls that pass the structure by value.
 */
package com.zalvotec.feat.uniffi.im;

import com.sun.jna.Structure;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * The names must match the public fields exactly. Their order fixes each pointer's offset in
 * native memory.
 */
@Structure.FieldOrder({"receiveMsg", "uniffiFree"})
public class UniffiVTableCallbackInterfaceMsgCall extends Structure {

    // Every constructor here forwards to the parent, so the only thing this subtype changes is how
    // JNA passes the structure.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceMsgCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        /**
         * With mask 2 the free callback is discarded and only receiveMsg is kept. The marker
         * argument is unused.
         */
        public UniffiByValue(UniffiCallbackInterfaceMsgCallMethod0 uniffiCallbackInterfaceMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : uniffiCallbackInterfaceMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceMsgCallMethod0 uniffiCallbackInterfaceMsgCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceMsgCallMethod0, uniffiCallbackInterfaceFree);
        }
    }

    // Nullable, so a table built with the no-argument constructor exposes a null pointer in this
    // slot.
    @JvmField
    @Nullable
    public UniffiCallbackInterfaceMsgCallMethod0 receiveMsg;

    @JvmField
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceMsgCall(UniffiCallbackInterfaceMsgCallMethod0 uniffiCallbackInterfaceMsgCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : uniffiCallbackInterfaceMsgCallMethod0, (i & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceMsgCall(@Nullable UniffiCallbackInterfaceMsgCallMethod0 receiveMsg, @Nullable UniffiCallbackInterfaceFree uniffiFree) {
        this.receiveMsg = receiveMsg;
        this.uniffiFree = uniffiFree;
    }

    // Mask 3 clears both arguments, which gives an empty table.
    public UniffiVTableCallbackInterfaceMsgCall() {
        this(null, null, 3, null);
    }

    // Field-by-field copy that shares the same callback objects with other rather than cloning
    // them. other must not be null.
    public final void uniffiSetValue$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceMsgCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.receiveMsg = other.receiveMsg;
        this.uniffiFree = other.uniffiFree;
    }

}
