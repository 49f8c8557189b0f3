package com.zalvotec.sdk.uniffi.polaris;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Callback interface through which the Rust side sends messages to other processes. callId, when
 * present, is the token Rust waits on for the reply.
 */
public interface BridgeFuncationBridge {
    void broadcastAsyncBridge(@NonNull PolarisMessage message);

    void asyncRBridge(@NonNull String destProcess, @NonNull PolarisMessage message, @Nullable Long callId);

    void asyncBridge(@NonNull String destProcess, @NonNull PolarisMessage message, @Nullable Long callId);

    @NonNull
    BridgeResult syncBridge(@NonNull String destProcess, @NonNull PolarisMessage message);

    boolean pingRelateProcess(@NonNull String relateProcess);
}
