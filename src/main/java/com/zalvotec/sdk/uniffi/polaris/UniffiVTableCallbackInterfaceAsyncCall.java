/*
 * JNA struct of two callback pointers, call then uniffiFree, that
 * uniffi_polaris_ffi_fn_init_callback_vtable_asynccall in UniffiLib accepts. Both fields may be
 * null, and every constructor path that omits them leaves them null.
 * uniffiSetValue$platform_megazord_release copies both references from another instance, and
 * UniffiByValue has the same layout for passing by value.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Structure;

import unnamed.FieldAnnotation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

@Structure.FieldOrder({"call", "uniffiFree"})
public class UniffiVTableCallbackInterfaceAsyncCall extends Structure {
    @FieldAnnotation
    @Nullable
    public UniffiCallbackInterfaceAsyncCallMethod0 call;
    @FieldAnnotation
    @Nullable
    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceAsyncCall() {
        // Mask 3 leaves both callbacks null, the same result as passing two nulls directly.
        this(null, null, 3, null);
    }

    // Bits in mask select the defaults for omitted arguments
    public UniffiVTableCallbackInterfaceAsyncCall(UniffiCallbackInterfaceAsyncCallMethod0 uniffiCallbackInterfaceAsyncCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Because the default is null, a set bit discards the argument: mask 1 with a non-null
        // call still yields call == null.
        this((mask & 1) != 0 ? null : uniffiCallbackInterfaceAsyncCallMethod0, (mask & 2) != 0 ? null : uniffiCallbackInterfaceFree);
    }

    public UniffiVTableCallbackInterfaceAsyncCall(@Nullable UniffiCallbackInterfaceAsyncCallMethod0 uniffiCallbackInterfaceAsyncCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
        this.call = uniffiCallbackInterfaceAsyncCallMethod0;
        // Unlike the status structs, there is no null check here, so a vtable can be built with
        // missing entries.
        this.uniffiFree = uniffiCallbackInterfaceFree;
    }

    public final void uniffiSetValue$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceAsyncCall other) {
        Intrinsics.checkNotNullParameter(other, "other");
        this.call = other.call;
        this.uniffiFree = other.uniffiFree;
    }

    // Implementing Structure.ByValue makes JNA copy the fields into the call rather than pass a
    // pointer.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceAsyncCall implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(UniffiCallbackInterfaceAsyncCallMethod0 uniffiCallbackInterfaceAsyncCallMethod0, UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : uniffiCallbackInterfaceAsyncCallMethod0, (mask & 2) != 0 ? null : uniffiCallbackInterfaceFree);
        }

        public UniffiByValue(@Nullable UniffiCallbackInterfaceAsyncCallMethod0 uniffiCallbackInterfaceAsyncCallMethod0, @Nullable UniffiCallbackInterfaceFree uniffiCallbackInterfaceFree) {
            super(uniffiCallbackInterfaceAsyncCallMethod0, uniffiCallbackInterfaceFree);
        }
    }
}
