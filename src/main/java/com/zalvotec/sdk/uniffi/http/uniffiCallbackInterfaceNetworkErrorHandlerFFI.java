/*
 * Java side of the network error-handler callback interface. A static vtable holding two singleton
 * callbacks is sent to the native library by register during library load. The native side then
 * calls handlerErrorForRustRequest with a handle and a serialized error, which is resolved through
 * the handle map of FfiConverterTypeNetworkErrorHandlerFFI. It calls uniffiFree to drop that
 * handle. The handle map and the static vtable are the shared state.
 */
package com.zalvotec.sdk.uniffi.http;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;

/* compiled from: NetworkFfi.kt */
public final class uniffiCallbackInterfaceNetworkErrorHandlerFFI {
    @NonNull
    public static final uniffiCallbackInterfaceNetworkErrorHandlerFFI INSTANCE = new uniffiCallbackInterfaceNetworkErrorHandlerFFI();
    /**
     * Keeping the vtable in a static field keeps its JNA callbacks strongly reachable, since JNA
     * callbacks that become unreachable can be collected while native code still holds their
     * pointers.
     */
    @NonNull
    private static UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi.UniffiByValue vtable = new UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi.UniffiByValue(handlerErrorForRustRequest.INSTANCE, uniffiFree.INSTANCE);

    private uniffiCallbackInterfaceNetworkErrorHandlerFFI() {
    }

    /* compiled from: NetworkFfi.kt */
    @SourceDebugExtension("SMAP\nNetworkFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/uniffiCallbackInterfaceNetworkErrorHandlerFFI$handlerErrorForRustRequest\n+ 2 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/NetworkFfiKt\n*L\n1#1,1783:1\n295#2,7:1784\n*S KotlinDebug\n*F\n+ 1 NetworkFfi.kt\ncom/wodi/sdk/uniffi/http/uniffiCallbackInterfaceNetworkErrorHandlerFFI$handlerErrorForRustRequest\n*L\n1529#1:1784,7\n*E\n")
    public static final class handlerErrorForRustRequest implements UniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0 {
        @NonNull
        public static final handlerErrorForRustRequest INSTANCE = new handlerErrorForRustRequest();

        private handlerErrorForRustRequest() {
        }

        @Override // com.zalvotec.sdk.uniffi.http.UniffiCallbackInterfaceNetworkErrorHandlerFfiMethod0
        public void callback(long uniffiHandle, @NonNull RustBuffer.ByValue err, @NonNull Pointer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
            Intrinsics.checkNotNullParameter(err, "err");
            Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
            Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
            // The handle identifies the Java handler object that was stored in the shared handle
            // map.
            final NetworkErrorHandlerFfi ffi = (NetworkErrorHandlerFfi) FfiConverterTypeNetworkErrorHandlerFFI.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
            // The error buffer is lifted into an RNetErrorInfo only inside this call, so a lift
            // failure is caught below like a handler failure.
            Function0 makeCall = () -> {
                ffi.handlerErrorForRustRequest((RNetErrorInfo) ((FfiConverterRustBuffer) FfiConverterTypeRNetErrorInfo.INSTANCE).lift(err));
                return Unit.INSTANCE;
            };
            // The handler returns nothing, so writing the return is a no-op and uniffiOutReturn is
            // never written.
            Function1 writeReturn = (Function1<Unit, Unit>) unit -> {
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                return Unit.INSTANCE;
            };
            try {
                // On success the status is left untouched.
                writeReturn.invoke(makeCall.invoke());
            } catch (Exception e) {
                // A failure in the handler is reported back to Rust as a panic
                uniffiCallStatus.code = (byte) 2;
                // The panic message is the exception's toString, lowered into a native string
                // buffer for the caller.
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
            }
        }
    }

    public static final class uniffiFree implements com.zalvotec.sdk.uniffi.http.UniffiCallbackInterfaceFree {
        @NonNull
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override // com.zalvotec.sdk.uniffi.http.UniffiCallbackInterfaceFree
        public void callback(long handle) throws InternalException {
            // Removing the handle drops the map's reference, so later lookups of this handle no
            // longer find the handler.
            FfiConverterTypeNetworkErrorHandlerFFI.INSTANCE.getHandleMap$platform_megazord_release().remove(handle);
        }
    }

    @NonNull
    public final UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi.UniffiByValue getVtable$platform_megazord_release() {
        return vtable;
    }

    public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
        Intrinsics.checkNotNullParameter(lib, "lib");
        // Sends the current vtable, so a replacement set through setVtable only reaches the native
        // side on a later register call.
        lib.uniffi_network_ffi_fn_init_callback_vtable_networkerrorhandlerffi(vtable);
    }

    /**
     * Replaces the static vtable; this does not affect a vtable already registered with the
     * library.
     */
    public final void setVtable$platform_megazord_release(@NonNull UniffiVTableCallbackInterfaceNetworkErrorHandlerFfi.UniffiByValue uniffiByValue) {
        Intrinsics.checkNotNullParameter(uniffiByValue, "<set-?>");
        vtable = uniffiByValue;
    }
}
