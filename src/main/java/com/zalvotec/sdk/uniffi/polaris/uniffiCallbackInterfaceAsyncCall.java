/*
 * Builds and registers the native callback table that lets native code call back into AsyncCall
 * objects on the Java side. The singleton holds a by-value table with two entries: call, which
 * forwards a result to a registered object, and uniffiFree, which drops a handle. Both use the
 * handle map owned by FfiConverterTypeAsyncCall. register hands the current table to the native
 * library, so any replacement through setVtable must happen before register to take effect there.
 */
package com.zalvotec.sdk.uniffi.polaris;

import com.sun.jna.Pointer;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class uniffiCallbackInterfaceAsyncCall {

    @NotNull
    public static final uniffiCallbackInterfaceAsyncCall INSTANCE = new uniffiCallbackInterfaceAsyncCall();

    /**
     * Held in a static field so the structure and its callback objects stay reachable while native
     * code may still call them.
     */
    @NotNull
    private static UniffiVTableCallbackInterfaceAsyncCall.UniffiByValue vtable = new UniffiVTableCallbackInterfaceAsyncCall.UniffiByValue(call.INSTANCE, uniffiFree.INSTANCE);

    private uniffiCallbackInterfaceAsyncCall() {
    }

    @NotNull
    public final UniffiVTableCallbackInterfaceAsyncCall.UniffiByValue getVtable$platform_megazord_release() {
        return vtable;
    }

    /**
     * Passes the table as it is at this moment. Later calls to setVtable do not reach the native
     * side unless register runs again.
     */
    public final void register$platform_megazord_release(@NotNull UniffiLib lib) {
        Intrinsics.checkNotNullParameter(lib, "lib");
        lib.uniffi_polaris_ffi_fn_init_callback_vtable_asynccall(vtable);
    }

    /**
     * Only swaps the Java reference and tells the native library nothing.
     */
    public final void setVtable$platform_megazord_release(@NotNull UniffiVTableCallbackInterfaceAsyncCall.UniffiByValue uniffiByValue) {
        Intrinsics.checkNotNullParameter(uniffiByValue, "<set-?>");
        vtable = uniffiByValue;
    }

    @SourceDebugExtension("SMAP\nPolarisFfi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceAsyncCall$call\n+ 2 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/PolarisFfiKt\n*L\n1#1,1690:1\n309#2,12:1691\n*S KotlinDebug\n*F\n+ 1 PolarisFfi.kt\ncom/wodi/sdk/uniffi/polaris/uniffiCallbackInterfaceAsyncCall$call\n*L\n1358#1:1691,12\n*E\n")
    public static final class call implements UniffiCallbackInterfaceAsyncCallMethod0 {

        @NotNull
        public static final call INSTANCE = new call();

        private call() {
        }

        private static final Unit callback$lambda$0(AsyncCall this_with, RustBuffer.ByValue result) {
            this_with.call(FfiConverterTypeBridgeResult.INSTANCE.lift(result));
            return Unit.INSTANCE;
        }

        private static final Unit callback$lambda$1(Unit unit) {
            Intrinsics.checkNotNullParameter(unit, "<unused var>");
            return Unit.INSTANCE;
        }

        @Override // com.zalvotec.sdk.uniffi.polaris.UniffiCallbackInterfaceAsyncCallMethod0
        public void callback(long uniffiHandle, @NotNull RustBuffer.ByValue result, @NotNull Pointer uniffiOutReturn, @NotNull UniffiRustCallStatus uniffiCallStatus) {
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(uniffiOutReturn, "uniffiOutReturn");
            Intrinsics.checkNotNullParameter(uniffiCallStatus, "uniffiCallStatus");
            // Resolves the native handle to the AsyncCall object stored in the shared handle map.
            final AsyncCall lift = FfiConverterTypeAsyncCall.INSTANCE.getHandleMap$platform_megazord_release().get(uniffiHandle);
            // Converts the native buffer into a bridge result and passes it to the object's call
            // method. Any exception from that conversion or from call itself ends up in the catch
            // below.
            Function0 function0 = () -> callback$lambda$0(lift, result);
            Function1 function1 = (Function1<Unit, Unit>) od -> callback$lambda$1((Unit) od);
            try {
                // On success the status code is never written, so it keeps whatever value the
                // caller put in it.
                function1.invoke(function0.invoke());
            } catch (Exception e) {
                // A BridgeException is reported as code 1 with the error lowered into a buffer.
                // Any other exception becomes code 2 with its toString text as the buffer, so
                // native code can tell expected errors from unexpected ones.
                if (e instanceof BridgeException) {
                    uniffiCallStatus.code = (byte) 1;
                    uniffiCallStatus.error_buf = ((FfiConverterRustBuffer) FfiConverterTypeBridgeError.INSTANCE).lower((Object) ((BridgeException) e));
                } else {
                    uniffiCallStatus.code = (byte) 2;
                    uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
                }
            }
        }
    }

    /**
     * Native code calls this to release a handle it no longer needs.
     */
    public static final class uniffiFree implements UniffiCallbackInterfaceFree {

        @NotNull
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override // com.zalvotec.sdk.uniffi.polaris.UniffiCallbackInterfaceFree
        public void callback(long uniffiHandle) throws InternalException {
            // Removes the handle's entry from the shared map, so later lookups in call no longer
            // find that object through this handle.
            FfiConverterTypeAsyncCall.INSTANCE.getHandleMap$platform_megazord_release().remove(uniffiHandle);
        }
    }
}
