package com.zalvotec.sdk.uniffi.polaris;

import androidx.annotation.NonNull;

/**
 * Callback interface: Rust calls it once with the result of an asynchronous message.
 */
public interface AsyncCall {
    void call(@NonNull BridgeResult result);
}
