package com.zalvotec.sdk.uniffi.arms;

import androidx.annotation.NonNull;

import kotlin.jvm.JvmStatic;

/**
 * Entry points of the native arms (telemetry) library.
 */
public final class ArmsFfi {

    @NonNull
    public static final ArmsFfi INSTANCE = new ArmsFfi();

    private ArmsFfi() {
    }

    /**
     * Starts telemetry with the device hooks and the collector config. The device object stays in
     * the handle map until the native side frees it. A failed call surfaces as InternalException,
     * rethrown unchecked.
     */
    @JvmStatic
    public static final void initArms(@NonNull ArmsDeviceFfi device, @NonNull ArmsConfig config) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_arms_ffi_fn_func_init_arms(
                uniffiCallbackInterfaceArmsDeviceFFI.INSTANCE.handleMap.insert(device),
                FfiConverterTypeArmsConfig.INSTANCE.lower(config), status);
        try {
            ArmsFfiKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        } catch (InternalException e) {
            throw new RuntimeException(e);
        }
    }
}
