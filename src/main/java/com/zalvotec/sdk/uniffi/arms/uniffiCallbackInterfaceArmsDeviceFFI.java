/*
 * Exposes ArmsDeviceFfi objects to Rust through a vtable of three callbacks. The first returns
 * localLogStoreDirPath as a lowered RustBuffer, the second returns freeDiskSpaceInBytes through a
 * LongByReference, and the third drops a handle from handleMap. Each looks up its object by the
 * handle Rust passes, so an object must be in handleMap before Rust calls with its handle. Rust
 * gets the vtable only once register has run, and the vtable stays reachable through the
 * singleton's field.
 */
package com.zalvotec.sdk.uniffi.arms;

import com.sun.jna.ptr.LongByReference;

import androidx.annotation.NonNull;

/**
 * The ArmsDeviceFfi objects handed to Rust live in handleMap; the vtable's methods look them up by
 * handle. Any Exception in a call is reported as status code 2 with its text.
 */
public final class uniffiCallbackInterfaceArmsDeviceFFI {

    @NonNull
    public static final uniffiCallbackInterfaceArmsDeviceFFI INSTANCE = new uniffiCallbackInterfaceArmsDeviceFFI();

    @NonNull
    public final UniffiHandleMap<ArmsDeviceFfi> handleMap = new UniffiHandleMap<>();

    @NonNull
    private final UniffiVTableCallbackInterfaceArmsDeviceFfi.UniffiByValue vtable = new UniffiVTableCallbackInterfaceArmsDeviceFfi.UniffiByValue(
            new UniffiCallbackInterfaceArmsDeviceFfiMethod0() {
                @Override
                public void callback(long uniffiHandle, @NonNull RustBuffer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
                    try {
                        // setValue copies the pointer, so Rust reads the same allocation that
                        // lower just filled.
                        uniffiOutReturn.setValue(FfiConverterString.INSTANCE.lower(handleMap.get(uniffiHandle).localLogStoreDirPath()));
                    } catch (Exception e) {
                        // Only Exception is caught; an Error thrown by the implementation
                        // propagates out of the callback instead of being reported through the
                        // status.
                        uniffiCallStatus.code = 2;
                        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
                    }
                }
            },
            new UniffiCallbackInterfaceArmsDeviceFfiMethod1() {
                @Override
                public void callback(long uniffiHandle, @NonNull LongByReference uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus) {
                    try {
                        // If the lookup or the call throws, setValue is never reached and
                        // uniffiOutReturn is left as Rust passed it; only the status reports the
                        // failure.
                        uniffiOutReturn.setValue(handleMap.get(uniffiHandle).freeDiskSpaceInBytes_s_VKNKU());
                    } catch (Exception e) {
                        uniffiCallStatus.code = 2;
                        uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(e.toString());
                    }
                }
            },
            new UniffiCallbackInterfaceFree() {
                @Override
                public void callback(long handle) {
                    try {
                        // A failed removal is only printed, because the free callback has no
                        // status through which to report back to Rust.
                        handleMap.remove(handle);
                    } catch (InternalException e) {
                        e.printStackTrace();
                    }
                }
            });

    private uniffiCallbackInterfaceArmsDeviceFFI() {
    }

    /**
     * Passes the vtable to the native library; done once, when the library is loaded.
     */
    public final void register$platform_megazord_release(@NonNull UniffiLib lib) {
        lib.uniffi_arms_ffi_fn_init_callback_vtable_armsdeviceffi(vtable);
    }
}
