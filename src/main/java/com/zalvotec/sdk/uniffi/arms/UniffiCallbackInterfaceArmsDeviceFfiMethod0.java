package com.zalvotec.sdk.uniffi.arms;

import com.sun.jna.Callback;

import androidx.annotation.NonNull;

/**
 * localLogStoreDirPath: the string result is written into uniffiOutReturn.
 */
public interface UniffiCallbackInterfaceArmsDeviceFfiMethod0 extends Callback {
    void callback(long uniffiHandle, @NonNull RustBuffer uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus);
}
