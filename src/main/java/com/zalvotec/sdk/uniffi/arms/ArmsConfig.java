package com.zalvotec.sdk.uniffi.arms;

import androidx.annotation.NonNull;

/**
 * Telemetry (OpenTelemetry) settings handed to the native arms library: the collector endpoint,
 * its auth value and the client name, in that field order.
 */
public final class ArmsConfig {
    @NonNull
    public String otelEndpoint;
    @NonNull
    public String otelAuth;
    @NonNull
    public String otelClient;

    public ArmsConfig(@NonNull String otelEndpoint, @NonNull String otelAuth, @NonNull String otelClient) {
        this.otelEndpoint = otelEndpoint;
        this.otelAuth = otelAuth;
        this.otelClient = otelClient;
    }

    @NonNull
    public String getOtelEndpoint() {
        return otelEndpoint;
    }

    @NonNull
    public String getOtelAuth() {
        return otelAuth;
    }

    @NonNull
    public String getOtelClient() {
        return otelClient;
    }
}
