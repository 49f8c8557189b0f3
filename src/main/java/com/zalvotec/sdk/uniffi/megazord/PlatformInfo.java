package com.zalvotec.sdk.uniffi.megazord;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The platform record handed to initCrdk: the OS and, optionally, the name of the calling process
 * (FfiConverterTypePlatformInfo writes them in that order).
 */
public final class PlatformInfo {
    @NonNull
    private PlatformOs platform;
    @Nullable
    private String process;

    public PlatformInfo(@NonNull PlatformOs platform, @Nullable String process) {
        this.platform = platform;
        this.process = process;
    }

    @NonNull
    public PlatformOs getPlatform() {
        return platform;
    }

    public void setPlatform(@NonNull PlatformOs platform) {
        this.platform = platform;
    }

    @Nullable
    public String getProcess() {
        return process;
    }

    public void setProcess(@Nullable String process) {
        this.process = process;
    }
}
