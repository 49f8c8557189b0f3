package com.zalvotec.sdk.uniffi.arms;

import com.sun.jna.Callback;
import com.sun.jna.ptr.LongByReference;

import androidx.annotation.NonNull;

/**
 * freeDiskSpaceInBytes: the u64 result is written into uniffiOutReturn.
 */
public interface UniffiCallbackInterfaceArmsDeviceFfiMethod1 extends Callback {
    void callback(long uniffiHandle, @NonNull LongByReference uniffiOutReturn, @NonNull UniffiRustCallStatus uniffiCallStatus);
}
