package com.zalvotec.sdk.uniffi.river;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.JvmStatic;

/**
 * Entry points of the native river (open-platform OS) library; only direct_call is used
 * (OldCocosGameController: the game's "DirectRust" call).
 */
public final class RiverOsFfi {

    private RiverOsFfi() {
    }

    /**
     * Hands the game's content string (UTF-8, null as empty) to the native side unchanged. A failed
     * call surfaces as a RuntimeException.
     */
    @JvmStatic
    public static void directCall(@Nullable String content) {
        byte[] utf8 = (content == null ? "" : content).getBytes(StandardCharsets.UTF_8);
        RustBuffer.ByValue buffer = RustBuffer.Companion.alloc(utf8.length);
        buffer.asByteBuffer().put(utf8);
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.Companion.getINSTANCE$platform_megazord_release().uniffi_river_os_ffi_fn_func_direct_call(buffer, status);
        if (status.isError()) {
            throw new RuntimeException("river direct_call failed, code " + status.code);
        }
    }
}
